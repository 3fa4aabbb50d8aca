/*
 * Bank-selection bottom sheet on pop_selectbankbuttomtop that slides up from below when shown and
 * down out of view when dismissed. The constructor inflates the layout and keeps its context.
 * bindAdapter then gives the rv RecyclerView a LinearLayoutManager on that context and attaches
 * the supplied adapter, so list rows appear only after it is called.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/*
* 选择银行---弹窗
* */
public class SelectBankBottomTopPopWindow extends BasePopupWindow {

    /**
     * Final, and set once in the constructor after setContentView, for use by bindAdapter.
     */
    private final Context popContext;

    public SelectBankBottomTopPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_selectbankbuttomtop);
        popContext=context;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new razerdp.util.animation.TranslationConfig().from(Direction.BOTTOM)).toShow();
    }



    //    绑定adapter
    public void bindAdapter(BaseQuickAdapter adapter) {
        ((RecyclerView)findViewById(R.id.rv)).setLayoutManager(new LinearLayoutManager(popContext));
        ((RecyclerView)findViewById(R.id.rv)).setAdapter(adapter);
    }
}
