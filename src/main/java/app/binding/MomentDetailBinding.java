/*
 * Holds final, public references to the views of a detail layout: twenty-two TextViews, eight
 * RelativeLayout sections, a MessagePicturesLayout and a nested BaseHeadBinding toolbar.
 * Thirty-two objects come in through the protected constructor after the binding component, root
 * and local field count, which go to the superclass. Each is assigned once to the field of the
 * same name. The class keeps no other state and runs no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.imagewatcher.MessagePicturesLayout;

/**
 * DataBinding实现
 */
public abstract class MomentDetailBinding extends NoVariableBinding {

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView likeView;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final RelativeLayout picLayout;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView replyView;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RelativeLayout videoLayout;
    /**
     * Typed as TextView, so only TextView calls apply to it without a cast.
     */
    @NonNull
    public final TextView coverView;
    /**
     * A nested binding object rather than a view; the toolbar's views are reached through it.
     */
    @NonNull
    public final BaseHeadBinding toolbar;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final RelativeLayout tagLayout;
    @NonNull
    public final TextView followView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * The only field of a custom view type here, MessagePicturesLayout from views.imagewatcher.
     */
    @NonNull
    public final MessagePicturesLayout pictures;
    @NonNull
    public final TextView heightView;
    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * Like coverView, this is a TextView despite its name, so image calls do not apply to it.
     */
    @NonNull
    public final TextView avatarView;
    @NonNull
    public final TextView nickView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final TextView footerView;

    /**
     * The order of these thirty-two parameters must match the subclass's argument list exactly.
     * With twenty-two TextViews and eight RelativeLayouts, most swaps still compile and bind the
     * wrong view to a field.
     */
    protected MomentDetailBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout headerLayout
        , TextView nameView
        , TextView timeView
        , TextView contentView
        , TextView likeView
        , TextView commentView
        , RelativeLayout picLayout
        , TextView shareView
        , TextView moreView
        , TextView replyView
        , RelativeLayout footerLayout
        , TextView titleView
        , TextView subtitleView
        , RelativeLayout videoLayout
        , TextView coverView
        , BaseHeadBinding toolbar
        , TextView tagView
        , RelativeLayout tagLayout
        , TextView followView
        , TextView countView
        , RelativeLayout actionLayout
        , TextView actionView
        , RelativeLayout bottomLayout
        , MessagePicturesLayout pictures
        , TextView heightView
        , RelativeLayout emptyLayout
        , TextView avatarView
        , TextView nickView
        , TextView dateView
        , TextView locationView
        , TextView extraView
        , TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Every field is final, so each is assigned exactly once here; adding a view means adding
        // a field, a parameter and an assignment, or the class will not compile.
        this.headerLayout = headerLayout;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.likeView = likeView;
        this.commentView = commentView;
        this.picLayout = picLayout;
        this.shareView = shareView;
        this.moreView = moreView;
        this.replyView = replyView;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.videoLayout = videoLayout;
        this.coverView = coverView;
        this.toolbar = toolbar;
        this.tagView = tagView;
        this.tagLayout = tagLayout;
        this.followView = followView;
        this.countView = countView;
        this.actionLayout = actionLayout;
        this.actionView = actionView;
        this.bottomLayout = bottomLayout;
        this.pictures = pictures;
        this.heightView = heightView;
        this.emptyLayout = emptyLayout;
        this.avatarView = avatarView;
        this.nickView = nickView;
        this.dateView = dateView;
        this.locationView = locationView;
        this.extraView = extraView;
        this.footerView = footerView;
    }

}
