/*
 * Binds key/value pairs into view_key_value rows, laying each out by the current language and
 * coloring the value by the sign of its gain.
 */
package adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import bean.KeyValueBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import data.LanguageManager
import utils.QuoteUtils

class KeyValueAdapter (list: MutableList<KeyValueBean>?) : BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.view_key_value,list){

    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
        val root = holder.getView<LinearLayout>(R.id.root)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        // Only "en" stacks the key above the value, with the value start-aligned; every other
        // language sets them side by side with the value at the end. Both branches set
        // orientation, so recycled rows never keep an earlier layout.
        if (LanguageManager.getLanguage() == "en"){
            root.orientation = LinearLayout.VERTICAL
            tvValue.gravity = Gravity.START
        }else{
            root.orientation = LinearLayout.HORIZONTAL
            tvValue.gravity = Gravity.END
        }
        holder.setText(R.id.tv_key,item.key)
        tvValue.text = item.value
        // Positive gain uses color_zhang and negative gain color_die. Zero goes through
        // resolveAttrValue with R.color.white instead of getContextColor.
        if (item.gain > 0){
            tvValue.setTextColor(QuoteUtils.getContextColor(context,R.color.color_zhang))
        }else if (item.gain < 0){
            tvValue.setTextColor(QuoteUtils.getContextColor(context,R.color.color_die))
        }else{
            tvValue.setTextColor(QuoteUtils.resolveAttrValue(context,R.color.white))
        }
    }
}
