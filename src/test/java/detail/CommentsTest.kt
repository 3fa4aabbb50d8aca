/*
 * Goes through the comments tab of the stock page for 00700. It first tries an empty post, then
 * posts text with one photo picked through the album screen, checks the comment StubServer stores,
 * likes it and replies to it. Every wait goes through awaitLive and every following screen comes
 * from nextScreen. The tall h2000dp qualifier keeps the list rows on screen, which
 * findViewHolderForAdapterPosition needs in order to return a holder.
 */
package detail

import activity.AlbumActivity
import activity.CommentActivity
import activity.StockDetailsActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.StubServer
import bean.LocalMedia
import com.prinono.eurasian.R
import fragment.ReplyDialogFragment
import fragment.StockDetailFragment
import market.awaitLive
import market.column
import market.fragmentOf
import market.nextScreen
import market.openFromWatchlist
import market.toastText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class CommentsTest {
    @Test
    fun commentsTabPostsWithAPhotoLikesAndReplies() {
        val shown = Robolectric.buildActivity(StockDetailsActivity::class.java, openFromWatchlist("00700")).setup()
        val page = shown.get()
        val pager = { page.findViewById<ViewPager>(R.id.vp) }
        assertTrue(awaitLive { pager()?.adapter != null })
        // The comments tab is the pager's last page, so count - 1 selects it whatever the number
        // of tabs.
        pager().currentItem = pager().adapter!!.count - 1
        // A lambda, so every use looks up the fragment and its view again instead of holding a
        // view that could go stale.
        val tab = { fragmentOf<StockDetailFragment>(page)!!.requireView() }
        assertTrue(awaitLive { tab().findViewById<View>(R.id.comment_empty_layout).isShown })
        tab().findViewById<View>(R.id.comment_bottom).performClick()
        val post = nextScreen(page, CommentActivity::class.java)
        post.findViewById<View>(R.id.comment_btn).performClick()
        // Posting with no text must be refused with the s_nrbnwk toast.
        assertEquals(post.getString(R.string.s_nrbnwk), toastText())

        // Both storage permissions are granted before the photo button is pressed.
        shadowOf(post.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        post.findViewById<View>(R.id.right_icon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.xcxz).performClick()
        // Pressing xcxz starts the album for a result; the next two checks fix its target and the
        // select_image_num of 6.
        val album = shadowOf(post).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, album.intent.component!!.className)
        assertEquals(6, album.intent.getIntExtra("select_image_num", 0))
        // Writes a real 64-byte file holding the bytes 0 to 63, so the picked image exists on
        // disk.
        val photo = java.io.File(post.cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Feeds the result back as if the album had returned this one file under selectedImage.
        shadowOf(post).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selectedImage",
            arrayListOf(LocalMedia(Uri.fromFile(photo), photo.path))))
        post.findViewById<EditText>(R.id.comment_tx).setText("Strong quarter")
        post.findViewById<View>(R.id.comment_btn).performClick()
        assertTrue(awaitLive { post.isFinishing })
        val comment = StubServer.server.shared["comments"]!!.single()
        assertEquals("Strong quarter", comment["content"])
        // One picked photo must give exactly one entry in the stored image list.
        assertEquals(1, (comment["image"] as List<*>).size)

        shown.pause().resume() // back on the page, which reloads the comments
        val rows = { tab().findViewById<RecyclerView>(R.id.comment_rv) }
        assertTrue(awaitLive { column(rows(), R.id.content) == listOf("Strong quarter") })
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.dianzan).performClick()
        // A single press of dianzan must make the row's num read 1.
        assertTrue(awaitLive { column(rows(), R.id.num) == listOf("1") })
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.pinglun).performClick()
        val reply = { fragmentOf<ReplyDialogFragment>(page)?.dialog }
        assertTrue(awaitLive { reply()?.isShowing == true })
        reply()!!.findViewById<EditText>(R.id.pop_hf_tx).setText("Agreed")
        reply()!!.findViewById<TextView>(R.id.pop_hf_send).performClick()
        val me = StubServer.server.users.last().nickname // a reply to the comment itself names no one replied to
        // The reply row reads the replier's nickname, a spaced colon, then the text, so a nickname
        // nick gives "nick : Agreed".
        assertTrue(awaitLive { column(rows(), R.id.comment_item_content).singleOrNull() == "$me : Agreed" })
    }
}
