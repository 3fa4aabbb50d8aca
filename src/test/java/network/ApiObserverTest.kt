/*
 * Tests how ApiObserver reports the results of the app's API calls against StubServer. A success
 * reaches onSuccess, and a stale token starts LoginActivity with code 401. A refusal shows either
 * "param error" or the server's own message as a toast, and a stopped server shows the
 * network-error toast. A last test connects WebSocketManager, subscribes to a quote and checks
 * that QuoteFrameDispatcher posts it on EventBus.
 */
package network

import activity.LoginActivity
import app.StubServer
import bean.BrokersBean
import bean.UserBean
import com.alibaba.fastjson.JSONObject
import event.WebSocketDetailsEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.prinono.eurasian.R
import data.UserSession
import utils.QuoteFrameDispatcher
import utils.WebSocketManager

@RunWith(RobolectricTestRunner::class)
class ApiObserverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api get() = ApiClient.initApiService(app)

    @Before
    fun startServer() {
        StubServer.start()
    }

    /**
     * Subscribes an observer that marks the call done on either outcome and waits for that. It
     * returns the failure, or null when onSuccess ran.
     */
    private fun <T> call(request: io.reactivex.Observable<bean.HttpResult<T>>): Throwable? {
        var done = false
        var failure: Throwable? = null
        request.compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<T>(app) {
            override fun onSuccess(t: T) { done = true }
            override fun onFailure(e: Throwable) { failure = e; done = true }
        })
        assertTrue(StubServer.await { done })
        return failure
    }

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv)?.text?.toString()

    @Test
    fun successReachesOnSuccess() {
        var brokers: BrokersBean? = null
        api.getBrokers().compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<BrokersBean>(app) {
            override fun onSuccess(t: BrokersBean) { brokers = t }
        })
        assertTrue(StubServer.await { brokers != null })
        // The server's broker list has three entries.
        assertEquals(3, brokers!!.list!!.size)
    }

    @Test
    fun missingTokenOpensLoginWithTheCode() {
        UserSession.setToken("stale")
        assertTrue(call<UserBean>(api.getUserInfo(JSONObject())) != null)
        // The failed call starts LoginActivity, and the intent carries 401 as its code extra.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals(401, intent.getIntExtra("code", 0))
    }

    @Test
    fun refusalsToastParamErrorOrTheServerMessage() {
        call<Any>(api.sendSms(JSONObject()))
        assertEquals("param error", toastText())
        // A well-formed login for an unknown account is refused with a different message, which
        // the toast shows as given.
        call<bean.LoginBean>(api.login(JSONObject().fluentPut("account", "nobody").fluentPut("password", "x")
            .fluentPut("countryCode", "86").fluentPut("platform", "Android")))
        assertTrue(toastText() != "param error")
    }

    @Test
    fun serverDownIsANetworkErrorToast() {
        // Stopped so the request cannot connect, and restarted in finally so that later tests find
        // it running even when an assertion fails.
        StubServer.stop()
        try {
            assertTrue(call<BrokersBean>(api.getBrokers()) != null)
            assertEquals(app.getString(R.string.s_network_error), toastText())
        } finally {
            StubServer.start()
        }
    }

    class Quotes {
        /**
         * A copy-on-write list, since events may be posted on a thread other than the one polling
         * it.
         */
        val symbols = java.util.concurrent.CopyOnWriteArrayList<String>()
        @Subscribe fun onQuote(event: WebSocketDetailsEvent) { symbols += event.mWebSocketBean.symbol }
    }

    @Test
    fun subscribedQuoteFramesBecomeEvents() {
        val user = StubServer.newUserToken()
        UserSession.setToken(user)
        val quotes = Quotes()
        EventBus.getDefault().register(quotes)
        val manager = WebSocketManager.getInstance("")
        manager.setListener(QuoteFrameDispatcher())
        manager.connect()
        assertTrue(StubServer.await { manager.state == WebSocketManager.ConnectState.CONNECT_SUCCESS })
        // The subscription makes the server send quote frames, which arrive on EventBus as
        // WebSocketDetailsEvent with the symbol 00700.
        manager.send("SUBSCRIBE", "HKEX|1|Q|00700", 1)
        assertTrue(StubServer.await { "00700" in quotes.symbols })
        // Disconnects and unregisters so this subscriber receives no events in later tests.
        manager.disconnect()
        EventBus.getDefault().unregister(quotes)
    }
}
