/*
 * Bottom-anchored, full-width confirmation popup for an apply action. Its layout is inflated
 * through data binding when init first touches binding. Tapping textThree forwards to the
 * registered callback without dismissing, and tapping textTwo closes the popup. bindContent fills
 * the price, amount and coin labels before showing, and setOnCallback must be called beforehand
 * for confirm to do anything.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.Direction
import razerdp.util.animation.AnimationHelper
import app.binding.FiveTextBinding
import com.prinono.eurasian.R
import razerdp.basepopup.BasePopupWindow
import utils.QuoteUtils

class ApplyConfimPopWindow(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    interface Callback {
        fun onConfirm()
    }

    val mContext: Context = context

    private val binding by lazy {
        DataBindingUtil.inflate<FiveTextBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_apply_confin,
            null,
            false
        )
    }
    private var callback: Callback? = null


    init {
        setContentView(binding.root)
        popupGravity = Gravity.BOTTOM
        // The callback call is null-safe, so confirm clicks made before setOnCallback are ignored;
        // closing the popup is left to the callback.
        binding.textThree.setOnClickListener {
            callback?.onConfirm()
        }
        binding.textTwo.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Dismissal slides the popup from its current position down off the bottom edge.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)
            )
            .toDismiss()
    }

    /**
     * Showing slides the popup up from the bottom edge, mirroring the dismiss animation.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().from(Direction.BOTTOM)
            )
            .toShow()
    }

    @SuppressLint("SetTextI18n")
    fun bindContent(
        price: Double?,
        amount: String?,
        coinName: String?
    ) {
        binding.textFive.text = QuoteUtils.getStringRes(mContext, R.string.s_qqed) + ":"
        // The price goes through QuoteUtils.formatGroupedFourDecimals, which receives the nullable
        // value, and the coin name is appended after a space.
        binding.textFour.text = QuoteUtils.formatGroupedFourDecimals(price) + " $coinName"
        // String templates render null as "null", so amount "10" with a null coin name shows "10
        // null", while "10" and "USDT" show "10 USDT".
        binding.textOne.text = "$amount $coinName"
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setOnCallback(onCallback: Callback) {
        callback = onCallback
    }

}
