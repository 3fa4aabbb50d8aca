/*
 * Holds no state; the constructor forwards both arguments to SectionBinding and inherits
 * everything else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/item_globallist, bound by app.binding.SectionBinding. */
public class ItemGloballistBindingImpl extends app.binding.SectionBinding {
    public ItemGloballistBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
