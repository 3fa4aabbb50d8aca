// Stand-in for AutoSizeConfig of the AndroidAutoSize library (me.jessyan:autosize).
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private static final String DESIGN_WIDTH_KEY = "design_width_in_dp";
    private static final int DEFAULT_DESIGN_WIDTH = 360;

    private volatile boolean excludeFontScale;
    private volatile float designWidthInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public void setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
    }

    /** Reads the design width once from the application's manifest meta-data. */
    float designWidthInDp(Context context) {
        if (designWidthInDp <= 0) {
            int width = DEFAULT_DESIGN_WIDTH;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    width = metaData.getInt(DESIGN_WIDTH_KEY, DEFAULT_DESIGN_WIDTH);
                }
            } catch (PackageManager.NameNotFoundException e) {
                width = DEFAULT_DESIGN_WIDTH;
            }
            // A missing or non-positive design width falls back to 360 here, whereas
            // AndroidAutoSize fails a check when design_width_in_dp is not set in the manifest.
            designWidthInDp = width > 0 ? width : DEFAULT_DESIGN_WIDTH;
        }
        return designWidthInDp;
    }
}
