/*
 * Adds no behaviour to OtpView; the one-argument constructor passes null attributes.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;

import com.mukesh.OtpView;

/**
 * The OtpView that OtpViewInflaterFactory builds for every com.mukesh.OtpView tag, so code
 * fields and bindings of type OtpView get this view from the skin inflater.
 */
public class SkinOptView extends OtpView {

    public SkinOptView(Context context) {
        super(context, null);
    }

    public SkinOptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
