package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anim.AnimFactory;
import anim.Continuation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinono.eurasian.R;

import razerdp.basepopup.BasePopupWindow;

/*
* 选择银行---弹窗
* */
public class SelectBankBottomTopPopWindow extends BasePopupWindow {

    /**
     * Final because it is set once in the constructor and reused by bindAdapter.
     */
    private final Context popContext;

    public SelectBankBottomTopPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_selectbankbuttomtop);
        popContext=context;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Same IDLE-to-BOTTOM spec as the other bottom sheets.
        return AnimFactory.get().create(new anim.AnimSpec().from(Continuation.IDLE).to(Continuation.BOTTOM)).enter();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts from BOTTOM, the reverse side of the spec above.
        return AnimFactory.get().create(new anim.AnimSpec().from(Continuation.BOTTOM)).exit();
    }



    //    绑定adapter
    public void bindAdapter(BaseQuickAdapter adapter) {
        ((RecyclerView)findViewById(R.id.rv)).setLayoutManager(new LinearLayoutManager(popContext));
        ((RecyclerView)findViewById(R.id.rv)).setAdapter(adapter);
    }
}
