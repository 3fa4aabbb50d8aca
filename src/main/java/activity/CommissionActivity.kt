/*
 * Opens WebViewActivity on the fee-plan page by writing the page URL into the launching intent's
 * "url" extra before super.onCreate runs. The query adds the current language, platform=android
 * and the theme as bg.
 */
package activity

import android.os.Bundle
import data.LanguageManager
import data.ThemeSettings
import network.ApiClient

/**
 * The commission (fee plan) page, opened from the Mine "commission" row and from the web pages'
 * startCommission bridge call: WebViewActivity showing app_page/feePlan.html with the current
 * language and theme, the page the trade menu's fee-plan entry shows.
 */
class CommissionActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // putExtra overwrites any "url" extra the caller passed, so this page always shows the fee
        // plan.
        intent.putExtra(
            "url",
            ApiClient.baseUrl + "app_page/feePlan.html?lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme()
        )
        super.onCreate(savedInstanceState)
    }
}
