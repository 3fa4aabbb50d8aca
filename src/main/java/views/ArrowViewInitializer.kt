/*
 * Supplies a view on demand by inflating the arrow layout into the given MoreIndexView; because
 * the layout is attached, the returned view is that parent.
 */
package views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.prinono.eurasian.R

internal class ArrowViewInitializer(private val context: Context, private val moreIndexView: MoreIndexView) : kotlin.jvm.functions.Function0<View> {
    override fun invoke(): View {
        return LayoutInflater.from(context).inflate(R.layout.view_arrow, moreIndexView, true)
    }
}
