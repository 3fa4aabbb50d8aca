package adapter

import android.annotation.SuppressLint
import bean.PositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.StockQuoteBinding2
import utils.exchangeToCode
import utils.formatAdaptive
import utils.formatFixedDigits
import utils.formatGroupedTwoDecimals
import utils.plusSign
import utils.resolveAttrValue

/**
 * Binds one held position per row; which text view shows which field follows the layout's slots,
 * not the view names.
 */
class StockCcAdapter(list: MutableList<PositionBean>?) :
    BaseQuickAdapter<PositionBean, BaseDataBindingHolder<StockQuoteBinding2>>(R.layout.item_stock_cc, list),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<StockQuoteBinding2>,
        item: PositionBean
    ) {
        // A row with no data binding is left unbound rather than failing.
        val binding = holder.dataBinding ?: return

        binding.changeText.text = item.name
        binding.priceText.text = item.market.exchangeToCode()
        binding.openText.text = item.symbol
        binding.nameText.text = item.ableNum.formatAdaptive()
        binding.closeText.text = item.totalNum.formatAdaptive()
        binding.highText.text = item.latestPrice.formatFixedDigits(item.precision)
        binding.codeText.text = item.costPrice

        // Markets other than HKEX and US all share the third badge background.
        when (item.market) {
            "HKEX" -> binding.priceText.setBackgroundResource(R.drawable.df_radius_6mm)
            "US" -> binding.priceText.setBackgroundResource(R.drawable.radius_6mm_006)
            else -> binding.priceText.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        when {
            // Profit sign picks the color for both the latest price and the profit text; zero
            // falls to the neutral branch.
            item.profit > 0 -> {
                binding.highText.setTextColor(context.resolveAttrValue(R.color.color_zhang))
                if (item.isShowData) {
                    // The sign prefix comes from plusSign, so the formatted magnitude is appended
                    // after it.
                    binding.lowText.text = item.profit.plusSign()  +  item.profit.formatGroupedTwoDecimals()
                    binding.volumeText.text = item.marketValue.formatGroupedTwoDecimals()
                    binding.lowText.setTextColor(context.resolveAttrValue(R.color.color_zhang))
                } else {
                    // When figures are hidden, profit and market value are masked and the profit
                    // text turns white whatever the sign.
                    binding.lowText.text = "****"
                    binding.volumeText.text = "****"
                    binding.lowText.setTextColor(context.resolveAttrValue(R.color.white))
                }

            }

            item.profit < 0 -> {
                binding.highText.setTextColor(context.resolveAttrValue(R.color.color_die))
                if (item.isShowData) {
                    binding.lowText.text = item.profit.plusSign()  +  item.profit.formatGroupedTwoDecimals()
                    binding.volumeText.text = item.marketValue.formatGroupedTwoDecimals()
                    binding.lowText.setTextColor(context.resolveAttrValue(R.color.color_die))
                } else {
                    binding.lowText.text = "****"
                    binding.volumeText.text = "****"
                    binding.lowText.setTextColor(context.resolveAttrValue(R.color.white))
                }
            }

            else -> {
                binding.highText.setTextColor(context.resolveAttrValue(R.color.color_afb0))
                if (item.isShowData) {
                    binding.lowText.text = item.profit.plusSign()  +  item.profit.formatGroupedTwoDecimals()
                    binding.volumeText.text = item.marketValue.formatGroupedTwoDecimals()
                    binding.lowText.setTextColor(context.resolveAttrValue(R.color.color_afb0))
                } else {
                    binding.lowText.text = "****"
                    binding.volumeText.text = "****"
                    binding.lowText.setTextColor(context.resolveAttrValue(R.color.white))
                }


            }
        }
        //新股上市日前latestPrice为0 需要用"--"表示
        if (item.isIPO == 1 && item.latestPrice == 0.0) {
            binding.highText.text = "--"
            binding.lowText.text = "--"
            binding.lowText.setTextColor(context.resolveAttrValue(R.color.white))
        }
    }

}
