package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * Binds a large LinearLayout screen with an included base_head layout and fifty-five views looked
 * up by id, and passes them all to LargeLayoutBinding. The views include a SmartRefreshLayout, a
 * NestedScrollView, three RecyclerView views, two ProgressBar views, EditText fields, a CheckBox,
 * a Button, FakeBoldTextView views and several plain View separators. The public constructor fills
 * a 57-slot array. The private one casts each slot into the parent's long parameter list, links
 * the header binding and requests a first bind. Afterwards invalidation, the pending check and
 * execution only handle a local dirty flag and forward to the header binding.
 */
public class StockDetailBinding9 extends LargeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    private final LinearLayout mRoot;

    public StockDetailBinding9(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is one more than the highest slot, 56, from mr. Slot 0 is the root and slot 1 is the
        // base_head binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, INCLUDES, VIEW_ID_MAP));
    }

    private StockDetailBinding9(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Parameter order has no link to slot order: it starts with slots 48, 49, 42 and 43 and
        // ends with slot 6. A new view needs its slot number, a larger array size and an argument
        // at the matching parent parameter position. Any cast that does not fit the layout's view
        // type fails at construction.
        super(_bindingComponent, _root, 1
                , (RelativeLayout) _bindings[48]
                , (FrameLayout) _bindings[49]
                , (RelativeLayout) _bindings[42]
                , (FrameLayout) _bindings[43]
                , (TextView) _bindings[20]
                , (ProgressBar) _bindings[18]
                , (RecyclerView) _bindings[22]
                , (RelativeLayout) _bindings[17]
                , (RecyclerView) _bindings[50]
                , (CheckBox) _bindings[16]
                , (RelativeLayout) _bindings[45]
                , (FrameLayout) _bindings[46]
                , (RelativeLayout) _bindings[39]
                , (FrameLayout) _bindings[40]
                , (TextView) _bindings[54]
                , (EditText) _bindings[47]
                , (EditText) _bindings[41]
                , (BaseHeadBinding) _bindings[1]
                , (TextView) _bindings[53]
                , (RelativeLayout) _bindings[52]
                , (View) _bindings[51]
                , (ImageView) _bindings[30]
                , (RelativeLayout) _bindings[26]
                , (TextView) _bindings[25]
                , (Button) _bindings[56]
                , (TextView) _bindings[24]
                , (FakeBoldTextView) _bindings[5]
                , (TextView) _bindings[44]
                , (ImageView) _bindings[55]
                , (FakeBoldTextView) _bindings[15]
                , (RelativeLayout) _bindings[14]
                , (TextView) _bindings[36]
                , (LinearLayout) _bindings[9]
                , (TextView) _bindings[10]
                , (TextView) _bindings[12]
                , (TextView) _bindings[13]
                , (TextView) _bindings[11]
                , (LinearLayout) _bindings[38]
                , (View) _bindings[35]
                , (NestedScrollView) _bindings[3]
                , (TextView) _bindings[21]
                , (ProgressBar) _bindings[19]
                , (RecyclerView) _bindings[23]
                , (TextView) _bindings[37]
                , (TextView) _bindings[4]
                , (SmartRefreshLayout) _bindings[2]
                , (ImageView) _bindings[28]
                , (TextView) _bindings[27]
                , (TextView) _bindings[29]
                , (ImageView) _bindings[34]
                , (RelativeLayout) _bindings[32]
                , (View) _bindings[31]
                , (TextView) _bindings[33]
                , (TextView) _bindings[7]
                , (TextView) _bindings[8]
                , (TextView) _bindings[6]
        );
        // baseHead is set by the parent constructor, so it is linked as a child only after super
        // returns.
        setContainedBinding(this.baseHead);
        this.mRoot = (LinearLayout) _bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view after the root's own tag is cleared.
        setRootTag(_root);
        // Runs after the mDirtyFlags initializer, so the all-ones value is replaced by 0x2 before
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation always reaches the included header so both parts rebind on the same pass.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the header has work, even though this binding's flags are
        // zero.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing inside the lock before binding the header means an invalidation during
            // execution leaves fresh flags behind.
            mDirtyFlags = 0L;
        }
        // Only the header's bindings run, because no local view gets a bound value here.
        executeBindingsOn(baseHead);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(57);
        // The root in slot 0 includes base_head, whose binding is stored in slot 1.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        VIEW_ID_MAP = new SparseIntArray();
        // swipe in slot 2 is cast to SmartRefreshLayout and scroll in slot 3 to NestedScrollView.
        VIEW_ID_MAP.put(R.id.swipe, 2);
        VIEW_ID_MAP.put(R.id.scroll, 3);
        VIEW_ID_MAP.put(R.id.stock_type, 4);
        // name in slot 5 and pankou_tv in slot 15 must be FakeBoldTextView views in the layout,
        // since they are cast to that type.
        VIEW_ID_MAP.put(R.id.name, 5);
        VIEW_ID_MAP.put(R.id.zxj, 6);
        VIEW_ID_MAP.put(R.id.zde, 7);
        VIEW_ID_MAP.put(R.id.zdf, 8);
        VIEW_ID_MAP.put(R.id.pqph_layout, 9);
        VIEW_ID_MAP.put(R.id.pqph_tv, 10);
        VIEW_ID_MAP.put(R.id.pqphprice, 11);
        VIEW_ID_MAP.put(R.id.pqphchg, 12);
        VIEW_ID_MAP.put(R.id.pqphgain, 13);
        VIEW_ID_MAP.put(R.id.pankou_tv_layout, 14);
        VIEW_ID_MAP.put(R.id.pankou_tv, 15);
        // cb_eye in slot 16 is cast to CheckBox, and the buy and sell views in slots 18 to 23 pair
        // a ProgressBar, a TextView and a RecyclerView for each side.
        VIEW_ID_MAP.put(R.id.cb_eye, 16);
        VIEW_ID_MAP.put(R.id.buysell_line, 17);
        VIEW_ID_MAP.put(R.id.buy_layout, 18);
        VIEW_ID_MAP.put(R.id.sell_layout, 19);
        VIEW_ID_MAP.put(R.id.buy_baifen, 20);
        VIEW_ID_MAP.put(R.id.sell_baifen, 21);
        VIEW_ID_MAP.put(R.id.buy_rv, 22);
        VIEW_ID_MAP.put(R.id.sell_rv, 23);
        VIEW_ID_MAP.put(R.id.mr_name, 24);
        VIEW_ID_MAP.put(R.id.mc_name, 25);
        VIEW_ID_MAP.put(R.id.lx_layout, 26);
        VIEW_ID_MAP.put(R.id.tv, 27);
        VIEW_ID_MAP.put(R.id.tanhao, 28);
        VIEW_ID_MAP.put(R.id.type_tv, 29);
        VIEW_ID_MAP.put(R.id.lx_icon, 30);
        // yxq_line in slot 31, price_line in slot 35 and jyfs_line in slot 51 are cast only to
        // View, so any view type fits them.
        VIEW_ID_MAP.put(R.id.yxq_line, 31);
        VIEW_ID_MAP.put(R.id.yxq_layout, 32);
        VIEW_ID_MAP.put(R.id.yxq_tv, 33);
        VIEW_ID_MAP.put(R.id.yxq_icon, 34);
        VIEW_ID_MAP.put(R.id.price_line, 35);
        VIEW_ID_MAP.put(R.id.pirce_type, 36);
        VIEW_ID_MAP.put(R.id.sjd_layout, 37);
        VIEW_ID_MAP.put(R.id.price_layout, 38);
        VIEW_ID_MAP.put(R.id.cut_price, 39);
        VIEW_ID_MAP.put(R.id.cut_share, 40);
        // edit_price in slot 41 and edit_num in slot 47 are cast to EditText, and the cut and add
        // views around them are RelativeLayout and FrameLayout pairs.
        VIEW_ID_MAP.put(R.id.edit_price, 41);
        VIEW_ID_MAP.put(R.id.add_price, 42);
        VIEW_ID_MAP.put(R.id.add_share, 43);
        VIEW_ID_MAP.put(R.id.num_tv, 44);
        VIEW_ID_MAP.put(R.id.cut_num, 45);
        VIEW_ID_MAP.put(R.id.cut_num_share, 46);
        VIEW_ID_MAP.put(R.id.edit_num, 47);
        VIEW_ID_MAP.put(R.id.add_num, 48);
        VIEW_ID_MAP.put(R.id.add_num_share, 49);
        VIEW_ID_MAP.put(R.id.cang_rv, 50);
        VIEW_ID_MAP.put(R.id.jyfs_line, 51);
        VIEW_ID_MAP.put(R.id.jyfs_layout, 52);
        VIEW_ID_MAP.put(R.id.jyfs, 53);
        VIEW_ID_MAP.put(R.id.ddje, 54);
        VIEW_ID_MAP.put(R.id.order_detail, 55);
        // mr in slot 56 is the highest index and is cast to Button. Adding a higher slot means
        // raising the array size in both the constructor and INCLUDES.
        VIEW_ID_MAP.put(R.id.mr, 56);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
