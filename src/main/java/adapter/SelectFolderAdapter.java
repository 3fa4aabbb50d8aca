/*
 * Binds each media folder row: the folder name, or a fallback string when the name is empty,
 * followed by the image count, plus a preview loaded from the folder's first image path.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bean.LocalMediaFolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

public class SelectFolderAdapter extends BaseQuickAdapter<LocalMediaFolder, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, LocalMediaFolder item) {
        // isEmpty covers both null and "". For example, a folder named Camera with 12 images reads
        // "Camera   (12)", with three spaces before the count.
        if (TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_name,QuoteUtils.getStringRes(getContext(),R.string.s_qb)+"   ("+item.getImageNum()+")");
        }else {
            helper.setText(R.id.tv_name,item.getName()+"   ("+item.getImageNum()+")");
        }
        ImageView img= helper.getView(R.id.img);
        QuoteUtils.loadUrlOrPlaceholder(img,item.getFirstImagePath());
    }

    /**
     * Protected, so only this package or a subclass can create it; layout id 0 is passed to the
     * base adapter.
     */
    protected SelectFolderAdapter() {
        super(0);
    }
}
