/*
 * Shows a bottom sheet built from pop_accountbuttomtop that slides up from below when shown and
 * back down when dismissed. The constructor inflates the layout and keeps the context. The base
 * window then calls onViewCreated, which makes the cancel view dismiss the sheet. Callers pass a
 * BaseQuickAdapter to bindAdapter, which gives the rv RecyclerView a vertical LinearLayoutManager
 * on the stored context and then attaches the adapter, so the sheet's list shows its rows.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

public class AccountButtomTopPopWindow extends BasePopupWindow {
    /**
     * Kept only so bindAdapter can build its LayoutManager; it is the same context handed to the
     * base window.
     */
    private Context popContext;

    public AccountButtomTopPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_accountbuttomtop);
        popContext = context;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Built from IDLE to BOTTOM through the shared AnimationHelper, so its motion stays in step
        // with the other bottom sheets.
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.BOTTOM)).toShow();
    }
    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        contentView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
    }
//    绑定adapter
       public void bindAdapter(BaseQuickAdapter adapter) {
           ((RecyclerView)findViewById(R.id.rv)).setLayoutManager(new LinearLayoutManager(popContext));
           ((RecyclerView)findViewById(R.id.rv)).setAdapter(adapter);
       }
    private void onCancelClick(View view) {
        dismiss();
    }
}
