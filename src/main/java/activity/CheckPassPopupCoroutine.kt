/*
 * After a 500 ms delay, fills the confirm popup from the form, assetInfo and
 * configList[selectedIndex], then shows it; assetInfo must already be set.
 */
package activity

import kotlinx.coroutines.delay

suspend fun SubmitCustodyActivity.CheckPassPopupCoroutine() {
    // 延迟一段时间再弹框
    delay(500)

    custodyConfirmWindow.bindContent(
        type,
        binding.name.text.toString(),
        assetInfo!!.position.toString(),
        configList[selectedIndex].profit_rate, binding.searchInput.text.toString()
    )
    custodyConfirmWindow.showPopupWindow()
}
