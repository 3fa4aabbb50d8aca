/*
 * Holds final references to five TextViews for open, close, high, low and volume figures, passed
 * in once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuoteBinding extends NoVariableBinding {
    public final TextView highText;
    public final TextView lowText;
    public final TextView openText;
    public final TextView volumeText;
    public final TextView closeText;
    /**
     * Arguments run open, close, high, low, volume, which differs from the field order.
     */
    protected QuoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView openText, TextView closeText, TextView highText, TextView lowText, TextView volumeText
        ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.highText = highText;
      this.lowText = lowText;
      this.openText = openText;
      this.volumeText = volumeText;
      this.closeText = closeText;
  }
}
