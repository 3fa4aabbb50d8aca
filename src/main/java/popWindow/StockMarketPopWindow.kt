/*
 * Shows a centred popup describing the user's quote level for one stock's market, with one action
 * button. The constructor sets the layout, centres the popup and calls bindViews once, so the text
 * reflects the detail, the UserSession level and the language read at construction. bindViews
 * picks title, button text and an image by market ("US", "HKEX" or a substring of "SZSE,SSE") and
 * by that market's level. The action button dismisses and then opens LoginActivity when there is
 * no session token, or SdHqActivity otherwise; the close icon only dismisses. Show and dismiss
 * scale about the centre over 300 ms.
 */
package popWindow

import activity.LoginActivity
import activity.SdHqActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import bean.StockDetailsBean
import com.prinono.eurasian.R
import data.LanguageManager
import data.UserSession
import razerdp.basepopup.BasePopupWindow
import utils.QuoteUtils

/**
 * detail may be null; bindViews then keeps the default title and button text and leaves both
 * images as the layout has them.
 */
class StockMarketPopWindow(val mContext: Context, private val detail: StockDetailsBean.DetailBean?) : BasePopupWindow(mContext) {

    init {
        setContentView(R.layout.d_stockmarket)
        setFitSize(true)
        setPopupGravity(Gravity.CENTER)
        // Must follow setContentView, since bindViews looks its views up in that content.
        bindViews()
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        val title: TextView = findViewById(R.id.title)
        val hkImage: ImageView = findViewById(R.id.hk_image)
        val usCnImage: ImageView = findViewById(R.id.us_cn_image)
        val button: TextView = findViewById(R.id.button)
        // The close icon's only action is dismiss, through onCloseClick.
        findViewById<ImageView>(R.id.close).setOnClickListener { v -> onCloseClick(v) }
        // Default text, used when detail is null or when the market matches no branch.
        title.text = QuoteUtils.getStringRes(mContext, R.string.s_us) + QuoteUtils.getStringRes(mContext, R.string.s_yshq)
        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwsj)
        if (detail != null) {
            // Each market treats a level outside -1, 0 and 1 as Level 2. Note the defaults are the
            // US title, which suits only this market.
            if ("US" == detail.market) {
                // 美股
                when (UserSession.usLevel){
                    // Level 1 and the else case both set s_qwxf on the button; levels 0 and -1 set
                    // s_qwsj, the same text as the default.
                    1 -> {
                        // The two-argument Html.fromHtml exists only from API 24 (N); older
                        // devices use the one-argument form, hence the deprecation suppression.
                        // Both give styled text in which only the level label inside the font tag
                        // is coloured.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            // Example: with usLevel 1 the title is the s_us string, then " Level1"
                            // in the font tag's colour, then s_sdhq.
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level1</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_sdhq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level1</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_sdhq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwxf)
                    }

                    0 -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level0</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_jchq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level0</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_jchq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwsj)
                    }

                    -1 -> {
                        // Plain text, no HTML; both lines repeat the defaults set before the
                        // branches.
                        title.text = QuoteUtils.getStringRes(mContext, R.string.s_us) + QuoteUtils.getStringRes(mContext, R.string.s_yshq)
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwsj)
                    }

                    else -> {
                        // Any level other than 1, 0 and -1, including values below -1, lands here
                        // and is shown as Level2 with s_gjhq.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level2</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_gjhq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_us) + " <font color=\"#448EF6\"> Level2</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_gjhq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwxf)
                    }
                }

                // The US and CN branches make usCnImage visible and the HKEX branch hkImage; no
                // branch hides the other image.
                usCnImage.visibility = View.VISIBLE
                // Only a language of exactly "en" picks the _en image; any other value, null
                // included, picks the default image.
                if ("en" == LanguageManager.getLanguage()) {
                    usCnImage.setImageResource(R.mipmap.us_market_en)
                } else {
                    usCnImage.setImageResource(R.mipmap.us_market)
                }
            } else if ("HKEX" == detail.market) {
                // 港股
                when(UserSession.hkLevel){
                    // Same title and button scheme as US, with the s_hk prefix and levels from
                    // UserSession.hkLevel.
                    1 -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level1</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_sdhq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level1</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_sdhq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwxf)
                    }

                    0 -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level0</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_jchq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level0</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_jchq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwsj)
                    }

                    -1 -> {
                        title.text = QuoteUtils.getStringRes(mContext, R.string.s_hk) + QuoteUtils.getStringRes(mContext, R.string.s_yshq)
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwsj)
                    }

                    else -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level2</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_gjhq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_hk) + " <font color=\"#448EF6\"> Level2</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_gjhq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwxf)
                    }
                }
                if ("en" == LanguageManager.getLanguage()) {
                    hkImage.setImageResource(R.mipmap.hk_market_en)
                } else {
                    hkImage.setImageResource(R.mipmap.hk_market)
                }
                hkImage.visibility = View.VISIBLE
            } else if ("SZSE,SSE".contains(detail.market)) {
                // 中股
                when(UserSession.cnLevel) {
                    // Same scheme again with the s_agt prefix and levels from UserSession.cnLevel.
                    1 -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level1</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_sdhq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level1</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_sdhq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwxf)
                    }

                    0 -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level0</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_jchq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level0</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_jchq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwsj)
                    }

                    -1 -> {
                        title.text = QuoteUtils.getStringRes(mContext, R.string.s_agt) + QuoteUtils.getStringRes(mContext, R.string.s_yshq)
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwsj)
                    }

                    else -> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level2</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_gjhq), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            title.text = Html.fromHtml(QuoteUtils.getStringRes(mContext, R.string.s_agt) + " <font color=\"#448EF6\"> Level2</font>" +
                                    QuoteUtils.getStringRes(mContext, R.string.s_gjhq))
                        }
                        button.text = QuoteUtils.getStringRes(mContext, R.string.s_qwxf)
                    }
                }
                usCnImage.visibility = View.VISIBLE
                if ("en" == LanguageManager.getLanguage()) {
                    usCnImage.setImageResource(R.mipmap.cn_market_en)
                } else {
                    usCnImage.setImageResource(R.mipmap.cn_market)
                }
            }
        }
        // Set after the branches, so the button responds for every detail, null included, and for
        // a market that matched no branch.
        button.setOnClickListener { v -> onActionClick(v) }
    }

    /**
     * Dismisses first, then reads the token at click time rather than at construction: a null or
     * empty token opens LoginActivity, any other token opens SdHqActivity. Neither Intent carries
     * extras.
     */
    private fun onActionClick(v: View) {
        dismiss()
        if (TextUtils.isEmpty(UserSession.getToken())) {
            // 跳转登入页面
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
        } else {
            // 跳转行情页面
            val intent = Intent(mContext, SdHqActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Scales from full size to zero about the view centre (0.5, 0.5) over 300 ms; the show
        // animation mirrors it, unlike the top-right pivot of StockIconInfoPopWindow.
        val scale = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale.duration = 300L
        return scale
    }

    override fun onCreateShowAnimation(): Animation {
        val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale.duration = 300L
        return scale
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }
}
