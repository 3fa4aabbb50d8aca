/*
 * Popup for choosing a language. Its two buttons are wired only once the content view exists. The
 * exit button dismisses the popup, and the enter button reports the stored language through the
 * callback interface without closing the popup.
 */
package popWindow

import android.content.Context
import android.view.View
import com.prinono.eurasian.R
import razerdp.basepopup.BasePopupWindow

class LanguagePopWindow(context: Context) :
    BasePopupWindow(context) {
    /**
     * Wiring happens here and not in init, because the content views are only available after the
     * library calls onViewCreated.
     */
    public override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setOutSideDismiss(true)

        // 设置按钮点击事件
        contentView.findViewById<View>(R.id.confirm_txt_exit).setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.confirm_txt_enter).setOnClickListener {
            // 回调语言选择结果
            callback?.onLanguageSelected(language)
        }
    }

    private var language: String? = null

    private var callback: Callback? = null


    interface Callback {
        fun onLanguageSelected(language: String?)
    }
}
