/*
 * Binds account-opening entries, showing a title, a description and an icon loaded from a URL.
 */
package adapter;

import android.widget.ImageView;

import bean.OpenAccountBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

public class OpenAccountAdapter extends BaseQuickAdapter<OpenAccountBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, OpenAccountBean.ListBean item) {
        holder.setText(R.id.title, item.title)
                .setText(R.id.desc, item.desc);
        ImageView icon=   holder.getView(R.id.icon);
        // QuoteUtils.loadUrlOrPlaceholder loads item.icon into the icon view.
        QuoteUtils.loadUrlOrPlaceholder(icon,item.icon);
    }

    /**
     * Passes layout id 0 to the base class and supplies no initial list.
     */
    protected OpenAccountAdapter() {
        super(0);
    }
}
