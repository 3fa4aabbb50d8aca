/*
 * Full-screen guide overlay whose layout is chosen by guideType. It dismisses on a tap outside or
 * on the root view, so the overlay never needs its own close button.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.prinono.eurasian.R
import razerdp.basepopup.BasePopupWindow

class GuidePopWindow(mContext: Context, private val guideType: Int) : BasePopupWindow(mContext) {

    init {
        // 1 selects the market guide, 2 the detail guide, and any other value the option guide.
        when (guideType) {
            1 -> setContentView(R.layout.pop_guide_market)
            2 -> setContentView(R.layout.pop_guide_detail)
            else -> setContentView(R.layout.pop_guide_option)
        }
        setupViews()
    }

    private fun setupViews() {
        // 设置背景颜色
        setBackgroundColor(Color.parseColor("#99000000"))
        setOutSideDismiss(true)
        // Each of the three layouts must contain a FrameLayout with id root, because the
        // tap-to-dismiss listener is attached to it.
        findViewById<FrameLayout>(R.id.root).setOnClickListener {
            dismiss()
        }
    }
}
