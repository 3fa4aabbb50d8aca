/*
 * Reuses DefPopWindow's layout and changes it only after the parent has built it. The title is
 * hidden, and the two buttons are relabelled and given new ids.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prinono.eurasian.R;

/**
 * Centered notice shown before a trade when the account holds no cash in the stock's currency.
 * The caller puts the text in R.id.content and sets the click listeners of R.id.hbdh (currency
 * exchange) and R.id.jxjy (the second choice): DefPopWindow's two d_delete buttons under these ids.
 */
public class AssetPopWindow extends DefPopWindow {
    public AssetPopWindow(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.title).setVisibility(View.GONE);
        // After setId the buttons can no longer be found as R.id.confirm or R.id.cancel, so
        // callers must look them up by hbdh and jxjy once the view is created.
        TextView exchange = contentView.findViewById(R.id.confirm);
        exchange.setId(R.id.hbdh);
        exchange.setText(R.string.s_hbdh);
        TextView next = contentView.findViewById(R.id.cancel);
        next.setId(R.id.jxjy);
        next.setText(R.string.s_qd);
    }
}
