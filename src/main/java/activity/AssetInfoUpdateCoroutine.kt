/*
 * Fills the custody submit screen from an asset-info response. It stops the refresh and loading
 * indicators, then copies the name, limits, ranges, balance and config list into the views and
 * into activity state (realName, configList, assetInfo). Position is reset to 1, and the max
 * button is wired to the balance.
 */
package activity

import android.text.Editable
import android.view.View
import bean.CustodyAssetInfoBean
import bean.HttpResult
import utils.QuoteUtils

suspend fun SubmitCustodyActivity.AssetInfoUpdateCoroutine(result: HttpResult<CustodyAssetInfoBean>) {
    binding.refreshLayout.finishRefresh()
    dismissProgressDialog()
    // Null data returns only after the indicators are cleared, so every field keeps its old value.
    val data = result.data ?: return
    binding.run {
        titleBar.titleText.text = data.name
        name.setText(data.name)
        realName = data.real_name ?: ""
        // 限量
        sSlxz.text = QuoteUtils.formatAbbrevAmountLocal(this@AssetInfoUpdateCoroutine, data.limit_asset)
        // 剩余
        syed.text = QuoteUtils.formatAbbrevAmountLocal(this@AssetInfoUpdateCoroutine, data.surplus_asset)
        // 配置
        configList = data.config.toMutableList()
    }

    assetInfo = data
    // Forced to 1 on each update; CheckPassPopupCoroutine reads this position for the confirm
    // popup.
    assetInfo?.position = 1
    binding.positionText.text = assetInfo?.position.toString()

    binding.sKtqj.text =
        " " + QuoteUtils.formatAbbrevAmountLocal(this@AssetInfoUpdateCoroutine, data.min_buy_asset) +
                "~" + QuoteUtils.formatAbbrevAmountLocal(this@AssetInfoUpdateCoroutine, data.max_buy_asset)

    // Other types leave slZqqj's visibility as it was.
    if (type == 0 || type == 1) {
        binding.slZqqj.visibility = View.VISIBLE
        binding.tvZqqj.text =
            " " + data.min_periods + " ~ " + data.max_periods
    }

    // Four decimals, e.g. balance 12.5 shows " 12.5000".
    binding.sKyye.text = " " + "%.4f".format(data.balance)
    // Reads assetInfo when clicked, so a later update changes the value; a balance of 25000 gives
    // 2.5, and toInt truncates it to 2.
    binding.sZda.setOnClickListener {
        // 将余额转换为万为单位
        binding.searchInput.setText(Editable.Factory.getInstance().newEditable("" + (assetInfo!!.balance / 10000).toInt()))

    }
    // Sizes 1 to 3 all show config[0]'s rate times 100, e.g. 0.05 becomes 5; sizes above 3 leave
    // the profit text unchanged.
    when (data.config.size) {
        3 -> {
            binding.profit.text = QuoteUtils.formatAdaptive(data.config[0].profit_rate * 100) + "%"
        }
        2 -> {
            binding.profit.text = QuoteUtils.formatAdaptive(data.config[0].profit_rate * 100) + "%"
        }
        1 -> {
            binding.profit.text = QuoteUtils.formatAdaptive(data.config[0].profit_rate * 100) + "%"
        }
        0 -> {
            binding.positionText.visibility = View.GONE
            binding.total.visibility = View.GONE
            binding.profit.visibility = View.GONE
        }

    }

}
