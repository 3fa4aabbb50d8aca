/*
 * Binds one user comment per row: author, time, URL-decoded text, like count and icon, an image
 * grid, and a nested list of its replies. Each bind builds a fresh UserCommentItemAdapter over the
 * comment's own reply list. Tapping a reply copies that reply's ids into this adapter's fields and
 * opens the shared ReplyDialogFragment, passing those ids and a hint ending with the reply
 * author's nickname. The picture callback is read at bind time, so setCallback must run before
 * rows are bound for them to receive it.
 */
package adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CommentListBean.ListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import fragment.ReplyDialogFragment
import java.net.URLDecoder
import utils.QuoteUtils
import utils.ToastUtils
import views.imagewatcher.MessagePicturesLayout

class UserCommentAdapter(layoutResId: Int, data: MutableList<ListBean>?, fragmentManager: FragmentManager, commentFragment: ReplyDialogFragment) :
    BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * Null until setCallback is called, and passed as-is to every image grid bound after that.
     */
    private var callback: MessagePicturesLayout.Callback? = null
    private var fragmentManager: FragmentManager
    private var commentFragment: ReplyDialogFragment
    /**
     * The next three fields are overwritten by each reply tap and exist only to carry the tapped
     * reply's ids into commentFragment.setIds. The same fragment instance and values serve every
     * row.
     */
    private var commentId: Int = 0
    private var fromUserId: Int = 0
    private var replyId: Int = 0


    init {
        this.fragmentManager = fragmentManager
        this.commentFragment = commentFragment
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        val adapter_comment_rv = holder.getView<RecyclerView>(R.id.adapter_comment_rv)
        val dianzan = holder.getView<ImageView>(R.id.dianzan)
        val num = holder.getView<TextView>(R.id.num)
        val myGridLayout: MessagePicturesLayout = holder.getView(R.id.nine_grid)
        holder.setText(R.id.name, item.user_info?.nickname)
            .setText(R.id.time, ToastUtils.formatTime(item.createTime))
        QuoteUtils.loadCircleImageUrl(holder.getView(R.id.icon), item.user_info?.avatar)
        val contentView = holder.getView<TextView>(R.id.content)
        // If decoding throws, for example on a malformed percent sequence, the catch shows the raw
        // stored content instead. An empty or null content shows an empty string.
        try {
            if (!TextUtils.isEmpty(item.content)) {
                val basicText = item.content
                val encodedText = basicText!!.replace("%(?![0-9a-fA-F]{2})", "%25")
                // URLDecoder also turns '+' into a space, so stored text comes back with the
                // spaces it was encoded with.
                val decodedText = URLDecoder.decode(encodedText, "utf-8")
                contentView.text = decodedText
            } else {
                contentView.text = ""
            }
        } catch (e: Exception) {
            contentView.text = item.content
        }

        // A count of 0 hides the label. Above 999 it is capped, so 1500 shows "999+", while 42
        // shows "42".
        if (item.fabulousNum == 0) {
            num.visibility = View.GONE
        } else {
            num.visibility = View.VISIBLE
            val number = item.fabulousNum
            if (number > 999) {
                num.text = "999+"
            } else {
                num.text = number.toString() + ""
            }
        }
        if (item.isFabulous == 1) {
            dianzan.setImageResource(R.mipmap.dz_check)
        } else {
            dianzan.setImageResource(R.mipmap.dz)
        }
        // The grid is still given the list and refreshed when hidden, so a recycled view never
        // keeps a previous row's pictures.
        if (item.image.size == 0) {
            myGridLayout.visibility = View.GONE
        } else {
            myGridLayout.visibility = View.VISIBLE
        }
        val imagesUrl: MutableList<String?> = item.image
        myGridLayout.set(imagesUrl)
        myGridLayout.setCallback(callback)
        myGridLayout.refresh()
        if (item.reply.size == 0) {
            adapter_comment_rv.visibility = View.GONE
        } else {
            adapter_comment_rv.visibility = View.VISIBLE
        }
        // A new adapter and layout manager are created on every bind, so the nested list always
        // reflects this item's reply list.
        val adapter: BaseQuickAdapter<*, *> = UserCommentItemAdapter(R.layout.adapter_comment_item, item.reply)
        adapter_comment_rv.layoutManager = LinearLayoutManager(context)
        // Disabling nested scrolling lets the outer list handle scrolling, so the reply list lays
        // out at full height inside its row.
        adapter_comment_rv.isNestedScrollingEnabled = false
        adapter_comment_rv.adapter = adapter
        QuoteUtils.configureRecyclerView(adapter_comment_rv)
        // The listener captures this row's item, so position indexes into that row's reply list.
        // Taps on replies without a from_user are ignored.
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val reply = item.reply
            val fromUser = reply[position].from_user
            if (fromUser != null) {
                replyId = reply[position].reply_id
                fromUserId = fromUser.id
                commentId = reply[position].comment_id
                commentFragment.show(fragmentManager, "CommentFragment")
                commentFragment.setHint2(QuoteUtils.getStringRes(context, R.string.s_hf) + reply[position].from_user?.nickname)
                commentFragment.setIds(commentId, fromUserId, replyId)
            }
        }
    }

    fun setCallback(callback_: MessagePicturesLayout.Callback) {
        callback = callback_
    }

}
