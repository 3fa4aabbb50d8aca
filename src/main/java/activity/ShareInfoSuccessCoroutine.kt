/*
 * Fills the custody submit screen from a successful asset-info result. It first ends the progress
 * dialog and the refresh; with null data, nothing more happens. It then copies price, names and
 * limits into activity fields and views, and stores the bean as assetInfo with position forced to
 * 1. It resets the quantity input to the minimum share but rebuilds the total-price text from the
 * maximum share. The config list size decides whether the related views are hidden or the profit
 * text is filled from the first entry.
 */
package activity

import android.text.Editable
import android.view.View
import bean.CustodyAssetInfoBean
import bean.HttpResult
import com.prinono.eurasian.R
import utils.QuoteUtils

/**
 * The result parameter is read only through its data; the code is not checked here.
 */
suspend fun SubmitCustodyActivity.shareInfoSuccess(activity:SubmitCustodyActivity,result: HttpResult<CustodyAssetInfoBean>){
    activity.dismissProgressDialog()
    binding.refreshLayout.finishRefresh()
    result.data?.let { it: CustodyAssetInfoBean ->
        activity.price = it.latestPrice
        // This first total uses the typed quantity, or 0 when empty, times price. For example, 100
        // at 2.5 gives 250.00. It is replaced further down once the input is reset.
        binding.stopText.text = QuoteUtils.formatStringArgs(
            activity,
            R.string.s_zjgpxj,
            binding.searchInput.text.toString().ifEmpty { 0 },
            price,
            if (binding.searchInput.text.toString().isEmpty()) 0 else QuoteUtils.formatTwoDecimals(
                binding.searchInput.text.toString().toDouble()
                        * price
            )
        )
        //设置股票名称
        binding.name.text = it.name
        binding.titleBar.titleText.text = it.name
        // A null real_name is stored as an empty string.
        activity.realName = it.real_name?:""

        //今日股票数量
        binding.sSlxz.text =
            QuoteUtils.formatAdaptive(it.limit_num) + QuoteUtils.getStringRes(
                activity,
                R.string.s_g
            )
        //今日剩余股代表
        binding.syed.text =
            QuoteUtils.formatAdaptive(it.surplus_num) + QuoteUtils.getStringRes(
                activity,
                R.string.s_g
            )
        //可购总数量
        binding.ktgsl.text =
            QuoteUtils.getStringRes(
                activity,
                R.string.s_ktgsl
            ) + QuoteUtils.formatAdaptive(it.rest_num) + QuoteUtils.getStringRes(
                activity,
                R.string.s_g
            )

        // toMutableList makes a new list, so later edits to configList leave the bean's config
        // unchanged.
        activity.configList = it.config.toMutableList()
        activity.assetInfo = it
        // The stored bean's position is always set to 1 on load, whatever the server sent.
        activity.assetInfo?.position = 1

        // 默认选中位置 1，并显示
        binding.positionText.text = activity.assetInfo?.position.toString()
        // min_buy_share is truncated by toInt, so 100.9 becomes "100". This overwrites anything
        // the user typed.
        binding.searchInput.text = Editable.Factory.getInstance().newEditable(it.min_buy_share.toInt().toString())
        //价格
        binding.stopText.text = QuoteUtils.formatStringArgs(
            activity.baseContext,
            R.string.s_zjgpxj,
            activity.assetInfo!!.max_buy_share.toInt().toString(),
            price,
            QuoteUtils.formatTwoDecimals(
                activity.assetInfo!!.max_buy_share.toInt().toString()
                    .toDouble() * price
            )
        )
        // The tap only resets the input to the truncated maximum; the total-price text is not
        // recomputed here.
        binding.sZda.setOnClickListener {

            //输入框设置为最大值
            binding.searchInput.text = Editable.Factory.getInstance().newEditable((activity.assetInfo!!.max_buy_share).toInt().toString())
        }
        // 限购说明
        binding.sKtqj.text =
            " " + QuoteUtils.formatAbbrevAmountLocal(activity,it.min_buy_share) + "~" + QuoteUtils.formatAbbrevAmountLocal(
                activity,it.max_buy_share
            ) + QuoteUtils.getStringRes(
                activity.baseContext,
                R.string.gu
            )
        // slKyye is hidden on every successful load.
        binding.slKyye.visibility = View.GONE

        //profit percent
        when (activity.configList.size) {
            // With no config, the position, sGjyr and total views are hidden.
            0 -> {
                // No config: hide the related views
                binding.positionText.visibility = View.GONE
                binding.sGjyr.visibility = View.GONE
                binding.total.visibility = View.GONE
            }

            // The profit shown comes from the first entry as a percentage, so a rate of 0.05 is
            // shown as 5 plus "%". Sizes above 3 match no branch and leave the profit text
            // unchanged.
            1, 2, 3 -> {
                binding.profit.text =
                    QuoteUtils.formatAdaptive(
                        activity.configList[0]
                            .profit_rate * 100
                    ) + "%"
            }
        }
    }
}
