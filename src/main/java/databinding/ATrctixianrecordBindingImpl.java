/*
 * Adds nothing of its own; the constructor hands the component and root view unchanged to
 * RefreshListBinding13.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_trctixianrecord, bound by app.binding.RefreshListBinding13. */
public class ATrctixianrecordBindingImpl extends app.binding.RefreshListBinding13 {
    public ATrctixianrecordBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
