/*
 * Takes DefPopWindow as built, hides its title and changes the confirm button's id to rrtj, while
 * the cancel button keeps its id.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prinono.eurasian.R;

/**
 * Centered notice shown when an order price is off the tick grid. The caller puts the tick rule
 * in R.id.content and handles R.id.cancel and R.id.rrtj (submit the order anyway): DefPopWindow
 * with its confirm button under the rrtj id.
 */
public class JyPricePopWindow extends DefPopWindow {
    public JyPricePopWindow(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.title).setVisibility(View.GONE);
        TextView submit = contentView.findViewById(R.id.confirm);
        // From here on the button answers to R.id.rrtj and not R.id.confirm, so look-ups made
        // after the view is created must use the new id.
        submit.setId(R.id.rrtj);
        submit.setText(R.string.s_qd);
    }
}
