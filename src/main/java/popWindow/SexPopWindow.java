package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import anim.AnimFactory;
import anim.Continuation;

import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom selection sheet on d_sex_select.
 */
public class SexPopWindow extends BasePopupWindow {
    public SexPopWindow(Context context) {
        super(context);
        b0(R.layout.d_sex_select);
        // Called with true right after the layout is set, which only this class does among these
        // popups.
        g0(true);
    }
    @Override
    protected Animation E() {
        // Factory spec, IDLE to BOTTOM.
        return AnimFactory.get().create(new anim.AnimSpec().from(Continuation.IDLE).to(Continuation.BOTTOM)).enter();
    }

    @Override
    protected Animation I() {
        return AnimFactory.get().create(new anim.AnimSpec().from(Continuation.BOTTOM)).exit();
    }
    @Override
    public void V(View contentView) {
        super.V(contentView);
        // Requires R.id.cancel in d_sex_select, or this line throws.
        contentView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
    }
    private void onCancelClick(View view) {
        l();
    }
}
