/*
 * Keeps building a page's view separate from filling it, with T the type of item each page
 * receives in bindView.
 */
package banner;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page for views.mzbanner.MZBannerView. createView is
 * called once per page view, then bindView with that page's data (which may be null).
 */
public interface BannerViewCreator<T> {
    View createView(Context context);

    void bindView(Context context, int position, T data);
}
