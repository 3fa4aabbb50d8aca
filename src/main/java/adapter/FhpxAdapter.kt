/*
 * Binds bonus list entries into rows showing the year of the notice date followed by the s_nd
 * string, the bonus scheme and the bonus date.
 */
package adapter

import bean.GsjkBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import utils.QuoteUtils

class FhpxAdapter protected constructor() : BaseQuickAdapter<GsjkBean.BonusBean.ListBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: GsjkBean.BonusBean.ListBean) {
        val notice_date = item.notice_date
        // Takes the first four characters, so notice_date must be at least four characters long.
        val s = notice_date.substring(0, 4)
        holder.setText(R.id.announcedDate, s + QuoteUtils.getStringRes(context,R.string.s_nd))
            .setText(R.id.actionType, item.bonus_scheme)
            .setText(R.id.payDate, item.bonus_date)
    }
}
