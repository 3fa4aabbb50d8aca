/*
 * Adapts Glide to the MQImageLoader base class so that the SDK's images are displayed and
 * downloaded through Glide. Both methods first pass the incoming path through the inherited
 * getPath. displayImage loads into a given ImageView with placeholder, error image and target
 * size, and reports only success. downloadImage loads into a detached target through the
 * application context and reports success, as a Bitmap, or failure.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

public class GlideImageLoader extends MQImageLoader {
    @Override
    public void displayImage(Activity activity, final ImageView imageView, String imagePath, int loadingResId, int failResId, int reqWidth, int reqHeight, final MQDisplayImageListener displayImageListener) {
        final String path = getPath(imagePath);
        // The placeholder shows while loading, and failResId shows if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(loadingResId)
                .error(failResId);
        // Glide.with(activity) ties the request to that activity's lifecycle. override makes Glide
        // decode to reqWidth by reqHeight instead of the view's measured size.
        Glide.with(activity)
                .load(path)
                .apply(options.override(reqWidth, reqHeight))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable. The failure
                        // is not reported to displayImageListener.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (displayImageListener != null) {
                            displayImageListener.onSuccess(imageView, path);
                        }
                        // Returning false lets Glide still set the drawable on the view. The
                        // listener hears of success before that happens.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void downloadImage(Context context, String url, final MQDownloadImageListener downloadImageListener) {
        final String path = getPath(url);

        // Using the application context keeps the download independent of any activity, so closing
        // the caller's screen does not cancel it.
        Glide.with(context.getApplicationContext())
                .load(path)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (downloadImageListener != null) {
                            downloadImageListener.onFailed(path);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (downloadImageListener != null) {
                            // The loaded drawable is converted to a Bitmap with
                            // MQUtils.drawableToBitmap before it goes to the listener.
                            downloadImageListener.onSuccess(path, MQUtils.drawableToBitmap(resource));
                        }
                    }
                });
    }
}
