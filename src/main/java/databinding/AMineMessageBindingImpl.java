/*
 * Reuses the parent binding as is, with a constructor that forwards both arguments and adds
 * nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_mine_message, bound by app.binding.ListPageBinding. */
public class AMineMessageBindingImpl extends app.binding.ListPageBinding {
    public AMineMessageBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
