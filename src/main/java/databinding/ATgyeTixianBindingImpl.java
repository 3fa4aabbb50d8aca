/*
 * Adds no fields or overrides; the component and root view go unchanged to WithdrawBinding's
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_tgye_tixian, bound by app.binding.WithdrawBinding. */
public class ATgyeTixianBindingImpl extends app.binding.WithdrawBinding {
    public ATgyeTixianBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
