/*
 * Subclass with no logic, whose constructor forwards component and root view to super.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_pdf2, bound by app.binding.PdfViewBinding2. */
public class APdf2BindingImpl extends app.binding.PdfViewBinding2 {
    public APdf2BindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
