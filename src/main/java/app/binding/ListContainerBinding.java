/*
 * Holds public final references to an included BaseHeadBinding, a RecyclerView, a title TextView
 * and a RelativeLayout container for subclasses that bind no variables. The protected constructor
 * hands the component, root and field count to NoVariableBinding, then stores the four views by
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends NoVariableBinding {
  public final BaseHeadBinding headInclude;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final RelativeLayout containerLayout;

  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding headInclude, RecyclerView recyclerView, TextView titleText,
      RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headInclude = headInclude;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }
}
