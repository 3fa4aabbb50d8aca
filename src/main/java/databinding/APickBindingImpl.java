/*
 * Declares no fields or overrides; the component and root view go unchanged to CityPickerBinding's
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_pick, bound by app.binding.CityPickerBinding. */
public class APickBindingImpl extends app.binding.CityPickerBinding {
    public APickBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
