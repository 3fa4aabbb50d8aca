/*
 * Abstract binding base that holds eight views, including a CoolIndicator and three FrameLayout
 * containers, in public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.CoolIndicator;

public abstract class LoadingPanelBinding extends NoVariableBinding {

    @NonNull
    public final FrameLayout btn;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final FrameLayout endView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final CoolIndicator roundLoading;
    @NonNull
    public final ImageView share;
    @NonNull
    public final FrameLayout startView;

    /**
     * Parameter order differs from field order, and so do the names: shareImg fills share while
     * shareIcon fills img, anchorImg fills close, and shareText fills contentTv. A subclass must
     * follow this parameter order exactly.
     */
    protected LoadingPanelBinding(Object _bindingComponent, View root, int l
        , FrameLayout anchor
        , ImageView anchorImg
        , CoolIndicator roundBar
        , ImageView shareImg
        , FrameLayout leftContainer
        , ImageView shareIcon
        , TextView shareText
        , FrameLayout rightContainer

        ) {
        super(_bindingComponent, root, l );
        this.btn = anchor;
        this.close = anchorImg;
        this.contentTv = shareText;
        this.endView = rightContainer;
        this.img = shareIcon;
        this.roundLoading = roundBar;
        this.share = shareImg;
        this.startView = leftContainer;
    }

}
