/*
 * Reuses all of RqRv's drag and header logic, changing only the header layout and the adapter type
 * that receives the offset.
 */
package views;

import adapter.RzZBzfbAdapter;

import android.content.Context;
import android.util.AttributeSet;

import com.prinono.eurasian.R;

/**
 * Margin-financing (融资) table: RqRv with the rzrv_header columns and an RzZBzfbAdapter list.
 */
public class RzRv extends RqRv {

    public RzRv(Context context) {
        this(context, null);
    }

    public RzRv(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.rzrv_header);
    }

    public void setAdapter(RzZBzfbAdapter adapter) {
        setList(adapter, adapter.getMoveLayouts());
    }

    @Override
    protected void saveScrollX(int x) {
        // Routes the saved offset to an RzZBzfbAdapter, which RqRv's version would skip because it
        // only checks for RqZBzfbAdapter.
        if (getListAdapter() instanceof RzZBzfbAdapter) {
            ((RzZBzfbAdapter) getListAdapter()).setScrollX(x);
        }
    }
}
