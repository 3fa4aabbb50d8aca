/*
 * Holds the container and its left and right texts as final, non-null references. They are set
 * once, by the constructor a subclass calls with views it has already found.
 */
package databinding;

import android.widget.TextView;

/**
 * Typed references for a horizontal pair of texts inside one container.
 */
public abstract class HeadEsopAssetsFormBinding extends app.binding.NoVariableBinding {

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView leftText;

  @androidx.annotation.NonNull
  public final TextView rightText;

/**
 * Both texts are TextView, so swapping them in a subclass call compiles but flips left and right.
 */
protected HeadEsopAssetsFormBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  android.widget.LinearLayout container,
  TextView leftText,
  TextView rightText
) {
  // Superclass setup runs first, and the three fields stay null until the assignments below, so
  // superclass constructor code cannot read them.
  super(bindingComponent, root_, localFieldCount);
    this.container = container;
    this.leftText = leftText;
    this.rightText = rightText;
  }

}
