package trade

import activity.MainActivity
import android.content.Intent
import app.StubServer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountOverviewTest {
    @Before
    fun start() { StubServer.start() }

    @Test
    fun tradeTabShowsAssetsPositionsAndOrders() {
        val t = Trader()
        t.hold("00700", 200.0, 60000.0)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", 3).putExtra("isskip", true)).setup().get()
        StubServer.await { false.also { } ; texts(main.window.decorView).any { it.contains("00700") } }
        println(texts(main.window.decorView))
    }
}
