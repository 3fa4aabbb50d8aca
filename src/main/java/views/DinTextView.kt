/*
 * A skinnable text view that draws in a font loaded from assets and thickens its glyphs by
 * stroking their outlines over the fill. Each constructor first sets the typeface, then reads the
 * stroke width from the FakeBoldTextView styleable. onDraw copies that width into the text paint
 * before the normal draw runs.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import com.prinono.eurasian.R.styleable
import skin.support.widget.SkinCompatTextView

class  DinTextView:SkinCompatTextView {
     /**
      * Setting the width redraws the view so onDraw can apply it; without an attribute it stays 1.
      */
     var strokeWidth: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        // The typeface is loaded from the asset file on every construction, before the attributes
        // are read.
        this.setTypeface(
            Typeface.createFromAsset(
                getContext().getAssets(),
                "fonts/D-DIN.ttf"
            )
        )
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * With null attrs nothing is read and strokeWidth keeps its default; the typed array is
     * recycled right after its single read.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, styleable.FakeBoldTextView)
            // the stroke width is the first attribute of the styleable
            strokeWidth = typedArray.getFloat(
                0,
                1f
            )
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paint: Paint = getPaint()

        // The paint changes only when its width differs. A new paint has width 0, so the first
        // draw with the default 1 sets width 1 and FILL_AND_STROKE, and later draws skip both
        // calls.
        if (paint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
            paint.setStyle(Paint.Style.FILL_AND_STROKE)
        }
        super.onDraw(canvas)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setTypeface(
            Typeface.createFromAsset(
                getContext().getAssets(),
                "fonts/D-DIN.ttf"
            )
        )
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context) : super(context) {
        this.setTypeface(
            Typeface.createFromAsset(
                getContext().getAssets(),
                "fonts/D-DIN.ttf"
            )
        )
        initAttributes(context, null, 0)
    }
}
