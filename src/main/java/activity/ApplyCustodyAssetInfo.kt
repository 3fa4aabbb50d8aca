/*
 * Fills the custody submission screen from a fetched asset-info result. It first closes the
 * refresh spinner and progress dialog, so they end even when the result has no data. It then
 * writes the name, limits, balance and ranges into the binding and stores the real name, config
 * list and asset info on the activity. A later tap on sZda reads that stored asset info, so it
 * depends on run having completed with data.
 */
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
    binding.refreshLayout.finishRefresh()
    activity.dismissProgressDialog()

    // With no data, only the dialog and refresh are closed, and text from an earlier load stays on
    // screen.
    val data = result.data ?: return

    binding.titleBar.titleText.text = data.name
    binding.name.text = data.name
    activity.realName = data.real_name ?: ""
    binding.sSlxz.text = QuoteUtils.formatAbbrevAmountLocal(activity, data.limit_asset)
    binding.syed.text = QuoteUtils.formatAbbrevAmountLocal(activity, data.surplus_asset)
    activity.configList = data.config.toMutableList()
    activity.assetInfo = data
    // The stored object is data itself, so positionText shows 1 after every load.
    activity.assetInfo?.position = 1
    binding.positionText.text = activity.assetInfo?.position.toString()
    binding.sKtqj.text =
      " " + QuoteUtils.formatAbbrevAmountLocal(
        activity,
        data.min_buy_asset
      ) + "~" + QuoteUtils.formatAbbrevAmountLocal(
        activity,
        data.max_buy_asset
      )
    // The period range row is shown only for types 0 and 1; other types leave its visibility
    // unchanged.
    if (activity.type == 0 || activity.type == 1) {
      binding.slZqqj.visibility = View.VISIBLE
      binding.tvZqqj.text = " " + data.min_periods + " ~ " + data.max_periods
    }
    // This uses the default locale, so a balance of 12.5 shows as " 12.5000".
    binding.sKyye.text = " " + String.format("%.4f", data.balance)
    binding.sZda.setOnClickListener { view ->
      fillBalanceAmount(activity, view)
    }

    val configSize = data.config.size
    // Zero configs hide the position, sGjyr and total views. One to three configs show the first
    // profit rate, so 0.05 becomes formatAdaptive(5.0) + "%". More than three configs leave profit
    // untouched.
    when {
      configSize == 0 -> {
        binding.positionText.visibility = View.GONE
        binding.sGjyr.visibility = View.GONE
        binding.total.visibility = View.GONE
      }

      configSize in 1..3 -> {
        binding.profit.text =
          QuoteUtils.formatAdaptive(data.config[0].profit_rate * 100) + "%"
      }
    }
  }

  /**
   * Divides the balance by 10000 and truncates toward zero, so 25000.0 fills the input with "2".
   */
  private fun fillBalanceAmount(activity: SubmitCustodyActivity, view: View) {
    val binding = activity.binding
    binding.searchInput.text = Editable.Factory.getInstance().newEditable(
      (
          activity.assetInfo!!.balance / 10000
          ).toInt().toString()
    )
  }
}
