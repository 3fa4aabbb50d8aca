/*
 * Fetches a picture for the full-screen viewer through Glide and passes the outcome to the
 * viewer's callback. Each call to load builds one Glide request tied to the given context's
 * lifecycle. The anonymous target hands success and failure to the callback unchanged.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import views.imagewatcher.ImageWatcher;

/**
 * Picture loader of the full-screen viewer (ImageWatcherHelper): fetches the picture with Glide
 * (URL, file, Uri, resource id, …) at its original size and hands it to the viewer.
 */
public class ImageLoaderProvider implements ImageWatcher.Loader {

    /**
     * Glide takes whatever model object the viewer passes, and a CustomTarget built without a size
     * asks for the picture at its original dimensions.
     */
    @Override
    public void load(Context context, Object uri, ImageWatcher.LoadCallback callback) {
        Glide.with(context)
                .load(uri)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        callback.onResourceReady(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onLoadFailed(errorDrawable);
                    }

                    // Nothing is done when Glide clears the request, so the callback only hears of
                    // success or failure.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
