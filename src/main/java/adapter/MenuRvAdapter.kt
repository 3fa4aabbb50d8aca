/*
 * Binds each MenuBean's drawable resource and name into a caller-supplied layout.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import bean.MenuBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R

/**
 * The layoutResId passed in must contain iv_icon and tv_name, because convert looks up both.
 */
class MenuRvAdapter(layoutResId: Int, data: MutableList<MenuBean>?) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutResId, data) {
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        ivIcon.setImageResource(item.resId)
        tvName.setText(item.name)
    }
}
