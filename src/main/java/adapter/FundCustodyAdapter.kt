/*
 * Binds custody asset entries into item_fund_custody rows through StockDetailBinding4. The public
 * displayMode field is read on every bind. Modes 0 and 1 give an amount view; any other value
 * gives a share-count view with a holding badge. Both views show a limit and a remaining figure,
 * with the remaining part colored, above a progress bar of the used share. The size of
 * item.config, from zero to three, decides which rate blocks and dividers are visible.
 */
package adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import bean.CustodyAssetListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.StockDetailBinding4
import utils.QuoteUtils
import utils.QuoteUtils.formatAdaptive
import utils.QuoteUtils.formatStringArgs
import utils.QuoteUtils.getContextColor
import utils.QuoteUtils.getStringRes

class FundCustodyAdapter(list: MutableList<CustodyAssetListBean.ListBean>?) : BaseQuickAdapter<CustodyAssetListBean.ListBean, BaseDataBindingHolder<StockDetailBinding4>>(R.layout.item_fund_custody,list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<StockDetailBinding4>, item: CustodyAssetListBean.ListBean) {
        holder.dataBinding?.apply {
            if (displayMode == 0 || displayMode == 1){
                highText.visibility = View.GONE
                val s = getStringRes(context,R.string.s_zedsyed) + QuoteUtils.formatAbbrevAmountLocal(context, item.limit_asset) + "/"
                val s1 = QuoteUtils.formatAbbrevAmountLocal(context, item.surplus_asset)
                val spanString = SpannableStringBuilder(s + s1)
                // The span starts at s.length, so only the remaining figure after the slash is
                // colored. SPAN_EXCLUSIVE_INCLUSIVE would also extend the color over any text
                // appended at the end.
                spanString.setSpan(ForegroundColorSpan(getContextColor(context, R.color.color_ff8)), s.length, (s + s1).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                nameText.text = spanString
                // Progress is the used share in percent, truncated by toInt; a limit of 1000.0
                // with 250.0 remaining gives 75.
                progressBar.progress = ((item.limit_asset - item.surplus_asset) / item.limit_asset * 100).toInt()
            }else{
                // Any displayMode other than 0 or 1 lands here. The badge is shown, its look
                // follows is_position, and the counts carry the s_g unit; progress uses the same
                // formula over limit_num and surplus_num.
                highText.visibility = View.VISIBLE
                if (item.is_position){
                    highText.setBackgroundResource(R.drawable.bg_448_4)
                    highText.setText(getStringRes(context, R.string.s_ccz))
                    highText.setTextColor(getContextColor(context, R.color.nowhite))
                }else{
                    highText.setBackgroundResource(R.drawable.bg_448_4mm)
                    highText.setText(getStringRes(context, R.string.s_wcz))
                    highText.setTextColor(getContextColor(context, R.color.color_448))
                }
                val s = getStringRes(context,R.string.s_zedsyed) + formatAdaptive(item.limit_num) + getStringRes(context,R.string.s_g) + "/"
                val s1 = formatAdaptive(item.surplus_num) + getStringRes(context,R.string.s_g)
                val spanString = SpannableStringBuilder(s + s1)
                spanString.setSpan(ForegroundColorSpan(getContextColor(context, R.color.color_ff8)), s.length, (s + s1).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                nameText.text = spanString
                progressBar.progress = ((item.limit_num - item.surplus_num) / item.limit_num * 100).toInt()
            }
            priceText.text = item.name
            // Sizes above three match no branch, so the blocks keep whatever visibility the
            // recycled row had from an earlier bind.
            when(item.config.size){
                0 -> {
                    // INVISIBLE, unlike GONE, keeps each block's space in the layout, so an empty
                    // config leaves a blank area of the same size.
                    rightBlock.setVisibility(View.INVISIBLE)
                    middleBlock.setVisibility(View.INVISIBLE)
                    divider2.setVisibility(View.INVISIBLE)
                    divider1.setVisibility(View.INVISIBLE)
                    leftBlock.setVisibility(View.INVISIBLE)
                }
                1 -> {
                    // With one rate only the left block shows. The middle block and first divider
                    // are removed, while the right block and second divider stay invisible but
                    // keep their space.
                    leftBlock.setVisibility(View.VISIBLE)
                    rightBlock.setVisibility(View.INVISIBLE)
                    middleBlock.setVisibility(View.GONE)
                    divider2.setVisibility(View.INVISIBLE)
                    divider1.setVisibility(View.GONE)
                    // Each rate is scaled by 100 before formatting, so a profit_rate of 0.05 is
                    // passed as 5.0 and followed by a percent sign. The day is inserted through
                    // the s_tgtsy format string.
                    leftValue.text =
                        formatAdaptive(item.config[0].profit_rate * 100) + "%"
                    statusText.text =
                        formatStringArgs(context, R.string.s_tgtsy, item.config[0].day)
                }
                2 -> {
                    leftBlock.setVisibility(View.VISIBLE)
                    rightBlock.setVisibility(View.VISIBLE)
                    divider2.setVisibility(View.VISIBLE)
                    middleBlock.setVisibility(View.GONE)
                    divider1.setVisibility(View.GONE)
                    leftValue.text =
                        formatAdaptive(item.config[0].profit_rate * 100) + "%"
                    statusText.text =
                        formatStringArgs(context, R.string.s_tgtsy, item.config[0].day)
                    rightValue.text =
                        formatAdaptive(item.config[1].profit_rate * 100) + "%"
                    openText.text =
                        formatStringArgs(context, R.string.s_tgtsy, item.config[1].day)
                }
                3 -> {
                    // With three rates every block shows: config[0] on the left, config[1] on the
                    // right and config[2] in the middle, with both dividers.
                    leftBlock.setVisibility(View.VISIBLE)
                    rightBlock.setVisibility(View.VISIBLE)
                    middleBlock.setVisibility(View.VISIBLE)
                    divider2.setVisibility(View.VISIBLE)
                    divider1.setVisibility(View.VISIBLE)

                    leftValue.text =
                        formatAdaptive(item.config[0].profit_rate * 100) + "%"
                    statusText.text =
                        formatStringArgs(context, R.string.s_tgtsy, item.config[0].day)

                    rightValue.text =
                        formatAdaptive(item.config[1].profit_rate * 100) + "%"
                    openText.text =
                        formatStringArgs(context, R.string.s_tgtsy, item.config[1].day)

                    middleValue.text =
                        formatAdaptive(item.config[2].profit_rate * 100) + "%"
                    lowText.text =
                        formatStringArgs(context, R.string.s_tgtsy, item.config[2].day)
                }
            }

        }
    }
    /**
     * Changing this does not refresh rows already shown, so the list has to be rebound before a
     * new mode appears.
     */
    var displayMode = 0
}
