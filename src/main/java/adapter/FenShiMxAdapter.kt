/*
 * Renders trade detail rows, each showing a time, a trade price, a direction label and a volume.
 * The price is colored against a previous close and the direction by its code. The previous close
 * and the number of decimal places are adapter state set through setPreCloseAndDecimalPlaces, and
 * convert reads them on every bind. The setter must therefore run before rows are bound. It only
 * stores the values, so rows already on screen keep their old colors and digits until they are
 * rebound.
 */
package adapter

import android.text.TextUtils
import bean.MXBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import utils.DateUtils
import utils.QuoteUtils

class FenShiMxAdapter(list: MutableList<MXBean.ListBean>?,mMarket:String) : BaseQuickAdapter<MXBean.ListBean, BaseViewHolder>(R.layout.item_fenshimx, list) {

    private val market = mMarket
    /**
     * Stays 0.0 until the setter runs, so before that every positive price is colored as rising.
     */
    private var prevClose = 0.0
    private var decimalPlaces = 2

    override fun convert(holder: BaseViewHolder, item: MXBean.ListBean) {

        // An empty tradeTime becomes "0", and a 10-digit value gets "000" appended, so
        // "1700000000" becomes "1700000000000". Other lengths are used as they are, and the string
        // must hold only digits for the toLong calls below.
        var time = item.tradeTime
        if (TextUtils.isEmpty(time)) {
            time = "0"
        }
        if (time.length == 10) {
            time += "000"
        }

        // "S" and "B" each get their own color; any other code, including an empty one, gets
        // color_afb0.
        val direction = item.direction
        //卖、买的颜色设置
        if (direction == "S") {
            holder.setTextColor(R.id.direction, QuoteUtils.resolveAttrValue(context, R.color.color_die))
        } else if (direction == "B") {
            holder.setTextColor(R.id.direction, QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        } else {
            holder.setTextColor(R.id.direction, QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
        }

        if (item.tradePrice > prevClose) {
            holder.setTextColor(R.id.tv2, QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
        } else if (item.tradePrice < prevClose) {
            holder.setTextColor(R.id.tv2, QuoteUtils.resolveAttrValue(context, R.color.color_die))
        } else {
            holder.setTextColor(R.id.tv2, QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
        }
        if ("US" == market) {
            holder.setText(R.id.tv1, DateUtils.formatUsTime(time.toLong(),"HH:mm"))
        } else {
            holder.setText(R.id.tv1, DateUtils.formatTime(time.toLong(),"HH:mm"))
        }
        holder.setText(R.id.tv2, QuoteUtils.formatFixedDigits(item.tradePrice,decimalPlaces))
            .setText(R.id.direction, item.direction)
            .setText(R.id.tv3, QuoteUtils.formatAbbrevAmountEn(context,item.tradeVolume))

    }

    fun setPreCloseAndDecimalPlaces(preClose:Double,decimalPlaces:Int){
        this.prevClose = preClose
        this.decimalPlaces = decimalPlaces
    }
}
