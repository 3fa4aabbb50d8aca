/*
 * Binds one held position per row of a load-more list. Name, market badge, symbol, available and
 * total quantity, latest price and cost price are copied into the row first, and the sign of
 * profit then picks the colour. Positive profit uses color_zhang, negative uses color_die and
 * exactly zero uses color_afb0. The isShowData flag chooses between the real profit and market
 * value and a "****" mask. The IPO check runs last, so it can overwrite the price and profit cells
 * that the profit branches just filled.
 */
package adapter

import android.annotation.SuppressLint
import bean.PositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.StockQuoteBinding2
import utils.QuoteUtils






class StockCcAdapter(list: MutableList<PositionBean>?) :
    BaseQuickAdapter<PositionBean, BaseDataBindingHolder<StockQuoteBinding2>>(R.layout.item_stock_cc, list),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<StockQuoteBinding2>,
        item: PositionBean
    ) {
        // If the holder has no data binding, the row is left unbound instead of throwing.
        val binding = holder.dataBinding ?: return

        // View ids do not match what they show: changeText gets the name, priceText the market
        // badge, openText the symbol and highText the latest price, so go by these assignments
        // when editing the layout.
        binding.changeText.text = item.name
        binding.priceText.text = QuoteUtils.exchangeToCode(item.market)
        binding.openText.text = item.symbol
        binding.nameText.text = QuoteUtils.formatAdaptive(item.ableNum)
        binding.closeText.text = QuoteUtils.formatAdaptive(item.totalNum)
        binding.highText.text = QuoteUtils.formatFixedDigits(item.latestPrice, item.precision)
        binding.codeText.text = item.costPrice

        // Only "HKEX" and "US" get their own badge drawables; any other market, including null,
        // falls to radius_6mm_94.
        when (item.market) {
            "HKEX" -> binding.priceText.setBackgroundResource(R.drawable.df_radius_6mm)
            "US" -> binding.priceText.setBackgroundResource(R.drawable.radius_6mm_006)
            else -> binding.priceText.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        when {
            // The profit sign colours highText (latest price) as well as lowText. For example,
            // profit 0.0 matches neither comparison and takes the neutral color_afb0 branch.
            item.profit > 0 -> {
                binding.highText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
                if (item.isShowData) {
                    // The prefix comes from QuoteUtils.plusSign and the amount from
                    // formatGroupedTwoDecimals, both computed from the same profit value.
                    binding.lowText.text = QuoteUtils.plusSign(item.profit)  +  QuoteUtils.formatGroupedTwoDecimals(item.profit)
                    binding.volumeText.text = QuoteUtils.formatGroupedTwoDecimals(item.marketValue)
                    binding.lowText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_zhang))
                } else {
                    // Each branch writes both lowText and volumeText and sets a colour, so a
                    // recycled row never shows the previous position's figures. The mask uses
                    // white rather than the profit colour, so the hidden value's sign is not
                    // revealed.
                    binding.lowText.text = "****"
                    binding.volumeText.text = "****"
                    binding.lowText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.white))
                }

            }

            item.profit < 0 -> {
                binding.highText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
                if (item.isShowData) {
                    binding.lowText.text = QuoteUtils.plusSign(item.profit)  +  QuoteUtils.formatGroupedTwoDecimals(item.profit)
                    binding.volumeText.text = QuoteUtils.formatGroupedTwoDecimals(item.marketValue)
                    binding.lowText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_die))
                } else {
                    binding.lowText.text = "****"
                    binding.volumeText.text = "****"
                    binding.lowText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.white))
                }
            }

            else -> {
                binding.highText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
                if (item.isShowData) {
                    binding.lowText.text = QuoteUtils.plusSign(item.profit)  +  QuoteUtils.formatGroupedTwoDecimals(item.profit)
                    binding.volumeText.text = QuoteUtils.formatGroupedTwoDecimals(item.marketValue)
                    binding.lowText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.color_afb0))
                } else {
                    binding.lowText.text = "****"
                    binding.volumeText.text = "****"
                    binding.lowText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.white))
                }


            }
        }
        //新股上市日前latestPrice为0 需要用"--"表示
        if (item.isIPO == 1 && item.latestPrice == 0.0) {
            // This runs after the profit branches so it wins for a new listing that has no price
            // yet (isIPO 1 and latestPrice 0.0). Only the texts and lowText's colour are replaced;
            // highText keeps the colour chosen above.
            binding.highText.text = "--"
            binding.lowText.text = "--"
            binding.lowText.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.white))
        }
    }

}
