/*
 * Defines nothing beyond a constructor that passes both of its arguments unchanged to the parent
 * binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_extratcapital, bound by app.binding.SwipeListBinding2. */
public class AExtratcapitalBindingImpl extends app.binding.SwipeListBinding2 {
    public AExtratcapitalBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
