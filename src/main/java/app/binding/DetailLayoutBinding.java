/*
 * Holds public final references to the views of a detail screen for subclasses that bind no
 * variables: six RelativeLayouts, an ImageView, an included BaseHeadBinding and many TextViews.
 * The protected constructor is the only way to set them. It forwards the component, root and local
 * field count to NoVariableBinding and stores each view under the field of the same name. Callers
 * read the fields directly, and nothing here reassigns them after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailLayoutBinding extends NoVariableBinding {
  public final TextView actionText2;

  public final TextView statusText;

  public final RelativeLayout detailLayout5;

  public final TextView actionText1;

  public final TextView detailText2;

  public final TextView actionText4;

  public final TextView detailText14;

  public final RelativeLayout detailLayout2;

  public final TextView detailText7;

  public final TextView detailText6;

  public final TextView detailText13;

  public final TextView unitText;

  public final TextView detailText4;

  public final TextView detailText3;

  public final TextView detailText16;

  public final RelativeLayout detailLayout3;

  public final TextView detailText5;

  public final BaseHeadBinding headInclude;

  public final TextView nameText;

  public final ImageView detailIcon;

  public final TextView detailText8;

  public final TextView labelText;

  public final TextView actionText3;

  public final TextView detailText10;

  public final TextView detailText11;

  public final TextView detailText1;

  public final RelativeLayout detailLayout6;

  public final TextView detailText18;

  public final TextView priceText;

  public final TextView detailText9;

  public final RelativeLayout detailLayout1;

  public final RelativeLayout detailLayout4;

  /**
   * Parameters follow a different order than the field declarations; for example statusText comes
   * second and detailLayout5 twelfth. A subclass passes its views by position, so it must match
   * this parameter list, not the field order. Most parameters share the TextView type, so two
   * swapped arguments would still compile and store each view under the other's name.
   */
  protected DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText2, TextView statusText, BaseHeadBinding headInclude, TextView actionText1,
      TextView detailText2, TextView actionText4, TextView detailText14, TextView detailText7,
      TextView detailText6, TextView detailText13, TextView unitText,
      RelativeLayout detailLayout5, TextView detailText4, RelativeLayout detailLayout2,
      TextView detailText3, RelativeLayout detailLayout3, TextView detailText16,
      TextView detailText5, RelativeLayout detailLayout6, TextView nameText, ImageView detailIcon,
      TextView detailText8, RelativeLayout detailLayout1, RelativeLayout detailLayout4,
      TextView labelText, TextView actionText3, TextView detailText10, TextView detailText11,
      TextView detailText1, TextView detailText18, TextView priceText, TextView detailText9) {
    // NoVariableBinding receives only the component, root and local field count; the view fields
    // are assigned after it returns, so they are still unset while the superclass constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText2 = actionText2;
    this.statusText = statusText;
    this.detailLayout5 = detailLayout5;
    this.actionText1 = actionText1;
    this.detailText2 = detailText2;
    this.actionText4 = actionText4;
    this.detailText14 = detailText14;
    this.detailLayout2 = detailLayout2;
    this.detailText7 = detailText7;
    this.detailText6 = detailText6;
    this.detailText13 = detailText13;
    this.unitText = unitText;
    this.detailText4 = detailText4;
    this.detailText3 = detailText3;
    this.detailText16 = detailText16;
    this.detailLayout3 = detailLayout3;
    this.detailText5 = detailText5;
    // headInclude is a child binding, not a View, and this constructor stores it without calling
    // setContainedBinding on it.
    this.headInclude = headInclude;
    this.nameText = nameText;
    this.detailIcon = detailIcon;
    this.detailText8 = detailText8;
    this.labelText = labelText;
    this.actionText3 = actionText3;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText1 = detailText1;
    this.detailLayout6 = detailLayout6;
    this.detailText18 = detailText18;
    this.priceText = priceText;
    this.detailText9 = detailText9;
    this.detailLayout1 = detailLayout1;
    this.detailLayout4 = detailLayout4;
  }
}
