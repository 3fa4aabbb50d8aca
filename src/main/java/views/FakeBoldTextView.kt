/*
 * An open, skinnable text view that imitates bold text by stroking glyph outlines on top of their
 * fill. The constructors read the stroke width from the FakeBoldTextView styleable. onDraw copies
 * the width into the paint whenever the two differ, then draws normally.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.prinono.eurasian.R.styleable
import skin.support.widget.SkinCompatTextView

open class FakeBoldTextView : SkinCompatTextView {
    /**
     * Defaults to 0.8 and redraws on change.
     */
    var strokeWidth: Float = 0.8f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, styleable.FakeBoldTextView)
            // the stroke width is the first attribute of the styleable
            strokeWidth = typedArray.getFloat(
                0,
                0.8f
            )
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paint: Paint = getPaint()

        // A fresh paint has width 0, so the first draw with 0.8 sets width 0.8 and
        // FILL_AND_STROKE. Later draws find equal widths and skip the calls.
        if (paint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
            paint.setStyle(Paint.Style.FILL_AND_STROKE)
        }
        super.onDraw(canvas)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context) : super(context) {
        initAttributes(context, null, 0)
    }
}
