/*
 * Holds final, public references to the views of a profile header layout with pull-to-refresh.
 * These are a SmartRefreshLayout and a ClassicsHeader, three ImageViews, twelve FakeBoldTextView
 * labels, two plain TextViews, four LinearLayouts, nine RelativeLayouts and a plain View divider.
 * The protected constructor forwards the binding component, root and local field count to the
 * superclass. It then stores all thirty-three views once, in fields of the same name, and nothing
 * else runs here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * DataBinding实现
 */
public abstract class ProfileHeaderBinding extends NoVariableBinding {

    @NonNull
    public final FakeBoldTextView nameView;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * A header view from the SmartRefreshLayout library, kept beside refreshLayout; nothing here
     * attaches one to the other.
     */
    @NonNull
    public final ClassicsHeader classicsHeader;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final FakeBoldTextView titleView;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final FakeBoldTextView levelView;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final FakeBoldTextView followText;
    /**
     * Declared as TextView, not FakeBoldTextView like followText beside it, as is sortCount.
     */
    @NonNull
    public final TextView followCount;
    @NonNull
    public final FakeBoldTextView fansText;
    @NonNull
    public final RelativeLayout fansLayout;
    @NonNull
    public final FakeBoldTextView likeText;
    @NonNull
    public final RelativeLayout likeLayout;
    @NonNull
    public final FakeBoldTextView postText;
    @NonNull
    public final RelativeLayout postLayout;
    /**
     * Only stored here; this class sets no refresh listener and changes no refresh state.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FakeBoldTextView sortText;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final TextView sortCount;
    /**
     * A plain View, the one field not typed as a text, image, layout or refresh widget.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FakeBoldTextView titleTwo;
    @NonNull
    public final FakeBoldTextView subtitleText;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final FakeBoldTextView rowText;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final FakeBoldTextView rowFiveText;
    @NonNull
    public final RelativeLayout rowFive;

    /**
     * Twelve FakeBoldTextView and nine RelativeLayout parameters make same-type swaps easy. Such a
     * swap compiles and wires a view into the wrong field, so this order and the subclass call
     * must stay in step.
     */
    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , FakeBoldTextView nameView
        , LinearLayout topLayout
        , ClassicsHeader classicsHeader
        , ImageView avatarView
        , FakeBoldTextView titleView
        , RelativeLayout badgeLayout
        , ImageView badgeIcon
        , LinearLayout infoLayout
        , FakeBoldTextView levelView
        , LinearLayout statsLayout
        , ImageView vipIcon
        , FakeBoldTextView followText
        , TextView followCount
        , FakeBoldTextView fansText
        , RelativeLayout fansLayout
        , FakeBoldTextView likeText
        , RelativeLayout likeLayout
        , FakeBoldTextView postText
        , RelativeLayout postLayout
        , SmartRefreshLayout refreshLayout
        , FakeBoldTextView sortText
        , LinearLayout sortLayout
        , TextView sortCount
        , View divider
        , FakeBoldTextView titleTwo
        , FakeBoldTextView subtitleText
        , RelativeLayout rowOne
        , RelativeLayout rowTwo
        , FakeBoldTextView rowText
        , RelativeLayout rowThree
        , RelativeLayout rowFour
        , FakeBoldTextView rowFiveText
        , RelativeLayout rowFive
    ) {
        super(bindingComponent, root, localFieldCount);
        // All fields are final, so each must be assigned here exactly once; a new view needs a
        // field, a parameter and an assignment together.
        this.nameView = nameView;
        this.topLayout = topLayout;
        this.classicsHeader = classicsHeader;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.badgeLayout = badgeLayout;
        this.badgeIcon = badgeIcon;
        this.infoLayout = infoLayout;
        this.levelView = levelView;
        this.statsLayout = statsLayout;
        this.vipIcon = vipIcon;
        this.followText = followText;
        this.followCount = followCount;
        this.fansText = fansText;
        this.fansLayout = fansLayout;
        this.likeText = likeText;
        this.likeLayout = likeLayout;
        this.postText = postText;
        this.postLayout = postLayout;
        this.refreshLayout = refreshLayout;
        this.sortText = sortText;
        this.sortLayout = sortLayout;
        this.sortCount = sortCount;
        this.divider = divider;
        this.titleTwo = titleTwo;
        this.subtitleText = subtitleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowText = rowText;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFiveText = rowFiveText;
        this.rowFive = rowFive;
    }

}
