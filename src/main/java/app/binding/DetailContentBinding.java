/*
 * Holds final references to the views of a large detail screen, plus one nested BaseHeadBinding
 * and one custom DynamicExpandableTextView. It does no lookup or binding itself. A subclass
 * supplies every view through the protected constructor, which hands the binding component, root
 * and local field count to NoVariableBinding and then stores each argument in its field. Because
 * all fields are final and public, callers read the views directly and can never reassign them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import views.DynamicExpandableTextView;

public abstract class DetailContentBinding extends NoVariableBinding {


    public final TextView titleText;
    public final RelativeLayout headerLayout;
    /**
     * The subtitle, detail, address, phone, email and website views come as TextView and ImageView
     * pairs. locationText has no icon of its own, and in the phone, email and website pairs the
     * icon is declared before the text.
     */
    public final TextView subtitleText;
    public final ImageView subtitleIcon;
    public final TextView summaryText;
    public final TextView detailText;
    public final ImageView detailIcon;
    public final TextView addressText;
    public final ImageView addressIcon;
    public final TextView locationText;
    public final ImageView phoneIcon;
    public final TextView phoneText;
    public final ImageView emailIcon;
    public final TextView emailText;
    public final ImageView websiteIcon;
    public final TextView websiteText;
    /**
     * priceText, stockText and countText2 are plain TextViews with no paired icon.
     */
    public final TextView priceText;
    public final TextView stockText;
    public final TextView countText2;
    /**
     * These three are LinearLayouts, unlike the RelativeLayout headerLayout, so any child of them
     * takes LinearLayout.LayoutParams, not the RelativeLayout kind.
     */
    public final LinearLayout infoLayoutOne;
    public final LinearLayout infoLayoutTwo;
    public final LinearLayout infoLayoutThree;
    /**
     * The status, rating, review and share views repeat the text-then-icon pairing, each text
     * declared before its icon.
     */
    public final TextView statusText;
    public final ImageView statusIcon;
    public final TextView ratingText;
    public final ImageView ratingIcon;
    public final TextView reviewText;
    public final ImageView reviewIcon;
    public final TextView shareText;
    public final ImageView shareIcon;
    /**
     * The three footer texts are declared before the three footer layouts, so the texts and
     * layouts are not interleaved in either the fields or the constructor parameters.
     */
    public final TextView footerTextOne;
    public final TextView footerTextTwo;
    public final TextView footerTextThree;
    public final LinearLayout footerLayoutOne;
    public final LinearLayout footerLayoutTwo;
    public final LinearLayout footerLayoutThree;
    public final TextView noteTextOne;
    public final TextView noteTextTwo;
    /**
     * descriptionView is the only field of the custom DynamicExpandableTextView type, so callers
     * reach that type's own methods without a cast.
     */
    public final DynamicExpandableTextView descriptionView;
    /**
     * baseHead is a nested binding rather than a View, placed between the view fields, so its
     * parameter position must match this order exactly.
     */
    public final BaseHeadBinding baseHead;
    public final TextView tagTextOne;
    public final TextView tagTextTwo;
    public final TextView tagTextThree;
    public final TextView tagTextFour;
    /**
     * tagLayout follows the four tag texts, and hintTextOne to hintTextThree come right after it.
     */
    public final LinearLayout tagLayout;
    public final TextView hintTextOne;
    public final TextView hintTextTwo;
    public final TextView hintTextThree;
    public final RelativeLayout bottomLayout;
    /**
     * dividerView and dividerViewTwo are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final View dividerView;
    /**
     * scrollView is the only ScrollView field.
     */
    public final ScrollView scrollView;
    public final TextView bottomTextOne;
    public final TextView bottomTextTwo;
    public final TextView bottomTextThree;
    public final TextView bottomTextFour;
    public final TextView bottomTextFive;
    /**
     * bottomLayoutTwo and bottomLayout are both RelativeLayouts. The five bottom texts sit between
     * them in declaration order.
     */
    public final RelativeLayout bottomLayoutTwo;
    public final View dividerViewTwo;
    public final TextView extraTextOne;
    public final TextView extraTextTwo;
    public final TextView extraTextThree;

    /**
     * Takes sixty-one view arguments after the three superclass arguments. Many share the TextView
     * type, so a subclass that swaps two of them still compiles but wires the wrong view to the
     * field. The parameter order here is the contract every caller has to follow.
     */
    protected DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView titleText,
                                   RelativeLayout headerLayout,
                                   TextView subtitleText,
                                   ImageView subtitleIcon,
                                   TextView summaryText,
                                   TextView detailText,
                                   ImageView detailIcon,
                                   TextView addressText,
                                   ImageView addressIcon,
                                   TextView locationText,
                                   ImageView phoneIcon,
                                   TextView phoneText,
                                   ImageView emailIcon,
                                   TextView emailText,
                                   ImageView websiteIcon,
                                   TextView websiteText,
                                   TextView priceText,
                                   TextView stockText,
                                   TextView countText2,
                                   LinearLayout infoLayoutOne,
                                   LinearLayout infoLayoutTwo,
                                   LinearLayout infoLayoutThree,
                                   TextView statusText,
                                   ImageView statusIcon,
                                   TextView ratingText,
                                   ImageView ratingIcon,
                                   TextView reviewText,
                                   ImageView reviewIcon,
                                   TextView shareText,
                                   ImageView shareIcon,
                                   TextView footerTextOne,
                                   TextView footerTextTwo,
                                   TextView footerTextThree,
                                   LinearLayout footerLayoutOne,
                                   LinearLayout footerLayoutTwo,
                                   LinearLayout footerLayoutThree,
                                   TextView noteTextOne,
                                   TextView noteTextTwo,
                                   DynamicExpandableTextView descriptionView,
                                   BaseHeadBinding baseHead,
                                   TextView tagTextOne,
                                   TextView tagTextTwo,
                                   TextView tagTextThree,
                                   TextView tagTextFour,
                                   LinearLayout tagLayout,
                                   TextView hintTextOne,
                                   TextView hintTextTwo,
                                   TextView hintTextThree,
                                   RelativeLayout bottomLayout,
                                   View dividerView,
                                   ScrollView scrollView,
                                   TextView bottomTextOne,
                                   TextView bottomTextTwo,
                                   TextView bottomTextThree,
                                   TextView bottomTextFour,
                                   TextView bottomTextFive,
                                   RelativeLayout bottomLayoutTwo,
                                   View dividerViewTwo,
                                   TextView extraTextOne,
                                   TextView extraTextTwo,
                                   TextView extraTextThree) {
        // The superclass is initialized first. Each argument is then stored once, with no null
        // check, so a view missing from the layout stays null and fails only where it is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.subtitleIcon = subtitleIcon;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.detailIcon = detailIcon;
        this.addressText = addressText;
        this.addressIcon = addressIcon;
        this.locationText = locationText;
        this.phoneIcon = phoneIcon;
        this.phoneText = phoneText;
        this.emailIcon = emailIcon;
        this.emailText = emailText;
        this.websiteIcon = websiteIcon;
        this.websiteText = websiteText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.countText2 = countText2;
        this.infoLayoutOne = infoLayoutOne;
        this.infoLayoutTwo = infoLayoutTwo;
        this.infoLayoutThree = infoLayoutThree;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.ratingText = ratingText;
        this.ratingIcon = ratingIcon;
        this.reviewText = reviewText;
        this.reviewIcon = reviewIcon;
        this.shareText = shareText;
        this.shareIcon = shareIcon;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerTextThree = footerTextThree;
        this.footerLayoutOne = footerLayoutOne;
        this.footerLayoutTwo = footerLayoutTwo;
        this.footerLayoutThree = footerLayoutThree;
        this.noteTextOne = noteTextOne;
        this.noteTextTwo = noteTextTwo;
        this.descriptionView = descriptionView;
        this.baseHead = baseHead;
        this.tagTextOne = tagTextOne;
        this.tagTextTwo = tagTextTwo;
        this.tagTextThree = tagTextThree;
        this.tagTextFour = tagTextFour;
        this.tagLayout = tagLayout;
        this.hintTextOne = hintTextOne;
        this.hintTextTwo = hintTextTwo;
        this.hintTextThree = hintTextThree;
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.scrollView = scrollView;
        this.bottomTextOne = bottomTextOne;
        this.bottomTextTwo = bottomTextTwo;
        this.bottomTextThree = bottomTextThree;
        this.bottomTextFour = bottomTextFour;
        this.bottomTextFive = bottomTextFive;
        this.bottomLayoutTwo = bottomLayoutTwo;
        this.dividerViewTwo = dividerViewTwo;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.extraTextThree = extraTextThree;
    }
}
