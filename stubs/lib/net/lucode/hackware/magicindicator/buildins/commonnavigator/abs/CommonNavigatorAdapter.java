// Stand-in for CommonNavigatorAdapter of the MagicIndicator library (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the navigator's titles and its optional indicator. */
public abstract class CommonNavigatorAdapter {
    /**
     * This adapter lacks the library's notifyDataSetChanged, so titles are rebuilt only by
     * setAdapter.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
