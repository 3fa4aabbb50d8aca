/*
 * Exposes the parts of a layout built around a CoordinatorLayout, an AppBarLayout and a
 * CollapsingToolbarLayout as 36 public final fields. A subclass constructor resolves each part and
 * passes all of them in one call. This class stores them and forwards only the component, root and
 * local field count to NoVariableBinding. The fields are assigned after super returns, so none of
 * them is set while NoVariableBinding's constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import views.FakeBoldTextView;

public abstract class DetailHeaderBinding extends NoVariableBinding {
public final AppBarLayout appBarLayout;
/**
 * titleText, nameText and footerTitle are typed FakeBoldTextView, so callers can use that class's
 * methods on them without a cast.
 */
public final FakeBoldTextView titleText;
public final CoordinatorLayout coordinatorLayout;
public final TextView priceText;
public final TextView changeText;
public final TextView highText;
public final TextView lowText;
public final TextView openText;
public final FakeBoldTextView nameText;
/**
 * Held as a BaseHeadBinding object, not as one of the android widget types the other fields use,
 * so callers reach its contents through that object.
 */
public final BaseHeadBinding toolbar;
public final ImageView backImage;
public final TextView volumeText;
public final TextView turnoverText;
/**
 * divider and divider2 are typed as plain View, so only View methods are available on them without
 * a cast.
 */
public final View divider;
public final TextView label1Text;
public final TextView label2Text;
public final TextView label3Text;
public final TextView label4Text;
public final TextView label5Text;
public final TextView label6Text;
public final TextView label7Text;
public final TextView label8Text;
public final RecyclerView recyclerView;
public final View divider2;
public final TextView label9Text;
public final TextView label10Text;
public final CollapsingToolbarLayout collapsingToolbar;
/**
 * The six RelativeLayout rows are separate fields, and nothing here groups them, so code that
 * treats them together must name all six.
 */
public final RelativeLayout rowLayout1;
public final RelativeLayout rowLayout2;
public final RelativeLayout rowLayout3;
public final RelativeLayout rowLayout4;
public final RelativeLayout rowLayout5;
public final RelativeLayout rowLayout6;
public final TextView footerText1;
public final TextView footerText2;
public final FakeBoldTextView footerTitle;

/**
 * The 36 arguments must match the subclass's call in order. Many share the type TextView, so a
 * swapped pair still compiles but stores each view in the other's field.
 */
protected DetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount
    , AppBarLayout appBarLayout
    , FakeBoldTextView titleText
    , CoordinatorLayout coordinatorLayout
    , TextView priceText
    , TextView changeText
    , TextView highText
    , TextView lowText
    , TextView openText
    , FakeBoldTextView nameText
    , BaseHeadBinding toolbar
    , ImageView backImage
    , TextView volumeText
    , TextView turnoverText
    , View divider
    , TextView label1Text
    , TextView label2Text
    , TextView label3Text
    , TextView label4Text
    , TextView label5Text
    , TextView label6Text
    , TextView label7Text
    , TextView label8Text
    , RecyclerView recyclerView
    , View divider2
    , TextView label9Text
    , TextView label10Text
    , CollapsingToolbarLayout collapsingToolbar
    , RelativeLayout rowLayout1
    , RelativeLayout rowLayout2
    , RelativeLayout rowLayout3
    , RelativeLayout rowLayout4
    , RelativeLayout rowLayout5
    , RelativeLayout rowLayout6
    , TextView footerText1
    , TextView footerText2
    , FakeBoldTextView footerTitle
) {
    super(_bindingComponent, _root, _localFieldCount
    );
this.appBarLayout = appBarLayout;
this.titleText = titleText;
this.coordinatorLayout = coordinatorLayout;
this.priceText = priceText;
this.changeText = changeText;
this.highText = highText;
this.lowText = lowText;
this.openText = openText;
this.nameText = nameText;
this.toolbar = toolbar;
this.backImage = backImage;
this.volumeText = volumeText;
this.turnoverText = turnoverText;
this.divider = divider;
this.label1Text = label1Text;
this.label2Text = label2Text;
this.label3Text = label3Text;
this.label4Text = label4Text;
this.label5Text = label5Text;
this.label6Text = label6Text;
this.label7Text = label7Text;
this.label8Text = label8Text;
this.recyclerView = recyclerView;
this.divider2 = divider2;
this.label9Text = label9Text;
this.label10Text = label10Text;
this.collapsingToolbar = collapsingToolbar;
this.rowLayout1 = rowLayout1;
this.rowLayout2 = rowLayout2;
this.rowLayout3 = rowLayout3;
this.rowLayout4 = rowLayout4;
this.rowLayout5 = rowLayout5;
this.rowLayout6 = rowLayout6;
this.footerText1 = footerText1;
this.footerText2 = footerText2;
this.footerTitle = footerTitle;
}

}
