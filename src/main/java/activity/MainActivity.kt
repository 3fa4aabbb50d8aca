/*
 * Hosts five tab fragments in one container and switches between them, both from the tab views and
 * from intent extras. Each TabView gets the shared fragment list, the fragment manager and the
 * list of tabs, so any tab can show its fragment and update the others. For a logged-in user,
 * onResume first opens and clears any stored push target. It then fetches the notice categories
 * and sends the summed unread count to the Discover and Mine fragments. The quote socket gets its
 * frame listener in onCreate and is connected or disconnected by WebSocketEvent.
 */
package activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import bean.MineMessageListBean
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import data.UserSession
import event.PushIntentEvent
import event.WebSocketEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.QuoteFrameDispatcher
import utils.WebSocketManager
import app.binding.TabBarBinding
import base.BaseActivity
import base.BaseFragment
import com.prinono.eurasian.R
import fragment.DiscoverFragment
import fragment.MarketTabsFragment
import fragment.MineFragment
import fragment.OpenAccountFragment
import fragment.TradeFragment
import views.TabView

/**
 * The main screen: a bottom bar of TabViews over R.id.main_container. The extras {type, isskip}
 * pick the tab (0 market, 1 discover, 2 open account, 3 trade, 4 mine); {tradeType, market} are
 * left in the intent for the trade tab. The quote socket connects while a user is logged in and
 * follows WebSocketEvent; its frames become EventBus events. The unread message count from the
 * notice categories is shown as the badge of the Mine and Discover tabs; a push raises it to the
 * count the push carries, and a tapped push (kept in the session) opens the page it names.
 */
class MainActivity : BaseActivity<TabBarBinding>() {
    /**
     * Index order must match tabs and the type extra; fragments[1] and fragments[4] are cast to
     * DiscoverFragment and MineFragment below.
     */
    private val fragments: List<BaseFragment<*>> = listOf(
        MarketTabsFragment(), DiscoverFragment(), OpenAccountFragment(), TradeFragment(), MineFragment()
    )
    private lateinit var tabs: List<TabView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_main)
        tabs = listOf(bindingView.firstTab, bindingView.secondTab, bindingView.thirdTab,
            bindingView.fourthTab, bindingView.fifthTab)
        for (tab in tabs) {
            tab.setFragments(fragments)
            tab.setManager(supportFragmentManager)
            tab.setTabViews(tabs)
        }
        // Tab 0 is shown first, then an isskip intent may switch to another tab.
        showTab(0)
        handleIntent(intent)
        // The listener is set even when logged out, so a later connect from WebSocketEvent already
        // has it.
        WebSocketManager.getInstance(UserSession.getToken()).setListener(QuoteFrameDispatcher())
        if (isLogin) WebSocketManager.getInstance(UserSession.getToken()).connect()
    }

    override fun onResume() {
        super.onResume()
        if (!isLogin) return
        val push = UserSession.getPushIntent()
        if (push.pushType.isNotEmpty() || push.url.isNotEmpty()) {
            // The stored push is cleared before it is opened, so the next resume does not open it
            // again.
            UserSession.setPushIntent(PushIntentEvent())
            openPushTarget(push)
        }
        ApiClient.initApiService(this).getNoticeTypeList()
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<MineMessageListBean>(this) {
                override fun onSuccess(t: MineMessageListBean) {
                    // The counts of all categories add up, so 2 and 3 unread give a badge of 5.
                    val unread = t.list.sumOf { it.unreadCount }
                    (fragments[1] as DiscoverFragment).setMessageCount(unread)
                    (fragments[4] as MineFragment).setMessageCount(unread)
                }

                // A failed fetch leaves the badges as they were.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * The push's own count replaces the badge until the next resume fetches the summed count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPush(event: PushIntentEvent) {
        (fragments[1] as DiscoverFragment).setMessageCount(event.unReadCount)
        (fragments[4] as MineFragment).setMessageCount(event.unReadCount)
    }

    /** A push's page: its url, else the notices of its kind, as the message centre opens them. */
    private fun openPushTarget(push: PushIntentEvent) {
        val bundle = Bundle()
        if (push.url.isNotEmpty()) {
            bundle.putString("url", push.url)
            baseStartActivity(WebViewActivity::class.java, bundle, false)
        } else if (push.pushType == "1") {
            baseStartActivity(StockRemindActivity::class.java, false)
        } else {
            // A non-numeric type such as "abc" falls back to 3.
            bundle.putInt("type", push.pushType.toIntOrNull() ?: 3)
            baseStartActivity(MessageRemindActivity::class.java, bundle, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebSocketEvent(event: WebSocketEvent) {
        val manager = WebSocketManager.getInstance(UserSession.getToken())
        // getInstance is called with the current token each time.
        if (event.isConnect) manager.connect() else manager.disconnect()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras rather than the launch ones.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra("isskip", false)) {
            // An out-of-range type, such as 7, is ignored by showTab.
            showTab(intent.getIntExtra("type", 0))
        }
    }

    /**
     * Shows fragments[index] as a tap on its tab would, without the login check or the bounce, and
     * hides whichever other fragment is shown (a tab's tap or this).
     */
    private fun showTab(index: Int) {
        if (index !in fragments.indices) return
        val show = fragments[index]
        // Queued transactions run first, so isAdded and isHidden reflect any earlier change.
        supportFragmentManager.executePendingTransactions()
        val transaction = supportFragmentManager.beginTransaction()
        if (!show.isAdded) transaction.add(R.id.main_container, show)
        for (shown in fragments) {
            if (shown === show || !shown.isAdded || shown.isHidden) continue
            transaction.hide(shown)
            // Hidden fragments are held at STARTED, so only the shown one reaches RESUMED.
            transaction.setMaxLifecycle(shown, Lifecycle.State.STARTED)
        }
        // commitNow applies the change before syncTabs runs, so the tabs see the new state.
        transaction.show(show).setMaxLifecycle(show, Lifecycle.State.RESUMED).commitNow()
        tabs[index].syncTabs(show)
    }
}
