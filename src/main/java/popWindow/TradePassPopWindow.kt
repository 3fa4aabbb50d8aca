/*
 * Shows a centred popup holding an OTP input and passes completion straight to the caller's
 * OnOtpCompletionListener. The constructor inflates the binding, styles the input for the current
 * theme and registers the listener; clearInput resets the field for another entry.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import app.binding.OtpInputBinding
import com.prinono.eurasian.R
import com.mukesh.OnOtpCompletionListener
import data.ThemeSettings
import razerdp.basepopup.BasePopupWindow
import utils.QuoteUtils

/**
 * callBack is not kept; it is only handed to the OTP view in init.
 */
class TradePassPopWindow(val mContext: Context, callBack: OnOtpCompletionListener) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val bindView: OtpInputBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.d_pwd, null, false)
    }

    init {
        setContentView(bindView.root)
        setFitSize(true)
        setPopupGravity(Gravity.CENTER)
        // Theme 0 gives pinview_bg with white text and cursor; any other theme value gives
        // pinview_bg_white with black33 text and a white_white cursor. The theme is read once, at
        // construction.
        if (ThemeSettings.getTheme() == 0) {
            bindView.otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg))
            bindView.otpView.setTextColor(QuoteUtils.getContextColor(mContext, R.color.white))
            bindView.otpView.setCursorColor(QuoteUtils.getContextColor(mContext, R.color.white))
        } else {
            bindView.otpView.setItemBackground(QuoteUtils.drawableOf(R.drawable.pinview_bg_white))
            bindView.otpView.setTextColor(QuoteUtils.getContextColor(mContext, R.color.black33))
            bindView.otpView.setCursorColor(QuoteUtils.getContextColor(mContext, R.color.white_white))
        }
        bindView.otpView.setOtpCompletionListener(callBack)
    }

    override fun onCreateDismissAnimation(): Animation {
        val scale = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale.duration = 300L
        return scale
    }

    override fun onCreateShowAnimation(): Animation {
        val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale.duration = 300L
        return scale
    }

    fun clearInput() {
        // The selection is set after the text, so position 0 is within the new, empty text.
        bindView.otpView.setText("")
        bindView.otpView.setSelection(0)
    }
}
