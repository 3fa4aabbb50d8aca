/*
 * Hooks into skin-support layout inflation and builds a SkinOptView wherever a layout names
 * com.mukesh.OtpView.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class OtpViewInflaterFactory implements SkinLayoutInflater {
    @Override
    public View createView(final Context context, final String name, final AttributeSet attrs) {
        switch (name) {
            case "com.mukesh.OtpView":
                return new SkinOptView(context, attrs);
            default:
                // Null means this factory does not handle the tag, leaving it to other inflation.
                return null;
        }
    }
}
