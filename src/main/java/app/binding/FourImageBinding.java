/*
 * Holds references to a header binding plus four image views and their RelativeLayout containers,
 * and it is meant to be extended. A subclass passes the views in the constructor's order, and each
 * is stored in a public final field that callers use directly. localFieldCount goes straight to
 * ViewDataBinding, which sizes its observed-field tracking from it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding directly. Rebinding and pending-state logic therefore come from each
 * concrete subclass.
 */
public abstract class FourImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final RelativeLayout firstContainer;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final RelativeLayout secondContainer;
  @NonNull
  public final BaseHeadBinding baseHead;
  @NonNull
  public final ImageView thirdImage;
  @NonNull
  public final RelativeLayout thirdContainer;
  @NonNull
  public final ImageView fourthImage;
  @NonNull
  public final RelativeLayout fourthContainer;

  /**
   * ImageView and RelativeLayout parameters alternate. A subclass that passes an image in a
   * container's position fails to compile, but swapping two images or two containers does not.
   */
  protected FourImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull ImageView firstImage, @NonNull RelativeLayout firstContainer, @NonNull ImageView secondImage
      , @NonNull RelativeLayout secondContainer, @NonNull BaseHeadBinding baseHead
      , @NonNull ImageView thirdImage, @NonNull RelativeLayout thirdContainer, @NonNull ImageView fourthImage
      , @NonNull RelativeLayout fourthContainer
    ) {
    // Must run first; the final fields below are assigned once and cannot change afterwards.
    super(bindingComponent, root, localFieldCount);
    this.firstImage = firstImage;
    this.firstContainer = firstContainer;
    this.secondImage = secondImage;
    this.secondContainer = secondContainer;
    this.baseHead = baseHead;
    this.thirdImage = thirdImage;
    this.thirdContainer = thirdContainer;
    this.fourthImage = fourthImage;
    this.fourthContainer = fourthContainer;
  }

}
