/*
 * Declares nothing of its own; TitleBarBinding2 receives the component and root view unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/base_head, bound by app.binding.TitleBarBinding2. */
public class BaseHeadBindingImpl extends app.binding.TitleBarBinding2 {
    public BaseHeadBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
