/*
 * Holds final references to a LinearLayout container and a RecyclerView list. A subclass
 * constructor sets them once, and they cannot change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends NoVariableBinding {
    public final LinearLayout container;
    public final RecyclerView listView;
    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RecyclerView listView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.listView = listView;
  }
}
