/*
 * Binds each local media item into a grid cell with a thumbnail, a selection badge with its order
 * number, and a dimming mask. The mask depends on the selectedLimit and selectedCount fields,
 * which the caller sets through the two setters.
 */
package adapter

import android.graphics.Bitmap
import android.widget.ImageView

import bean.LocalMedia

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

import utils.QuoteUtils

class AlbumAdapter(list:MutableList<LocalMedia>?) : BaseQuickAdapter<LocalMedia,BaseViewHolder>(R.layout.item_album,list){
    /**
     * Both fields start at 0, so until the setters run, limit equals count and every unchecked
     * cell is masked.
     */
    private var selectedLimit = 0
    private var selectedCount = 0

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val img = holder.getView<ImageView>(R.id.img)
        // 1. 先拿到可能的缩略图
        val bitmap: Bitmap? = item.getThumbBitmap(context)

        // 2. 如果能拿到 Bitmap，就用 Glide 加载；否则直接用 item.uri
        val glideRequest = bitmap?.let {
            Glide.with(img)
                .load(it)        // <— 这里传入 Bitmap
                .into(img)
        }

        // 3. 如果为空，则 fallback
        glideRequest ?: run {
            QuoteUtils.loadUriOrPlaceholder(img,item.uri)
        }

        // A checked item shows the tag and its selection number, and is never masked.
        if (item.isChecked) {
            holder.setVisible(R.id.iv_tag,true)
                .setVisible(R.id.tv_num,true)
            holder.setText(R.id.tv_num,item.num.toString())

            holder.setVisible(R.id.mask,false)
        } else {
            holder.setVisible(R.id.iv_tag,false)
                .setVisible(R.id.tv_num,false)
            // Unchecked items are masked only once the selection is full. For example, with limit
            // 9 and count 9 they are masked, and with count 8 they are not.
            if (selectedLimit == selectedCount) {
                holder.setVisible(R.id.mask,true)
            } else {
                holder.setVisible(R.id.mask,false)
            }
        }
    }

    /**
     * Neither setter refreshes the list. The caller must notify the adapter for the masks to
     * update.
     */
    fun setSelectedLimit(selectedLimit: Int) {
        this.selectedLimit = selectedLimit
    }

    fun setSelectedCount(selectedCount: Int) {
        this.selectedCount = selectedCount
    }
}
