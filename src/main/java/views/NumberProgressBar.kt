/*
 * Draws a horizontal percentage bar: a colored segment up to the current progress, a gray
 * remainder, a colored dot with a white center at the progress point, and the percent text above
 * that dot. setProgress stores the value and requests a redraw. onDraw recomputes all geometry
 * from the measured size on every pass, while the paints are set up once in the constructor. The
 * companion converts dp and sp sizes into pixels for the radii, padding and text.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.prinono.eurasian.R

class NumberProgressBar(
    mContext: Context,
    attrs: AttributeSet?
) : View(mContext, attrs) {
    /**
     * onDraw treats this as a percentage: 0 puts the dot at the left end of the track and 100 at
     * the right end.
     */
    private var progress = 0

    private val context: Context = mContext

    private val buyPaint = Paint()             //买入进度条画笔

    private val sellPaint = Paint()             //卖出进度条画笔

    private val buyDotPaint = Paint()          //买入圆点进度条画笔

    private val sellDotPaint = Paint()         //卖出圆点进度条画笔

    private val textPaint = Paint()           //文字画笔

    private val smallDotRadius = dpToPx(mContext, 3f)        //小圆点半径

    private val largeDotRadius = dpToPx(mContext, 6f)        //大圆点半径

    /**
     * Half of the 8dp bar thickness, so the rounded ends form semicircles; onDraw also uses it as
     * the extent above and below centerY.
     */
    private val barRadius = dpToPx(mContext, 8f) / 2f           //进度条圆角半径

    private val barPadding = dpToPx(mContext, 4f)           //进度条左右边距


    init {
        initPaints()
    }

    private fun initPaints() {

        //卖出进度条画笔设置
        sellPaint.color = Color.rgb(229, 229, 229)
        sellPaint.strokeWidth = dpToPx(context, 1f).toFloat()
        sellPaint.isDither = true
        sellPaint.isAntiAlias = true
        sellPaint.style = Paint.Style.FILL

        //买入进度条画笔设置
        buyPaint.color = context.getColor(R.color.color_448)
        buyPaint.strokeWidth = dpToPx(context, 1f).toFloat()
        buyPaint.isAntiAlias = true
        buyPaint.isDither = true
        buyPaint.style = Paint.Style.FILL

        //卖出圆点画笔设置
        sellDotPaint.color = Color.WHITE
        sellDotPaint.isAntiAlias = true
        sellDotPaint.style = Paint.Style.FILL

        //买入圆点画笔设置
        buyDotPaint.color = context.getColor(R.color.color_448)
        buyDotPaint.isAntiAlias = true
        buyDotPaint.style = Paint.Style.FILL

        //文字画笔设置
        val textSize = spToPx(context, 10f)
        textPaint.color = context.getColor(R.color.color_448)
        textPaint.textSize = textSize.toFloat()
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.DEFAULT
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val percent = progress.toFloat() / 100       //当前进度

        val mHeight = measuredHeight
        val mWidth = measuredWidth
        // The bar's vertical center sits one large-dot radius above the bottom edge, so the whole
        // dot fits and the space above it holds the text.
        val centerY = (mHeight - largeDotRadius).toFloat()          //圆点垂直居中坐标
        // This value is used as the track length: width minus four paddings minus 20 px. At
        // density 2 (padding 8 px) and width 400 it is 400 - 32 - 20 = 348, so the track runs from
        // x=16 to x=364.
        val centerX = (mWidth - barPadding * 4 - 20).toFloat()

        // Left inset plus the track length scaled by progress; with the numbers above and progress
        // 50 this is 16 + 348 * 0.5 = 190.
        val progressX = barPadding * 2 + centerX * percent        //当前进度圆点的横坐标


        //显示当前百分比文字

        val text = "$progress%"
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        val mTextWidth = bounds.width()
        val mTextHeight = bounds.height().toFloat()

        //第一条参数为显示文字内容
        //第二条为文字起点X坐标
        //第三条为文字起点Y坐标
        //第四条为绘制时Paint
        canvas.drawText(
            text,
            progressX - mTextWidth / 2f,
            centerY - smallDotRadius / 2f - largeDotRadius / 2f - barPadding * 2f + mTextHeight / 2,
            textPaint
        )


        //绘制买入进度条（Rect）
        val buyRectF = RectF(
            barPadding * 2f,
            centerY - barRadius,
            progressX.toFloat(),
            centerY + barRadius
        )
        // The colored segment runs from the left inset to the dot, and the gray one from the dot
        // to the track end; the dots drawn afterwards cover the joint.
        canvas.drawRoundRect(buyRectF, barRadius, barRadius, buyPaint)

        //绘制卖出进度条（Rect）
        val sellRectF = RectF(
            progressX.toFloat(),
            centerY - barRadius,
            (centerX + barPadding * 2).toFloat(),
            centerY + barRadius
        )
        canvas.drawRoundRect(sellRectF, barRadius, barRadius, sellPaint)


        //绘制买入圆点（Arc）
        val buyArcF = RectF(
            (progressX - largeDotRadius).toFloat(),
            centerY - largeDotRadius,
            progressX + largeDotRadius,
            centerY + largeDotRadius
        )
        // A 360° sweep with useCenter fills a whole disc; the smaller white disc drawn next at the
        // same center leaves a colored ring.
        canvas.drawArc(buyArcF, 0f, 360f, true, buyDotPaint)

        //绘制卖出圆点（Arc）
        val sellArcF = RectF(
            (progressX - smallDotRadius).toFloat(),
            centerY - smallDotRadius,
            progressX + smallDotRadius,
            centerY + smallDotRadius
        )
        canvas.drawArc(sellArcF, 0f, 360f, true, sellDotPaint)
    }

    fun setProgress(mProgress: Int) {
        progress = mProgress
        invalidate()
    }

    //单位转换，dp转为像素px
    companion object Dimens {
        /**
         * Adds 0.5 before truncating, which rounds to the nearest pixel: 3dp at density 2.75 gives
         * 8.25 + 0.5 = 8.75, so 8 px.
         */
        fun dpToPx(ctx: Context, dpValue: Float): Int {
            val scale = ctx.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }

        //单位转换，sp转为像素px，主要用于字体大小
        fun spToPx(context: Context, sp: Float): Int {
            val metrics = context.resources.displayMetrics
            // Unlike dpToPx, this truncates without rounding, so a size that scales to 27.5 px
            // becomes 27.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics).toInt()
        }

    }
}
