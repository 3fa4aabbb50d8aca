/*
 * Shows picked local media as rounded thumbnails with a delete icon in each row. Glide loads the
 * image from the item's Uri, and items with no Uri have an empty image and no delete icon.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import bean.LocalMedia;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

public class HomeRepairImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Inflates item_repair_image over the given list.
     */
    public HomeRepairImageAdapter(List<LocalMedia> data) {
        super(R.layout.item_repair_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        ImageView img = holder.getView(R.id.img);
        ImageView iv_del = holder.getView(R.id.iv_del);
        // An item without a Uri hides the delete icon and clears its image view, so a
        // recycled row does not show an earlier picture.
        if (item.getUri() == null) {
            Glide.with(getContext()).clear(img);
            iv_del.setVisibility(View.GONE);
        } else {
            // Glide decodes the image at 200 by 200 and rounds its corners with a 22-pixel radius.
            // The result of transform is reassigned because that call returns the options to
            // apply.
            RequestOptions options = new RequestOptions();
            options.override(200, 200);
            options = options.transform(new RoundedCorners(22));
            Glide.with(getContext()).load(item.getUri()).apply(options).into(img);
            // The delete icon shows only when there is an image to delete.
            iv_del.setVisibility(View.VISIBLE);
        }
    }
}
