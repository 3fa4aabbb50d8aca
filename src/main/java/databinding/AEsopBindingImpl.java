/*
 * Subclass with no members of its own, whose constructor forwards both arguments to the parent
 * unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_esop, bound by app.binding.BlurTabLayoutBindingImpl. */
public class AEsopBindingImpl extends app.binding.BlurTabLayoutBindingImpl {
    public AEsopBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
