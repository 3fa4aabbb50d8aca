/*
 * Saves the picture shown on a long-pressed viewer page to the gallery and shows a toast with the
 * result. onPictureLongPress turns the view's current drawable into a bitmap through toBitmap. It
 * passes that bitmap to ToastUtils.saveImage and picks the message by whether the call returned
 * SAVE_SUCCESS.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.prinono.eurasian.R;

import utils.ToastUtil;
import utils.ToastUtils;

/**
 * Long press on a picture in the full-screen viewer saves the shown picture to the gallery and
 * tells the user whether that worked.
 */
public class ImageLongClickListener implements views.imagewatcher.ImageWatcher.OnPictureLongPressListener {

    @Override
    public void onPictureLongPress(ImageView v, Object uri, int pos) {
        // A null view ends the press silently, because there is no context left to show a message
        // with.
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        Bitmap bitmap = toBitmap(v.getDrawable());
        // A null bitmap counts as a failed save without calling saveImage, so the user still gets
        // the failure message.
        boolean saved = bitmap != null && ToastUtils.saveImage(context, bitmap) == ToastUtils.SAVE_SUCCESS;
        ToastUtil.show(context, context.getString(saved ? R.string.s_bccg : R.string.s_bcsb));
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn once into a new
     * ARGB_8888 bitmap of its intrinsic size. A drawable that reports no intrinsic size (for
     * example -1) yields null, and the caller treats that as a failed save.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints into its bounds, so they are set to the whole bitmap before drawing.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
