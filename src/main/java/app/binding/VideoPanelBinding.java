/*
 * Abstract binding base for a video panel that stores a CustomVideoView, a FrameLayout, two
 * ImageViews and two TextViews in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.CustomVideoView;

public abstract class VideoPanelBinding extends NoVariableBinding {

    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView open;
    @NonNull
    public final ImageView openIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final CustomVideoView videoView;

    /**
     * Order and names differ from the fields: openImage fills open and openImg fills openIcon.
     * descr is the fourth parameter but fills desc, which is declared first.
     */
    protected VideoPanelBinding(Object _bindingComponent, View root, int l
        , ImageView openImage
        , ImageView openImg
        , TextView titleText
        , TextView descr
        , FrameLayout videoLayout
        , CustomVideoView video
        ) {
        super(_bindingComponent, root, l );
        this.desc = descr;
        this.open = openImage;
        this.openIcon = openImg;
        this.title = titleText;
        this.videoLayout = videoLayout;
        this.videoView = video;
    }

}
