/*
 * Shows media items as rounded images with a delete icon in each row. Glide loads each Uri at a
 * fixed size, and rows without a Uri hide both the image and the icon.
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

public class ImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        ImageView img = holder.getView(R.id.img);
        ImageView iv_del = holder.getView(R.id.iv_del);
        // With no Uri, both views are hidden. The other branch makes them visible again so that a
        // recycled row is restored.
        if (item.getUri() == null) {
            img.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
        } else {
            RequestOptions options = new RequestOptions();
            // Images are decoded at 487 by 374 pixels with 22-pixel rounded corners. The Glide
            // request is tied to the ImageView itself.
            options.override(487, 374);
            options = options.transform(new RoundedCorners(22));
            Glide.with(img).load(item.getUri()).apply(options).into(img);
            img.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes layout id 0 to the base class and supplies no data list.
     */
    protected ImageAdapter() {
        super(0);
    }
}
