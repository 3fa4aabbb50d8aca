/*
 * Shows string items in rows whose colors follow the current theme. Items containing the literal
 * #448EF6 are rendered as HTML and all others as plain text. Each bind also attaches a click
 * listener to the row layout, which passes the click to onHeaderClick. That handler acts only for
 * the item at position 0: it opens LoginActivity when no session token is stored and SdHqActivity
 * otherwise.
 */
package adapter

import activity.LoginActivity
import activity.SdHqActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import data.ThemeSettings
import data.UserSession
import utils.QuoteUtils

/**
 * 顶部信息适配器
 */
class FlipperTopAdapter(mContext: Context,list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_filppertop, list) {
    private val mContext = mContext
    override fun convert(holder: BaseViewHolder, item: String) {
        val tv : TextView = holder.getView(R.id.tv)
        // Theme 1 uses a color_1d_white background with black33 text; any other theme value uses
        // color_1d with white text.
        if (ThemeSettings.getTheme() == 1) {
            tv.setBackgroundColor(QuoteUtils.getContextColor(mContext,R.color.color_1d_white))
            tv.setTextColor(QuoteUtils.getContextColor(mContext, R.color.black33))
        } else {
            tv.setBackgroundColor(QuoteUtils.getContextColor(mContext,R.color.color_1d))
            tv.setTextColor(QuoteUtils.getContextColor(mContext, R.color.white))
        }
        val layout : LinearLayout = holder.getView(R.id.layout)
        if (item.contains("#448EF6")) {
            // The Html.fromHtml overload that takes flags exists from API 24 (N) on; older devices
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv.setText(Html.fromHtml(item, Html.FROM_HTML_MODE_LEGACY))
            } else {
                tv.setText(Html.fromHtml(item))
            }
        } else {
            tv.setText(item)
        }
        // Setting the listener on every bind replaces the one left on a recycled row, so the click
        // always refers to the current holder.
        layout.setOnClickListener {
            onHeaderClick(holder,this,it)
        }

    }
    companion object{
        private fun onHeaderClick(holder: BaseViewHolder,adapter: FlipperTopAdapter,view: View){
            // layoutPosition is read when the click happens, not at bind time, so it reflects the
            // row's current place in the list.
            if (holder.layoutPosition == 0) {
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    val loginAct = Intent(adapter.mContext, LoginActivity::class.java)
                    adapter.mContext.startActivity(loginAct)
                } else {
                    val i = Intent(adapter.mContext, SdHqActivity::class.java)
                    adapter.mContext.startActivity(i)
                }
            }
        }
    }
}
