package activity

import android.text.Editable
import android.view.View
import bean.CustodyAssetInfoBean
import bean.HttpResult
import utils.QuoteUtils

class ApplyCustodyAssetInfo(
  private val activity: SubmitCustodyActivity,
  private val result: HttpResult<CustodyAssetInfoBean>
) {

  suspend fun run() {
    val binding = activity.binding
    // Runs before the null check, so the refresh and the progress dialog end even when data is
    // null.
    binding.refreshLayout.finishRefresh()
    activity.dismissProgressDialog()

    val data = result.data ?: return

    binding.titleBar.titleText.text = data.name
    binding.productNameText.text = data.name
    activity.setRealName(data.real_name ?: "")
    binding.limitAssetText.text = QuoteUtils.formatAbbrevAmountLocal(activity, data.limit_asset)
    binding.surplusAssetText.text = QuoteUtils.formatAbbrevAmountLocal(activity, data.surplus_asset)
    activity.setConfigList(data.config)
    activity.setAssetInfo(data)
    // Position is reset to 1 on every load before it is displayed.
    activity.currentBean()?.position = 1
    binding.positionText.text = activity.currentBean()?.position.toString()
    binding.buyRangeText.text =
      " " + QuoteUtils.formatAbbrevAmountLocal(
        activity,
        data.min_buy_asset
      ) + "~" + QuoteUtils.formatAbbrevAmountLocal(
        activity,
        data.max_buy_asset
      )
    // Period range only applies in modes 0 and 1.
    if (activity.mode == 0 || activity.mode == 1) {
      binding.periodsLayout.visibility = View.VISIBLE
      binding.periodsText.text = " " + data.min_periods + " ~ " + data.max_periods
    }
    // Balance is shown with four decimals, e.g. 12.5 becomes "12.5000".
    binding.balanceText.text = " " + String.format("%.4f", data.balance)
    binding.allBalanceButton.setOnClickListener { view ->
      fillBalanceAmount(activity, view)
    }

    val configSize = data.config.size
    // More than three configs leaves these views unchanged.
    when {
      configSize == 0 -> {
        binding.positionText.visibility = View.GONE
        binding.positionLayout.visibility = View.GONE
        binding.profitRateLayout.visibility = View.GONE
      }

      configSize in 1..3 -> {
        // The first config's rate is a fraction, e.g. 0.05 shows as "5%".
        binding.profitRateText.text =
          QuoteUtils.formatAdaptive(data.config[0].profit_rate * 100) + "%"
      }
    }
  }

  private fun fillBalanceAmount(activity: SubmitCustodyActivity, view: View) {
    val binding = activity.binding
    // Balance is divided by 10000 and truncated, e.g. 123456 fills "12".
    binding.amountInput.text = Editable.Factory.getInstance().newEditable(
      (
          activity.currentBean()!!.balance / 10000
          ).toInt().toString()
    )
  }
}
