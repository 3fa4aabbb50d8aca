/*
 * Wraps the loading_dialog layout in a popup with the base window's default animations and
 * behaviour.
 */
package popWindow;

import android.content.Context;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class ProgressPopWindow extends BasePopupWindow {

    public ProgressPopWindow(Context context) {
        super(context);
        setContentView(R.layout.loading_dialog);
    }
}
