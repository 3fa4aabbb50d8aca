/*
 * Holds a title text, an included head binding and a RecyclerView for one layout. The protected
 * constructor stores them after NoVariableBinding receives the binding component, root and local
 * field count.
 */
package app.binding;

import android.widget.TextView;

public abstract class TextRecyclerBinding extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final BaseHeadBinding baseHead;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

protected TextRecyclerBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView titleText,
  BaseHeadBinding baseHead,
  androidx.recyclerview.widget.RecyclerView listView
) {
  super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.baseHead = baseHead;
    this.listView = listView;
  }

}
