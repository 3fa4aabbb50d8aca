package adapter2

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import base.FragmentFactory

import data.ColorModeHelper
import data.LanguageManager
import data.ThemeSettings
import data.UserSession

import fragment.FinanceFragment
import fragment.FinanceFragment2
import fragment.NoticeListFragment
import fragment.QuotesFragment
import fragment.StockDetailFragment
import fragment.StockNewsFragment
import fragment.WarrantsFragment

import network.ApiClient

/**
 * Page 0 shows quotes, 1 news, 2 notices, and every later position shows finance (3) or profile (4
 * and up); the page count comes from the title array alone, so the titles must list pages in this
 * order.
 */
class StockDetailPagerAdapter(fragmentManager: FragmentManager, private val title: Array<String>, private val symbol: String, private val market: String, private val securityType: Int, private val warrantSymbol: String, private val warrantType: Int) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each page fragment is built once on first access and then reused, so getItem hands back the
     * same instance every time for a position and overwrites its arguments.
     */
    private val quotesLazy = lazy { FragmentFactory.newClassInstance<QuotesFragment>(QuotesFragment::class.java) }
    private val newsLazy = lazy { FragmentFactory.newClassInstance<StockNewsFragment>(StockNewsFragment::class.java) }
    private val userLazy = lazy { FragmentFactory.newClassInstance<StockDetailFragment>(StockDetailFragment::class.java) }
    private val warrantsLazy = lazy { FragmentFactory.newClassInstance<WarrantsFragment>(WarrantsFragment::class.java) }
    private val noticeLazy = lazy { FragmentFactory.newClassInstance<NoticeListFragment>(NoticeListFragment::class.java) }
    private val financeLazy = lazy { FragmentFactory.newClassInstance<FinanceFragment2>(FinanceFragment2::class.java) }
    private val summaryLazy = lazy { FragmentFactory.newClassInstance<FinanceFragment>(FinanceFragment::class.java) }
    // Security types 11 to 13 open the first page with the warrant's own symbol and type
    private val isWarrant = warrantType == 11 || warrantType == 12 ||
        warrantType == 13

    override fun getCount(): Int {
        return title.size
    }

    /**
     * A fresh Bundle is built on each call and replaces the cached fragment's arguments, so the
     * symbol, market and type always match the adapter's current values.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        when (position) {
            0 -> {
                // For warrant types, the quotes page shows the warrant's own symbol and type,
                // while the other pages keep the underlying symbol and security type.
                if (isWarrant) {
                    bundle.putString("symbol", warrantSymbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", warrantType)
                } else {
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                }
                quotesFragment.arguments = bundle
                return quotesFragment
            }
            1 -> {
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                newsFragment.arguments = bundle
                return newsFragment
            }
            2 -> {
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                // The "轮证" tab of a warrant lists the other warrants of its underlying.
                if (isWarrant) { warrantsFragment.arguments = bundle; return warrantsFragment }
                noticeFragment.arguments = bundle
                return noticeFragment
            }
            else -> {
                // The query string is assembled fresh on each call so the token, language,
                // background and colour mode are read at the moment the page is created.
                val href = ("app_page/finance.html?"
                    + "token=" + UserSession.getToken()
                    + "&lang=" + LanguageManager.getLanguage()
                    + "&platform=android"
                    + "&bg=" + ThemeSettings.getTheme()
                    + "&symbol=" + symbol
                    + "&market=" + market
                    + "&securityType=" + securityType)
                // Both branches build the same arguments: position 3 gives the finance page with
                // type 1, and any other position gives the profile page with type 2.
                return if ("HKEX" == market) {
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    if (position == 3) {
                        bundle.putString("url", ApiClient.baseUrl
                            + href
                            + "&upDownTpye=" + (ColorModeHelper.getUpDown() + 1))
                        bundle.putInt("type", 1)
                        financeFragment.arguments = bundle
                        financeFragment
                    } else {
                        bundle.putString("url", ApiClient.baseUrl
                            + "app_page/profile.html?"
                            + "token=" + UserSession.getToken()
                            + "&lang=" + LanguageManager.getLanguage()
                            + "&platform=android"
                            + "&bg=" + ThemeSettings.getTheme()
                            + "&symbol=" + symbol
                            + "&market=" + market
                            + "&securityType=" + securityType)
                        bundle.putInt("type", 2)
                        summaryFragment.arguments = bundle
                        summaryFragment
                    }
                } else {
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    when (position) {
                        3 -> {
                            // Position 3 uses the shared finance query and adds the colour-mode
                            // parameter; the profile URL below leaves that parameter out.
                            bundle.putString("url", ApiClient.baseUrl + href + "&upDownTpye=" + (ColorModeHelper.getUpDown() + 1))
                            bundle.putInt("type", 1)
                            financeFragment.arguments = bundle
                            return financeFragment
                        }
                        else -> {
                            bundle.putString("url", ApiClient.baseUrl + "app_page/profile.html?" + "token=" + UserSession.getToken()
                                + "&lang=" + LanguageManager.getLanguage()
                                + "&platform=android"
                                + "&bg=" + ThemeSettings.getTheme()
                                + "&symbol=" + symbol
                                + "&market=" + market
                                + "&securityType=" + securityType)
                            bundle.putInt("type", 2)
                            summaryFragment.arguments = bundle
                            return summaryFragment
                        }
                    }
                }
            }
        }
    }

    val quotesFragment: QuotesFragment
        get() = quotesLazy.value

    val newsFragment: StockNewsFragment
        get() = newsLazy.value

    val userFragment: StockDetailFragment
        get() = userLazy.value

    val warrantsFragment: WarrantsFragment
        get() = warrantsLazy.value

    val noticeFragment: NoticeListFragment
        get() = noticeLazy.value

    val financeFragment: FinanceFragment2
        get() = financeLazy.value

    val summaryFragment: FinanceFragment
        get() = summaryLazy.value

}
