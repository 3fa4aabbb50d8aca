/*
 * Shows a small popup of market and status tags for one stock, filled by bindDetail from a
 * StockDetailsBean.DetailBean. bindDetail stores the detail, shows or hides rows by greyFlag,
 * market, tag, finance and short support and securityType, then makes this popup the click handler
 * for three rows. onClick reads the stored detail, so rows react only after bindDetail has run.
 * One click path dismisses this popup and opens a StockMarketPopWindow; the other two dismiss it
 * and start RzRqDetailsActivity with the stock's fields in a Bundle. Both animations scale about
 * the top-right corner over 300 ms.
 */
package popWindow

import activity.RzRqDetailsActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import app.binding.MenuBinding
import bean.StockDetailsBean
import com.prinono.eurasian.R
import data.UserSession
import razerdp.basepopup.BasePopupWindow
import utils.QuoteUtils

class StockIconInfoPopWindow(val mContext: Context) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {

    /**
     * The init block reads root, so although the property is lazy, inflation happens during
     * construction; it is inflated with no parent and not attached.
     */
    private val bindView: MenuBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_stockdetails, null, false)
    }

    /**
     * Built once, on first access from a click, with the detail held at that moment; every later
     * click shows that same instance.
     */
    private val marketPopWindow: StockMarketPopWindow by lazy {
        StockMarketPopWindow(mContext, detail)
    }

    /**
     * Null until bindDetail runs; while it is null onClick does nothing.
     */
    private var detail: StockDetailsBean.DetailBean? = null

    init {
        setContentView(bindView.root)
        setFitSize(true)
    }

    override fun onCreateDismissAnimation(): Animation {
        // Shrinks X and Y from 1 to 0 about pivot (1, 0) relative to the view, which is its
        // top-right corner, over 300 ms; the show animation below is the exact reverse.
        val scale = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        scale.duration = 300L
        return scale
    }

    override fun onCreateShowAnimation(): Animation {
        val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        scale.duration = 300L
        return scale
    }

    @SuppressLint("SetTextI18n")
    fun bindDetail(detail: StockDetailsBean.DetailBean) {
        // Stored first so that onClick, which runs later, uses the detail the rows were built
        // from.
        this.detail = detail
        // greyFlag 3 is the only value that shows linearTwo and, in each market branch, fills
        // imageOne and textThree; for any other value those two views are left as they were.
        if (detail.greyFlag == 3) {
            bindView.linearTwo.visibility = View.VISIBLE
        } else {
            bindView.linearTwo.visibility = View.GONE
        }
        // At most one branch runs: "US", "HKEX", or a market that is a substring of "SZSE,SSE";
        // any other market leaves imageTwo and textTwo unchanged.
        if ("US" == detail.market) {
            // 美股
            bindView.imageTwo.setImageResource(R.mipmap.icon_hq_us_d)
            bindView.textTwo.text = QuoteUtils.getStringRes(mContext, R.string.s_mg)
            if (detail.greyFlag == 3) {
                // A US level other than -1, 0 or 1 is shown as Level 2.
                when (UserSession.usLevel) {
                    -1 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_yshq)
                    }
                    0 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv0_d)
                        // US levels 0 to 2 prefix the level label in code before a shared string
                        // resource, while the HKEX and CN branches take a single resource for each
                        // level.
                        bindView.textThree.text = "L0" + QuoteUtils.getStringRes(mContext, R.string.s_jchq)
                    }
                    1 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv1_d)
                        bindView.textThree.text = "L1" + QuoteUtils.getStringRes(mContext, R.string.s_sdhq)
                    }
                    else -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv2_d)
                        bindView.textThree.text = "L2" + QuoteUtils.getStringRes(mContext, R.string.s_gjhq)
                    }
                }
            }
        } else if ("HKEX" == detail.market) {
            // 港股
            bindView.imageTwo.setImageResource(R.mipmap.icon_hq_hk_d)
            bindView.textTwo.text = QuoteUtils.getStringRes(mContext, R.string.s_xg)
            if (detail.greyFlag == 3) {
                // Same level split as the US branch, read from UserSession.hkLevel at bind time.
                when (UserSession.hkLevel) {
                    -1 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_yshq)
                    }
                    0 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv0_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_l0jchq)
                    }
                    1 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv1_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_l1bzhq)
                    }
                    else -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv2_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_l2sdhq)
                    }
                }
            }
        } else if ("SZSE,SSE".contains(detail.market)) {
            // 中股
            bindView.imageTwo.setImageResource(R.mipmap.icon_hq_hs_d)
            bindView.textTwo.text = QuoteUtils.getStringRes(mContext, R.string.s_zg1)
            // tag 1 is the only value that shows linearRoot; this row is touched only in this
            // branch, so for US and HKEX it keeps its layout or earlier state.
            if (detail.tag == 1) {
                bindView.linearRoot.visibility = View.VISIBLE
            } else {
                bindView.linearRoot.visibility = View.GONE
            }
            // Any market other than "SZSE" that passed the check above, "SSE" included, gets
            // s_hgt.
            if ("SZSE" == detail.market) {
                bindView.textOne.text = QuoteUtils.getStringRes(mContext, R.string.s_sgt)
            } else {
                bindView.textOne.text = QuoteUtils.getStringRes(mContext, R.string.s_hgt)
            }
            if (detail.greyFlag == 3) {
                when (UserSession.cnLevel) {
                    -1 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_yshq)
                    }
                    0 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv0_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_l0jchq)
                    }
                    1 -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv1_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_l1bzhq)
                    }
                    else -> {
                        bindView.imageOne.setImageResource(R.mipmap.icon_lv2_d)
                        bindView.textThree.text = QuoteUtils.getStringRes(mContext, R.string.s_l2sdhq)
                    }
                }
            }
        }

        // Uses the same substring test, so for SZSE and SSE linearSix and linearFive keep their
        // earlier visibility; for every other market each row shows only when its flag is true.
        if (!"SZSE,SSE".contains(detail.market)) {
            // 融资
            bindView.linearSix.visibility = if (detail.isSupportFinance) View.VISIBLE else View.GONE
            // 融券
            bindView.linearFive.visibility = if (detail.isSupportShort) View.VISIBLE else View.GONE
        }
        // securityType 11, 12 and 13 each show linearThree with their own text; any other type
        // hides it. Example: 12 shows the row with s_nxz.
        when (detail.securityType) {
            11 -> {
                bindView.linearThree.visibility = View.VISIBLE
                bindView.textFour.text = QuoteUtils.getStringRes(mContext, R.string.s_rgz1)
            }
            12 -> {
                bindView.linearThree.visibility = View.VISIBLE
                bindView.textFour.text = QuoteUtils.getStringRes(mContext, R.string.s_nxz)
            }
            13 -> {
                bindView.linearThree.visibility = View.VISIBLE
                bindView.textFour.text = QuoteUtils.getStringRes(mContext, R.string.s_jnz)
            }
            else -> {
                bindView.linearThree.visibility = View.GONE
            }
        }


        // Listeners are set on each bind; since the handler is this popup, repeated binds only
        // replace it with itself.
        bindView.linearTwo.setOnClickListener(this)
        bindView.linearSix.setOnClickListener(this)
        bindView.linearFive.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id; an id other than lv_layout, rz_layout or rq_layout does
     * nothing.
     */
    override fun onClick(v: View) {
        if (detail != null) {
            val bundle = Bundle()
            when (v.id) {
                R.id.lv_layout -> {
                    if (!TextUtils.isEmpty(detail!!.market)) {
                        // Market popup only opens for non-CN markets, and it is dismissed via dismiss()
                        // first. An empty market is skipped before the substring check, which
                        // would otherwise match.
                        if (!"SZSE,SSE".contains(detail!!.market)) {
                            dismiss()
                            marketPopWindow.showPopupWindow()
                        }
                    }
                }
                // 融资
                R.id.rz_layout -> {
                    // Both rows build the same Bundle and differ only in the "from" value, "RZ"
                    // here and "RQ" below.
                    dismiss()
                    // type is 0 for "HKEX" and 1 for any other market; e.g. market "US" gives 1.
                    bundle.putInt("type", if ("HKEX" == detail!!.market) 0 else 1)
                    bundle.putBoolean("finance", detail!!.isSupportFinance)
                    bundle.putBoolean("short", detail!!.isSupportShort)
                    bundle.putString("from", "RZ")
                    bundle.putString("symbol", detail!!.symbol)
                    bundle.putString("market", detail!!.market)
                    bundle.putInt("securityType", detail!!.securityType)
                    val intent = Intent(mContext, RzRqDetailsActivity::class.java)
                    // Every Bundle key reaches RzRqDetailsActivity as an Intent extra.
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
                R.id.rq_layout -> {
                    dismiss()
                    bundle.putInt("type", if ("HKEX" == detail!!.market) 0 else 1)
                    bundle.putBoolean("finance", detail!!.isSupportFinance)
                    bundle.putBoolean("short", detail!!.isSupportShort)
                    bundle.putString("from", "RQ")
                    bundle.putString("symbol", detail!!.symbol)
                    bundle.putString("market", detail!!.market)
                    bundle.putInt("securityType", detail!!.securityType)
                    val intent = Intent(mContext, RzRqDetailsActivity::class.java)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
