package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds SkinOptView when the layout names com.mukesh.OtpView. It returns null for every other
 * tag.
 */
public class OtpViewInflaterFactory implements i9.f_2 {
    @Override
    public View a(final Context context, final String name, final AttributeSet attrs) {
        switch (name) {
            case "com.mukesh.OtpView":
                return new SkinOptView(context, attrs);
            default:
                return null;
        }
    }
}
