/*
 * Adds no members; the constructor forwards the component and root view to ProductDetailBinding
 * and inherits the rest.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/jnz_moredata_en, bound by app.binding.ProductDetailBinding. */
public class JnzMoredataEnBindingImpl extends app.binding.ProductDetailBinding {
    public JnzMoredataEnBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
