/*
 * Holds five TextView references for one layout. The protected constructor stores them once, after
 * NoVariableBinding receives the binding component, root and local field count.
 */
package app.binding;

import android.widget.TextView;

public abstract class FiveTextBinding2 extends NoVariableBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView fifthText;

/**
 * All five parameters share one type, so their order alone decides which view lands in which
 * field.
 */
protected FiveTextBinding2(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView firstText,
  TextView secondText,
  TextView thirdText,
  TextView fourthText,
  TextView fifthText
) {
  super(bindingComponent, root_, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

}
