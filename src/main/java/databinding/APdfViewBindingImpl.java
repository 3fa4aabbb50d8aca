/*
 * Everything is inherited, because the constructor only relays the component and root view to the
 * parent.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_pdf_view, bound by app.binding.BaseHeadOnlyBinding. */
public class APdfViewBindingImpl extends app.binding.BaseHeadOnlyBinding {
    public APdfViewBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
