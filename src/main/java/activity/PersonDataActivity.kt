/*
 * Shows the stored user's profile and routes each row to the screen that edits it. The avatar,
 * nickname and account are filled once from UserSession in onCreate. The nickname is then updated
 * from NickNameActivity's result. The trade-password row's label and target follow
 * UserSession.isSetTradePass, which TradePassEvent sets and onResume and onClick read.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ItemInfoBinding
import base.BaseActivity
import com.prinono.eurasian.R
import data.UserSession
import event.TradePassEvent
import org.greenrobot.eventbus.Subscribe
import popWindow.SexPopWindow
import utils.QuoteUtils

/**
 * Profile page, opened from the Mine header: avatar, nickname (→ NickNameActivity), phone
 * (→ JsyzmActivity type 2, change the bound phone), login password (→ OldLoginPwdActivity) and
 * trade password (→ XgJyPasswordActivity when one is set, otherwise SetJyPasswordActivity type 0).
 * The user's dial code is not part of the stored user, so "" is passed where one is asked for.
 */
class PersonDataActivity : BaseActivity<ItemInfoBinding>(), View.OnClickListener {
    /**
     * Created on the first tap of the sex row.
     */
    private val sexPopWindow: SexPopWindow by lazy { SexPopWindow(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_persondata)
        bindingView.baseHead.frameContainer.setOnClickListener { finish() }
        bindingView.headerLayout.setOnClickListener(this)
        bindingView.layoutTwo.setOnClickListener(this)
        bindingView.layoutThree.setOnClickListener(this)
        bindingView.layoutFour.setOnClickListener(this)
        bindingView.layoutFive.setOnClickListener(this)
        bindingView.subtitleText.text = QuoteUtils.getStringRes(this, R.string.s_xgdlmm)
        val user = UserSession.getUser()
        // With no stored user, the fields keep their layout text.
        if (user != null) {
            QuoteUtils.loadCircleImageUrl(bindingView.iconView, user.avatar)
            bindingView.titleText.text = user.nickname
            // textFour shows the account, which the phone row also passes on as phone.
            bindingView.textFour.text = user.account
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a trade password set meanwhile shows at once.
        bindingView.textThree.text = QuoteUtils.getStringRes(
            this, if (UserSession.isSetTradePass) R.string.s_xgjymm else R.string.s_szjymm
        )
    }

    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.account_layout -> {
                // The shown name goes along as present, so the edit screen can start from it.
                bundle.putString("present", bindingView.titleText.text.toString())
                // Request code 400; the result handler below checks the result code, not this one.
                baseStartActivityForResult(NickNameActivity::class.java, bundle, 400)
            }
            R.id.phone_layout -> {
                bundle.putString("phone", UserSession.account)
                bundle.putString("quhao", "")
                bundle.putInt("type", 2)
                baseStartActivity(JsyzmActivity::class.java, bundle, false)
            }
            R.id.sex_layout -> sexPopWindow.showPopupWindow()
            R.id.xgdlmm_layout -> {
                bundle.putString("account", UserSession.account)
                bundle.putString("countryCode", "")
                baseStartActivity(OldLoginPwdActivity::class.java, bundle, false)
            }
            R.id.xgjymm_layout -> {
                // The same flag as in onResume, read at tap time, so the row opens the change
                // screen only once a trade password is recorded.
                if (UserSession.isSetTradePass) {
                    bundle.putString("countryCode", "")
                    baseStartActivity(XgJyPasswordActivity::class.java, bundle, false)
                } else {
                    bundle.putInt("type", 0)
                    baseStartActivity(SetJyPasswordActivity::class.java, bundle, false)
                }
            }
        }
    }

    /** A trade password set from here (SetJyPasswordActivity1) is kept in the session, as the trade screens do. */
    @Subscribe
    fun onTradePassSet(event: TradePassEvent) {
        // Only the session flag is set here; the row label changes at the next onResume.
        UserSession.setTradePass(true)
    }

    /** NickNameActivity answers 400 with the saved nickname under "present". */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 400 with data updates the name; a cancelled edit leaves it as it was.
        if (resultCode == 400 && data != null) {
            bindingView.titleText.text = data.getStringExtra("present")
        }
    }
}
