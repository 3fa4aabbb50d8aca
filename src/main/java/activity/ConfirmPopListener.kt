/*
 * Handles the confirm action of the custody confirmation popup. It closes the popup, builds an
 * agreement page URL from the submitting activity's state and the session settings, and opens that
 * page in WebViewActivity through a Bundle extra named "url".
 */
package activity

import android.content.Intent
import android.os.Bundle
import data.LanguageManager
import data.ThemeSettings
import data.UserSession
import network.ApiClient
import popWindow.CustodyConfimPopWindow

/**
 * 确认按钮的弹窗
 */
class ConfirmPopListener(
    private val window: CustodyConfimPopWindow,
    private val activity: SubmitCustodyActivity
) : CustodyConfimPopWindow.ConfirmListener {
    override fun onConfirm() {
        window.dismiss()
        val bundle = Bundle()
        // Types 0 and 1 get pageId 34, and every other type gets pageId 35; otherwise the query
        // parameters are the same. assetInfo must be non-null here, or the !! throws before the
        // page opens.
        if (activity.type != 0 && activity.type != 1) {
            bundle.putString(
                "url",
                ApiClient.baseUrl + "app_page/escrow_agreement.html?pageId=35&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme() + "&userName=" + activity.realName + "&hkd=" + activity.binding.searchInput.text + "&day=" + activity.assetInfo!!.position + "&type=" + activity.type + "&token=" + UserSession.getToken()
            )
        } else {
            bundle.putString(
                "url",
                ApiClient.baseUrl + "app_page/escrow_agreement.html?pageId=34&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme() + "&userName=" + activity.realName + "&hkd=" + activity.binding.searchInput.text + "&day=" + activity.assetInfo!!.position + "&type=" + activity.type + "&token=" + UserSession.getToken()
            )
        }

        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtras(bundle))
    }
}
