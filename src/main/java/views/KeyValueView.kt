/*
 * A labelled key/value row built from XML attributes. It inflates its layout and stacks the pair
 * vertically for English, placing it side by side otherwise. The value's colour follows the sign
 * of a level. updateTextColor can be called again later to recolour the value.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.prinono.eurasian.R
import com.prinono.eurasian.R.styleable
import data.ColorModeHelper
import data.LanguageManager
import utils.QuoteUtils

class KeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var tvKey: TextView
    var tvValue: TextView
    var vid:Int=0

    init {
        var key = ""
        var value = ""
        var level=0.0
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.KeyValueView)
            // Index 0 is the level, 1 the key and 3 the value; missing strings become empty.
            level=typedArray.getFloat(0,0f).toDouble()
            key = typedArray.getString(1) ?: ""
            value = typedArray.getString(3) ?: ""
            typedArray.recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.view_key_value, this, true)
        tvKey = findViewById(R.id.tv_key)
        tvValue = findViewById(R.id.tv_value)
        val itemRoot = findViewById<LinearLayout>(R.id.root)
        // In English the value sits under the key and aligns to the start; other languages keep it
        // on the same row, aligned to the end.
        if ("en" == LanguageManager.getLanguage()) {
            itemRoot.orientation = VERTICAL
            tvValue.gravity = Gravity.START
        } else {
            itemRoot.orientation = HORIZONTAL
            tvValue.gravity = Gravity.END
        }
        tvKey.text = key
        tvValue.text =value
        updateTextColor(level)
    }

    /**
     * When getUpDown() returns 0, positive levels use color_zhang and negative levels use
     * color_die; any other mode swaps them. For example, level 0.5 in mode 1 gives color_die. A
     * level of exactly 0, which is also what a view without attributes gets, resolves white
     * through resolveAttrValue.
     */
    fun updateTextColor(level:Double){
        if (level>0.0)
        {
            if(ColorModeHelper.getUpDown()==0){
                tvValue.setTextColor(QuoteUtils.getContextColor(context, R.color.color_zhang))
            }else{
                tvValue.setTextColor(QuoteUtils.getContextColor(context, R.color.color_die))
            }
        }else if(level<0.0){
            if(ColorModeHelper.getUpDown()==0){
                tvValue.setTextColor(QuoteUtils.getContextColor(context, R.color.color_die))
            }else{
                tvValue.setTextColor(QuoteUtils.getContextColor(context, R.color.color_zhang))
            }
        }else{
            tvValue.setTextColor(QuoteUtils.resolveAttrValue(context, R.color.white))
        }
    }
}
