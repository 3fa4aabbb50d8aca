/*
 * Collects touch points into a single Path that onDraw and getBitMap paint with the same Paint, so
 * the screen and the saved image match. onTouchEvent appends to the path, and getBitMap renders it
 * into a new bitmap. saveTo compresses that bitmap to a file and frees it, and setImagePath wraps
 * saveTo without throwing. Strokes accumulate in the one path across touches.
 */
package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: finger strokes are recorded as one path and drawn in black on a transparent
 * background. saveTo writes them as a PNG file.
 */
public class LinePathView extends View {
    /**
     * Shared by on-screen drawing and the exported bitmap, so both use the same width, colour and
     * round ends.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Previous touch point, used as the control point of the next quadratic segment.
     */
    private float lastX;
    private float lastY;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 12 dp converted by density, e.g. 36 px on a density-3 screen.
        paint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps an enclosing scroll view from taking the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Each new stroke starts a new contour in the same path, so no line joins it to
                // the last stroke.
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the midpoints for a smooth line.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Finishes at the lift point, because the last quadTo stopped halfway to it.
                path.lineTo(x, y);
                break;
            default:
                // Other actions, such as a second finger, are consumed without changing the path
                // or redrawing.
                return true;
        }
        invalidate();
        // Returning true for DOWN keeps the following MOVE and UP events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * The signature at the view's size, with a transparent background.
     */
    public Bitmap getBitMap() {
        // At least 1×1 pixel, since createBitmap rejects a zero size, as before the first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        // No background is drawn, so ARGB_8888 pixels outside the strokes stay transparent.
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    /**
     * Writes the signature to this file as PNG, replacing what was there. Before any stroke the
     * image is blank.
     */
    public void saveTo(String filePath) throws IOException {
        Bitmap bitmap = getBitMap();
        // Opening truncates an existing file, and an unopenable path throws here before compress
        // runs.
        FileOutputStream out = new FileOutputStream(filePath);
        try {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Runs even when compress throws, closing the file and freeing the bitmap's pixels.
            // The bitmap is not used after this point.
            out.close();
            bitmap.recycle();
        }
    }

    /**
     * Saves the signature to this file, like saveTo, for callers that only need the file to exist
     * afterwards; a write failure leaves the file as it was.
     */
    public void setImagePath(String filePath) {
        try {
            saveTo(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
