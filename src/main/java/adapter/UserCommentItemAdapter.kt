/*
 * Renders one reply as a single colored HTML line. The author's nickname is blue and the content
 * is white under theme 0, or dark gray otherwise. When reply_user has id 0, the line reads "name :
 * content". Otherwise it reads "author", then the s_hf string, then "target : content". Nicknames
 * and content are HTML-escaped before being wrapped in font tags, then parsed with Html.fromHtml.
 */
package adapter

import android.os.Build
import android.text.Html
import android.text.TextUtils
import bean.CommentListBean.ListBean.ReplyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import data.ThemeSettings
import utils.QuoteUtils

class UserCommentItemAdapter(layoutResId: Int, data: MutableList<ReplyBean>?) :
    BaseQuickAdapter<ReplyBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReplyBean) {
        var span: String? = null
        if (ThemeSettings.getTheme() == 0) {
            span =
                if (item.reply_user?.id == 0) {
                    "<font color=\"#448EF6\">" + escapeHtml(item.from_user?.nickname) + " :  </font>" + "<font color=\"#FFFFFF\">" + escapeHtml(item.content) + "</font>"
                } else {
                    "<font color=\"#448EF6\">" + escapeHtml(item.from_user?.nickname) + "</font>" + "<font color=\"#FFFFFF\">" + QuoteUtils.getStringRes(context, R.string.s_hf) + "</font>" + "<font color=\"#448EF6\">" + escapeHtml(item.reply_user?.nickname) + " :  </font>" + "<font color=\"#FFFFFF\">" + escapeHtml(item.content) + "</font>"
                }
        } else {
            span = if (item.reply_user?.id == 0) {
                "<font color=\"#448EF6\">" + escapeHtml(item.from_user?.nickname) + " :  </font>" + "<font color=\"#333333\">" + escapeHtml(item.content) + "</font>"
            } else {
                "<font color=\"#448EF6\">" + escapeHtml(item.from_user?.nickname) + "</font>" + "<font color=\"#333333\">" + QuoteUtils.getStringRes(context, R.string.s_hf) + "</font>" + "<font color=\"#448EF6\">" + escapeHtml(item.reply_user?.nickname) + " :  </font>" + "<font color=\"#333333\">" + escapeHtml(item.content) + "</font>"
            }
        }


        // On API 24 and above, the flagged fromHtml overload is used. Older versions only offer
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.setText(R.id.comment_item_content, Html.fromHtml(span, Html.FROM_HTML_MODE_LEGACY))
        } else {
            holder.setText(R.id.comment_item_content, Html.fromHtml(span))
        }
    }

    // User-supplied text must not be interpreted as markup
    private fun escapeHtml(text: String?): String? = if (text == null) null else TextUtils.htmlEncode(text)
}
