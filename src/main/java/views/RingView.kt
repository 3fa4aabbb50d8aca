/*
 * Draws a semicircular ring gauge whose arcs grow from the left end across the top half as an
 * animation advances. A base arc in activeColor is drawn first, then one arc for each arcData
 * entry, which holds a start and a sweep as fractions of the half circle and is coloured active,
 * second, then third for all later entries. setDeepArray replaces those entries and restarts the
 * animator, whose updates only post an invalidate, so onDraw reads the current fraction on each
 * frame. onMeasure keeps the box at two widths to one height.
 */
package views

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.prinono.eurasian.R
import utils.LogUtils

class RingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val tag = RingView::class.java.simpleName
    // 动画颜色 默认 蓝色
    private var activeColor: Int = Color.parseColor("#448EF6")
    // 次要颜色 默认 红色
    private var secondColor: Int = Color.parseColor("#FF6337")
    // 第三种颜色 默认 黄色
    private var thirdColor: Int = Color.parseColor("#FE9E25")
    /**
     * Stroke width as a fraction of the view width; with the default and a 1000 px wide view the
     * stroke is 39 px.
     */
    private var heightRatio: Float = 39f / 1000f

    private var arcData: MutableList<FloatArray> = mutableListOf()

    private val circlePaint by lazy { Paint() }
    private var animDuration: Long = 1000
    private val animator: SemiAnimator = SemiAnimator { onAnimationUpdate(this, it) }

    init {
        attrs?.apply {
            initAttributes(this)
        }
    }

    private fun initAttributes(attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.SemiCircleView, 0, 0)
        val tempHeightRatio = ta.getFloat(3, heightRatio)
        // Values outside 0 to 1 are logged and the default is kept.
        if (tempHeightRatio.toDouble() in 0.0..1.0) {
            heightRatio = tempHeightRatio
        } else {
            LogUtils.logErrorTag(tag, "invalid heightRatio")
        }
        activeColor = ta.getColor(4, activeColor)
        secondColor = ta.getColor(1, secondColor)
        thirdColor = ta.getColor(2, thirdColor)
        animDuration = ta.getColor(0, 500).toLong()
        circlePaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
        }
        // The initial segment covers the whole half circle, with start 0 and sweep 1.
        arcData.add(floatArrayOf(0f, 1f))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops further invalidates once the view leaves the window.
        animator.cancel()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (width <= 0 || height <= 0) {
            circlePaint.shader = null
            return
        }
        val ratio: Float = animator.currentFraction()
        // With a 1000 px width and the default ratio, the stroke is 39, the half stroke 19.5, and
        // the rect runs from (19.5, 19.5) to (980.5, 941.5).
        val strokeWidth: Int = (heightRatio * width).toInt()
        circlePaint.strokeCap = Paint.Cap.ROUND
        circlePaint.strokeWidth = strokeWidth.toFloat()
        circlePaint.color = activeColor
        val halfStroke = strokeWidth / 2F
        val circleRect = RectF(halfStroke, halfStroke, width - halfStroke, width - 1.5F * strokeWidth)

        // The base arc starts at -180 degrees, the left end, and sweeps clockwise over the top by
        // ratio times 180 degrees.
        canvas.drawArc(circleRect, -180F, 180F * ratio, false, circlePaint)

        for ((i, data) in arcData.withIndex()) {
            circlePaint.color = when (i) {
                0 -> activeColor
                1 -> secondColor
                else -> thirdColor
            }
            if (data.size >= 2) {
                val start = data[0]
                var sweep = data[1]
                // A segment must start below 1 and is clipped to end at 1: start 0.25 with sweep
                // 0.9 becomes sweep 0.75, drawn at ratio 1 from -135 degrees over 135 degrees.
                if (start < 1f) {
                    if (start + sweep > 1f) {
                        sweep = 1f - start
                    }
                    canvas.drawArc(circleRect, -(180F - start * 180F * ratio), 180F * sweep * ratio, false, circlePaint)
                } else {
                    LogUtils.logErrorTag(tag, "invalid data ${data.contentToString()}")
                }
            } else {
                LogUtils.logErrorTag(tag, "invalid data length ${data.size}")
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var wMeasure = MeasureSpec.getSize(widthMeasureSpec)
        var hMeasure = MeasureSpec.getSize(heightMeasureSpec)
        val twiceH = hMeasure * 2
        // For a 400 by 300 spec the height becomes 200, while for 800 by 300 the width is capped
        // at 600.
        if (wMeasure >= twiceH) {
            // 限定最大宽度
            wMeasure = twiceH
        } else {
            // 给height尝试设置一个合适的值
            hMeasure = wMeasure / 2
        }
        setMeasuredDimension(wMeasure, hMeasure)
    }

    fun setDeepArray(deepArray: List<FloatArray>) {
        arcData.clear()
        arcData.addAll(deepArray)
        circlePaint.shader = null
        animator.start(animDuration)
    }

    /**
     * postInvalidate lets the redraw be requested from any thread.
     */
    private fun onAnimationUpdate(view: RingView, animation: ValueAnimator) {
        view.postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
