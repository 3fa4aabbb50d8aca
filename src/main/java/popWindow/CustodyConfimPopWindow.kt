/*
 * Bottom-anchored, full-width confirmation popup for a custody action, built the same way as the
 * other confirm popups: a data-bound layout inflated on first access in init and slide-in and
 * slide-out animations from the bottom. secondText sends confirm to the listener without
 * dismissing, and firstText closes the popup. bindContent picks one of two label sets from model
 * and fills the amount, the period and a percentage yield. The listener must be set through
 * setOnCallback for confirm clicks to have any effect.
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
import app.binding.ElevenTextBinding
import com.prinono.eurasian.R
import razerdp.basepopup.BasePopupWindow
import utils.QuoteUtils

class CustodyConfimPopWindow(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    interface ConfirmListener {
        fun onConfirm()
    }

    val mContext: Context = context

    private val binding by lazy {
        DataBindingUtil.inflate<ElevenTextBinding>(
            LayoutInflater.from(mContext),
            R.layout.pop_custody,
            null,
            false
        )
    }
    private var callback: ConfirmListener? = null


    init {
        setContentView(binding.root)
        popupGravity = Gravity.BOTTOM
        binding.secondText.setOnClickListener {
            // A null listener makes this click a no-op; the popup stays open.
            callback?.onConfirm()
        }
        binding.firstText.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Slides from the current position down off the bottom edge when dismissed.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)
            )
            .toDismiss()
    }

    /**
     * Slides up from the bottom edge when shown.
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
        model: Int?,
        amount: String?,
        day: String?,
        number: Double,
        buyPrice: String?
    ) {
        // Only 0 and 1 select the first label set; null and every other value fall to the else
        // branch.
        if (model == 0||model == 1) {
            binding.fourthText.text = QuoteUtils.getStringRes(mContext,R.string.s_cpmc) + ":"
            binding.fifthText.text = QuoteUtils.getStringRes(mContext,R.string.s_tgje) + ":"
            // buyPrice is concatenated directly, so a null buyPrice shows as "null" followed by
            // the unit string.
            binding.fifthText.text = buyPrice+QuoteUtils.getStringRes(mContext,R.string.s_w1)
            binding.eleventhText.text =   QuoteUtils.getStringRes(mContext,R.string.s_tghgbf)
        } else {
            binding.fourthText.text =QuoteUtils.getStringRes(mContext,R.string.s_gpmc) + ":"
            binding.fifthText.text = QuoteUtils.getStringRes(mContext,R.string.s_tggs) + ":"
            binding.fifthText.text = buyPrice+QuoteUtils.getStringRes(mContext,R.string.s_g)
            binding.eleventhText.text =   QuoteUtils.getStringRes(mContext,R.string.s_tghgbfgp)
        }

        // These labels are the same for both model branches.
        binding.tenthText.text =QuoteUtils.getStringRes(mContext,R.string.s_tgzq) + ":"
        binding.eighthText.text =QuoteUtils.getStringRes(mContext,R.string.s_zqsy) + ":"
        binding.sixthText.text = QuoteUtils.getStringRes(mContext,R.string.s_tgje) + ":"
        binding.thirdText.text = amount
        // A null day becomes the text "null".
        binding.ninthText.text = day.toString()
        // number is treated as a fraction and scaled to a percentage: 0.05 is passed to
        // formatAdaptive as 5.0 and "%" is appended.
        binding.seventhText.text = QuoteUtils.formatAdaptive(number * 100) + "%"
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnCallback(onCallback: ConfirmListener) {
        callback = onCallback
    }

}
