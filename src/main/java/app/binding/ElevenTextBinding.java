/*
 * Keeps eleven TextView references, named first to eleventh, for one layout so callers can set
 * each text directly. The protected constructor passes the binding component, root and local field
 * count to NoVariableBinding, then stores the views in the order given.
 */
package app.binding;

import android.widget.TextView;

public abstract class ElevenTextBinding extends NoVariableBinding {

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

  @androidx.annotation.NonNull
  public final TextView sixthText;

  @androidx.annotation.NonNull
  public final TextView seventhText;

  @androidx.annotation.NonNull
  public final TextView eighthText;

  @androidx.annotation.NonNull
  public final TextView ninthText;

  @androidx.annotation.NonNull
  public final TextView tenthText;

  @androidx.annotation.NonNull
  public final TextView eleventhText;

/**
 * Arguments map to fields by position only. Since all eleven share one type, passing them out of
 * order still compiles and puts text in the wrong view.
 */
protected ElevenTextBinding(Object bindingComponent,
  android.view.View root_,
  int localFieldCount,
  TextView firstText,
  TextView secondText,
  TextView thirdText,
  TextView fourthText,
  TextView fifthText,
  TextView sixthText,
  TextView seventhText,
  TextView eighthText,
  TextView ninthText,
  TextView tenthText,
  TextView eleventhText
) {
  // Must come first; the fields below can be assigned only after the superclass is initialised.
  super(bindingComponent, root_, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
  }

}
