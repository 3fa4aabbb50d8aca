/*
 * Declares nothing new; its constructor passes both arguments straight to the parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_persent, bound by app.binding.EditBindingImpl. */
public class APersentBindingImpl extends app.binding.EditBindingImpl {
    public APersentBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
