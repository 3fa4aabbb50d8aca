// Stand-in for AutoSize of the AndroidAutoSize library (me.jessyan:autosize).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;

public final class AutoSize {
    private AutoSize() {
    }

    /** Applies the design size to the activity's and the application's resources. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeCompat.autoConvertDensity(activity.getResources(), sizeInDp, isBaseOnWidth);
        Application application = activity.getApplication();
        if (application != null) {
            AutoSizeCompat.autoConvertDensity(application.getResources(), sizeInDp, isBaseOnWidth);
        }
    }

    /** Uses the app-wide design width (manifest meta-data design_width_in_dp, default 360). */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        // This always goes by width here, whereas AndroidAutoSize goes by the design height when
        // its config is not based on width.
        autoConvertDensity(activity, AutoSizeConfig.getInstance().designWidthInDp(activity), true);
    }
}
