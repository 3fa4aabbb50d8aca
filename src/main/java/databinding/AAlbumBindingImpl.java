/*
 * Thin subclass whose only constructor delegates both arguments, so every field and binding step
 * is inherited.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout/a_album, bound by app.binding.TitledListBinding. */
public class AAlbumBindingImpl extends app.binding.TitledListBinding {
    public AAlbumBindingImpl(DataBindingComponent c, View v) { super(c, v); }
}
