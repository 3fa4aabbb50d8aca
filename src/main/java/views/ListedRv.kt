/*
 * A list panel with a tappable header of six entries and sort icons, over a RecyclerView that
 * scrolls sideways. Horizontal drags past 30 pixels are intercepted and scroll the header row and
 * the adapter's views together. The final offset is handed back to a ListedAdapter. A tap on the
 * seventh row is mapped to the entry under the raw down position and reported to the listener.
 * setAdapter must be called before rows appear or views scroll together.
 */
package views

import adapter.ListedAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PanelListBinding
import com.prinono.eurasian.R
import kotlin.math.abs
import utils.LogUtils

open class ListedRv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

    /**
     * Same order as mIcons, so an index found here addresses the matching icon.
     */
    private val mLayouts: List<View> by lazy {
        arrayListOf<View>(
            bindView.firstRow,
            bindView.secondRow,
            bindView.thirdRow,
            bindView.fourthRow,
            bindView.fifthRow,
            bindView.sixthRow
        )
    }

    private val mIcons: List<View> by lazy {
        arrayListOf<View>(
            bindView.dividerOne,
            bindView.dividerTwo,
            bindView.dividerThree,
            bindView.dividerFour,
            bindView.dividerFive,
            bindView.dividerSix
        )
    }


    /**
     * Inflated with attachToRoot true on first access, which happens in init through seventhRow.
     */
    private val bindView: PanelListBinding by lazy {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.header_listed,
                this,
                true
            )
        }


    init {
        // The listener sits on the seventh row, and the tapped entry is then found from the raw
        // coordinates saved at ACTION_DOWN.
        bindView.seventhRow.setOnClickListener {
            notifyClickedLayout()
        }
    }

    private var downRawX = 0
    private var downRawY = 0

    /**
     * Tests the saved raw down point against the view's on-screen rectangle, using measured size,
     * with both edges inclusive.
     */
    private fun isTouchInside(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return downRawY in top..bottom && downRawX in left..right
    }

    /**
     * The first entry hit wins. Index 3 is ignored, and no hit leaves -1, so nothing is reported
     * in either case.
     */
    private fun notifyClickedLayout() {
        var index = -1
        for ((i, v) in mLayouts.withIndex()) {
            if (isTouchInside(v)) {
                index = i
                break
            }
        }
        if(index==3){
            return
        }
        if (index in (0 until mLayouts.size)) {
            itemClickListener?.onItemClick2(mLayouts[index], index)
        }
    }

    /**
     * The chosen icon's tag cycles: unset or 0 goes to 1 (xia), 1 goes to 2 (shang), and 2 goes to
     * 0 (moren). Every other icon resets to 0 and moren. An index at or past the size returns
     * early; a negative index matches nothing, so all icons reset.
     */
    fun switchIcon(index: Int) {
        if (index >= mIcons.size) return
        for (i in 0 until mIcons.size) {
            if (index == i) {
                when (mIcons[i].tag) {
                    2 -> {
                        mIcons[i].tag = 0
                        mIcons[i].setBackgroundResource(R.mipmap.moren)
                    }
                    1 -> {
                        mIcons[i].tag = 2
                        mIcons[i].setBackgroundResource(R.mipmap.shang)
                    }
                    else -> {
                        mIcons[i].tag = 1
                        mIcons[i].setBackgroundResource(R.mipmap.xia)
                    }
                }
            } else {
                mIcons[i].tag = 0
                mIcons[i].setBackgroundResource(R.mipmap.moren)
            }
        }
    }

    /**
     * downX is set in onInterceptTouchEvent. lastScrollX keeps the offset between drags so each
     * drag continues from where the last one stopped.
     */
    private var downX = 0f
    private var lastScrollX = 0
    private var isDragging = false
    private var scrollX: Int = 0
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                downRawX = ev.rawX.toInt()
                downRawY = ev.rawY.toInt()
                // When the two lists differ in size, the down event is consumed here and never
                // reaches the children.
                if (mLayouts.size != mIcons.size) {
                    LogUtils.logError("-----error index of icons with layouts")
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Down at x 200 with lastScrollX 50, then a move to 120: the offset 80 exceeds 30,
                // so scrollX = 200 - 120 + 50 = 130, before clamping.
                val offsetX = abs(ev.x - downX).toInt()
                if (offsetX > 30) {
                    isDragging = true
                    scrollX = (downX - ev.x + lastScrollX).toInt()
                    // keep the header within the width of six columns
                    if (scrollX < 0) {
                        scrollX = 0
                    } else if (scrollX + bindView.seventhRow.width > bindView.secondRow.width * 6) {
                        scrollX = bindView.secondRow.width * 6 - bindView.seventhRow.width
                    }
                    bindView.seventhRow.scrollTo(scrollX, 0)
                    // The adapter's views scroll with the header so that rows stay aligned with
                    // it.
                    scrollViews?.forEach {
                        it.scrollTo(scrollX, 0)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only a drag saves the offset. The next drag then starts from it, and a
                // ListedAdapter receives it as scrollX.
                if (isDragging) {
                    lastScrollX = scrollX
                    adapter?.let {
                        if (it is ListedAdapter) {
                            it.scrollX = lastScrollX
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the finger moves more than 30 pixels sideways from downX, the gesture is
                // taken from the children, which then stop receiving it.
                abs(ev.x - downX).toInt() > 30
            }
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    private var adapter: Any? = null
    private var scrollViews: List<View>? = null
    /**
     * Only a ListedAdapter is installed. Any other object is stored but sets no layout manager,
     * list adapter or scroll views.
     */
    fun setAdapter(adapter: Any) {
        this.adapter = adapter
        adapter.let {
            if (it is ListedAdapter) {
                bindView.itemList.layoutManager = LinearLayoutManager(context)
                bindView.itemList.adapter = it
                scrollViews = it.views
            }
        }
    }

    interface OnItemClickListener2 {
        fun onItemClick2(v: View, position: Int)
    }

    private var itemClickListener: OnItemClickListener2? = null

    /**
     * Reflects the last switchIcon state for that index: 0, 1 or 2.
     */
    open fun getIconTag(index: Int): Any {
        return mIcons[index].tag
    }

    fun setOnClickListenerRv(onItemClickListener: OnItemClickListener2?) {
        this.itemClickListener = onItemClickListener
    }

}
