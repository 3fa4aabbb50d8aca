/*
 * Holds final references to an RqRv list view and a TextView named emptyText, both set once by a
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.RqRv;

public abstract class RqRvBinding extends NoVariableBinding {
    public final RqRv rvList;
    public final TextView emptyText;
    protected RqRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RqRv rvList, TextView emptyText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rvList = rvList;
      this.emptyText = emptyText;
  }
}
