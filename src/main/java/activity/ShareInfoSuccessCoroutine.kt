package activity

import android.text.Editable
import android.view.View
import bean.CustodyAssetInfoBean
import bean.HttpResult
import com.prinono.eurasian.R
import utils.QuoteUtils

suspend fun SubmitCustodyActivity.shareInfoSuccess(activity:SubmitCustodyActivity,result: HttpResult<CustodyAssetInfoBean>){
    activity.dismissProgressDialog()
    // Display is filled twice: first from the current input, then, after the asset info is stored,
    // with the maximum share count.
    binding.refreshLayout.finishRefresh()
    result.data?.let { it: CustodyAssetInfoBean ->
        activity.setLatestPrice(it.latestPrice)
        binding.tvTotalPrice.text = QuoteUtils.formatStringArgs(
            activity,
            R.string.s_zjgpxj,
            binding.etShareCount.text.toString().ifEmpty { 0 },
            getLatestPrice(),
            if (binding.etShareCount.text.toString().isEmpty()) 0 else QuoteUtils.formatTwoDecimals(
                binding.etShareCount.text.toString().toDouble()
                        * getLatestPrice()
            )
        )
        //设置股票名称
        binding.tvName.text = it.name
        binding.titleBar.tvTitle.text = it.name
        // A null real_name is stored as an empty string.
        activity.setRealName(it.real_name?:"")

        //今日股票数量
        binding.tvLimitNum.text =
            QuoteUtils.formatAdaptive(it.limit_num) + QuoteUtils.getStringRes(
                activity,
                R.string.s_g
            )
        //今日剩余股代表
        binding.tvSurplusNum.text =
            QuoteUtils.formatAdaptive(it.surplus_num) + QuoteUtils.getStringRes(
                activity,
                R.string.s_g
            )
        //可购总数量
        binding.tvRestNum.text =
            QuoteUtils.getStringRes(
                activity,
                R.string.s_ktgsl
            ) + QuoteUtils.formatAdaptive(it.rest_num) + QuoteUtils.getStringRes(
                activity,
                R.string.s_g
            )

        activity.setConfig(it.config)
        activity.setAssetInfo(it)
        // Position is set to 1 on the stored asset info, and the next line shows that value.
        activity.getAssetInfo()?.position = 1

        // 默认选中位置 1，并显示
        binding.tvPosition.text = activity.getAssetInfo()?.position.toString()
        // Input starts at min_buy_share, cut down to a whole number by toInt.
        binding.etShareCount.text = Editable.Factory.getInstance().newEditable(it.min_buy_share.toInt().toString())
        //价格
        binding.tvTotalPrice.text = QuoteUtils.formatStringArgs(
            activity.baseContext,
            R.string.s_zjgpxj,
            activity.getAssetInfo()!!.max_buy_share.toInt().toString(),
            getLatestPrice(),
            QuoteUtils.formatTwoDecimals(
                activity.getAssetInfo()!!.max_buy_share.toInt().toString()
                    .toDouble() * getLatestPrice()
            )
        )
        // Reads the stored asset info on every tap, so the button follows the latest refresh.
        binding.tvMax.setOnClickListener {

            //输入框设置为最大值
            binding.etShareCount.text = Editable.Factory.getInstance().newEditable((activity.getAssetInfo()!!.max_buy_share).toInt().toString())
        }
        // 限购说明
        binding.tvLimitRange.text =
            " " + QuoteUtils.formatAbbrevAmountLocal(activity,it.min_buy_share) + "~" + QuoteUtils.formatAbbrevAmountLocal(
                activity,it.max_buy_share
            ) + QuoteUtils.getStringRes(
                activity.baseContext,
                R.string.gu
            )
        // This layout is always hidden here, whatever the config.
        binding.layoutExtra.visibility = View.GONE

        //profit percent
        when (activity.getConfigList().size) {
            // With no config the rate, position and member selector are hidden; with four or more
            // entries nothing here changes.
            0 -> {
                // No config: hide the related views
                binding.tvPosition.visibility = View.GONE
                binding.layoutMemberSelect.visibility = View.GONE
                binding.layoutProfitRate.visibility = View.GONE
            }

            1, 2, 3 -> {
                // Shows the first config's rate as a percentage, e.g. 0.05 becomes 5%.
                binding.tvProfitRate.text =
                    QuoteUtils.formatAdaptive(
                        activity.getConfigList()[0]
                            .profit_rate * 100
                    ) + "%"
            }
        }
    }
}
