/*
 * Holds final references to the six views of a card row: three icons, an arrow icon, a title text
 * and a subtitle text. A subclass passes them in once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends NoVariableBinding {
    public final ImageView iconLeft;
    public final ImageView iconCenter;
    public final ImageView iconRight;
    public final ImageView arrowIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Views arrive in parameter order, not field order: arrowIcon comes last, after both text
     * views, so a subclass must pass them in this sequence.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft, ImageView iconCenter, ImageView iconRight, TextView titleText, TextView subtitleText
        , ImageView arrowIcon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconLeft = iconLeft;
      this.iconCenter = iconCenter;
      this.iconRight = iconRight;
      this.arrowIcon = arrowIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
  }
}
