/*
 * Shows plain strings, one per row, in the tv view; the protected constructor passes layout id 0,
 * so only this package or a subclass can create it.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

public class RyjdPopWindowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv,item);
    }

    protected RyjdPopWindowAdapter() {
        super(0);
    }
}
