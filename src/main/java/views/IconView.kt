/*
 * A frame that inflates the icon layout into itself and shows resId in its image view when resId
 * is nonzero. With 0 it stays an empty frame.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.prinono.eurasian.R

@SuppressLint("InflateParams")
class IconView(
    mContext: Context,
    val resId: Int = 0,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {
    init {
        if (resId != 0) {
            LayoutInflater.from(context).inflate(R.layout.view_icon, this, true)
                .findViewById<ImageView>(R.id.v_icon).setImageResource(resId)
        }
    }

    constructor(mContext: Context) : this(mContext, 0, null)
}
