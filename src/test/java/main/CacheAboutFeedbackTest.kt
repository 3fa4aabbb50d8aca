/*
 * Walks three settings screens against the stub server: the cache size being shown and cleared,
 * the about page with its agreement link and update check, and feedback being sent and then
 * listed. The update check reads the server's shared "releases" list, and the test adds a newer
 * row and then removes it again so the list is left unchanged afterwards.
 */
package main

import account.next
import account.open
import account.signIn
import account.tap
import account.text
import account.toast
import account.type
import account.until
import activity.AboutUsActivity
import activity.FeedbackActivity
import activity.FeedbackListActivity
import activity.SettingActivity
import activity.WebViewActivity
import app.StubServer
import com.prinono.eurasian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheAboutFeedbackTest {
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun cacheClearedAboutLinksAndFeedbackSent() {
        val user = signIn()
        val setting = open(SettingActivity::class.java)
        // 2048 bytes in the cache directory; a fresh Settings screen reads the size when it opens
        // and shows 2.00KB (2048 / 1024).
        File(setting.cacheDir, "page.tmp").writeBytes(ByteArray(2048))
        val fresh = open(SettingActivity::class.java)
        assertEquals("2.00KB", fresh.text(R.id.cache_tv))
        fresh.tap(R.id.cache_layout)
        // Tapping the row empties the cache, and the label drops to 0B.
        assertEquals("0B", fresh.text(R.id.cache_tv))

        fresh.tap(R.id.gywm_layout)
        val about = next(fresh, AboutUsActivity::class.java)
        assertTrue(about.text(R.id.name).startsWith(about.getString(R.string.app_name)))
        about.tap(R.id.yhty_layout)
        assertTrue(next(about, WebViewActivity::class.java).intent.getStringExtra("url")!!.contains("explain.html?pageId=9"))
        // The update check: the app (1.0) is the newest release, until a 1.1 is released.
        about.tap(R.id.jcgx_layout)
        assertTrue(until { toast() == about.getString(R.string.s_yszxbb) })
        val releases = StubServer.server.shared["releases"]!!
        releases += server.row("version" to "1.1")
        about.tap(R.id.jcgx_layout)
        assertTrue(until { toast() == "Version 1.1 is available" })
        // Removes the row added above so the shared release list ends as it began.
        releases.removeAt(releases.lastIndex)

        val feedback = open(FeedbackActivity::class.java)
        feedback.tap(R.id.tijiao)
        // An empty submit is refused with a toast.
        assertTrue(until { toast() == "write something first" })
        feedback.tap(R.id.rj)
        feedback.type(R.id.edit, "Charts load slowly")
        feedback.tap(R.id.tijiao)
        assertTrue(until { feedback.isFinishing })
        // Only type and content are compared; the row picked above gives type 2.
        assertEquals(mapOf("type" to 2, "content" to "Charts load slowly"), user.list("feedback")[0].filterKeys { it == "type" || it == "content" })
        val again = open(FeedbackActivity::class.java)
        again.tap(R.id.right_title)
        val records = next(again, FeedbackListActivity::class.java)
        // Wait for exactly one record row before reading its text.
        assertTrue(until { records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).childCount == 1 })
        assertEquals("Charts load slowly", records.text(R.id.tv))
    }
}
