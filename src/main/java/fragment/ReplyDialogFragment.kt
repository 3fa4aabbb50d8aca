/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a text field for replying to
 * a comment or to another reply. The trimmed text is posted through ApiClient's setReply. Callers
 * configure the fragment before it is shown: setIds supplies the ids, setHint2 the hint and
 * setSendListener the callback. A text watcher enables the send button while the field has text. A
 * successful request notifies the listener, clears the field and dismisses the dialog.
 */
package fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.prinono.eurasian.R
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import com.alibaba.fastjson.JSONObject

class ReplyDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var editText: EditText
    private lateinit var dialog: Dialog
    private lateinit var mContext: Context
    /**
     * These ids stay 0 until setIds is called. The default replyId of 0 is still sent as a key, so
     * replyId must be set to -1 explicitly to leave it out of the request.
     */
    private var commentId: Int = 0
    private var toUid: Int = 0
    private var replyId: Int = 0
    /**
     * This listener is optional. When it is null, a successful send still clears the field and
     * dismisses the dialog, but notifies nobody.
     */
    private var sendListener: OnSendListener? = null
    /**
     * The hint is read only in onCreateDialog, so setHint2 takes effect only if it is called
     * before the dialog is created.
     */
    private var hint: String? = null

    fun setIds(commentId: Int, toUid: Int, replyId: Int) {
        this.commentId = commentId
        this.toUid = toUid
        this.replyId = replyId
    }

    interface OnSendListener {
        fun onSent()
    }

    fun setHint2(hint: String?) {
        this.hint = hint
    }

    fun setSendListener(onSendListener: OnSendListener) {
        this.sendListener = onSendListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is stored because onCreateDialog, the text watcher, the keyboard code and
        // the request all use it after attach.
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with its own content view is built here, so every view is looked up on
        // the dialog rather than on a fragment view.
        dialog = Dialog(mContext, R.style.MyMiddleDialogStyle)
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog.setContentView(R.layout.pop_hf)
        this.dialog.setCanceledOnTouchOutside(true)

        // Show the dialog at the bottom, spanning the full width
        val window = this.dialog.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        // findViewById finds these views only because setContentView above has already set the
        // pop_hf layout.
        editText = this.dialog.findViewById(R.id.pop_hf_tx)

        val sendTv = this.dialog.findViewById<TextView>(R.id.pop_hf_send)

        editText.hint = hint
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // This runs on every edit. For example, typing "a" enables the button and sets
            // color_f6, and deleting back to "" disables it and restores color_88. A field holding
            // only spaces counts as non-empty here, but its content is trimmed when sent.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(
                        charSequence.toString()
                    )
                ) {
                    sendTv.setTextColor(mContext.getColor(R.color.color_88))
                    sendTv.isEnabled = false
                } else {
                    sendTv.setTextColor(mContext.getColor(R.color.color_f6))
                    sendTv.isEnabled = true

                }
            }
        })

        // The fragment itself handles the click, and onClick routes it by view id.
        sendTv.setOnClickListener(this)

        showKeyboard()
        return dialog
    }


    override fun onClick(view: View) {
        if (view.id == R.id.pop_hf_send) {
            sendComment()
        }
    }

    private fun sendComment() {
        // For example, replyId 5, commentId 12 and toUid 3 give the keys replyId, commentId, toUid
        // and content. With replyId -1, only the last three keys are sent.
        val params = JSONObject()

        // -1 means the reply targets the comment itself, not another reply
        if (replyId != -1) {
            params.put("replyId", replyId)
        }
        params.put("commentId", commentId)
        params.put("toUid", toUid)
        params.put("content", editText.text.toString().trim())

        // onFailure is empty, so a failed request leaves the dialog open with the typed text kept.
        ApiClient.initApiService(mContext).setReply(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(mContext) {
                // The listener runs first, then the field is emptied, and only then is the dialog
                // closed.
                override fun onSuccess(data: Any?) {
                    sendListener?.onSent()
                    editText.setText("")
                    dismiss()
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    private fun showKeyboard() {
        // The field is made focusable, including in touch mode, before requestFocus is called.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Retry on each layout pass until the soft keyboard is actually shown
        editText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val inputManager: InputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // showSoftInput returns false while the input method cannot show yet, so the
                // listener stays registered. Once it returns true, the listener removes itself.
                if (inputManager.showSoftInput(editText, 0)) {
                    editText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
}
