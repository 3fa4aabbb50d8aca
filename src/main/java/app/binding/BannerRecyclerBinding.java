/*
 * Abstract holder for a screen with an MZBannerView, two FakeBoldTextView labels, an ImageView and
 * a RecyclerView. A concrete subclass maps the layout and passes the five views to the
 * constructor, which stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.FakeBoldTextView;
import views.mzbanner.MZBannerView;

public abstract class BannerRecyclerBinding extends NoVariableBinding {

    @NonNull
    public final MZBannerView bannerView;
    @NonNull
    public final FakeBoldTextView titleText;
    @NonNull
    public final FakeBoldTextView subtitleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views are stored as given. The two FakeBoldTextView parameters share a type, so swapping
     * them compiles but mixes up titleText and subtitleText.
     */
    protected BannerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MZBannerView bannerView, FakeBoldTextView titleText, FakeBoldTextView subtitleText, ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
