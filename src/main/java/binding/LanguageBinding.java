/*
 * Holds direct references to every view of the language page, so callers reach them without
 * lookups. The concrete binding supplies all the views through the constructor. The constructor
 * hands the root and localFieldCount to the superclass first and then stores each reference
 * exactly once.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BaseHeadBinding;
import app.binding.NoVariableBinding;

/**
 * Base type for the language page: an image and container per choice (English, traditional and
 * simplified Chinese, follow the system) plus the included head as toolbar. The fields are final
 * and set only in the constructor.
 */
public abstract class LanguageBinding extends NoVariableBinding {

  /**
   * The fields pair up by prefix (eng, ftzw, jtzw and zidong), each pair being an ImageView with a
   * RelativeLayout.
   */
  @NonNull
  public final ImageView engImage;
  @NonNull
  public final RelativeLayout engLayout;
  @NonNull
  public final ImageView ftzwImage;
  @NonNull
  public final RelativeLayout ftzwLayout;
  /**
   * Unlike the other fields, this is a binding object, not a View, and its own views are reached
   * through it.
   */
  @NonNull
  public final BaseHeadBinding toolbar;
  @NonNull
  public final ImageView jtzwImage;
  @NonNull
  public final RelativeLayout jtzwLayout;
  @NonNull
  public final ImageView zidongImage;
  @NonNull
  public final RelativeLayout zidongLayout;

  /**
   * The parameter order is the contract for subclasses. The ImageView and RelativeLayout
   * parameters alternate, so a swap between pairs compiles but binds the wrong views.
   */
  protected LanguageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , @NonNull ImageView engImage, @NonNull RelativeLayout engLayout, @NonNull ImageView ftzwImage
      , @NonNull RelativeLayout ftzwLayout, @NonNull BaseHeadBinding toolbar
      , @NonNull ImageView jtzwImage, @NonNull RelativeLayout jtzwLayout, @NonNull ImageView zidongImage
      , @NonNull RelativeLayout zidongLayout
    ) {
    // Java requires the super call first. The fields are assigned after it, so the superclass
    // constructor never sees them set.
    super(bindingComponent, root, localFieldCount);
    this.engImage = engImage;
    this.engLayout = engLayout;
    this.ftzwImage = ftzwImage;
    this.ftzwLayout = ftzwLayout;
    // toolbar is a child binding, so it is not updated through this class. A subclass must
    // register it and forward rebinds to it.
    this.toolbar = toolbar;
    this.jtzwImage = jtzwImage;
    this.jtzwLayout = jtzwLayout;
    this.zidongImage = zidongImage;
    this.zidongLayout = zidongLayout;
  }

}
