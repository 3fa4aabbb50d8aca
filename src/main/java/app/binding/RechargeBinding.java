/*
 * Binds a LinearLayout root holding an included base_head layout and twenty-four views looked up
 * by id, and hands them to the ChatInputBinding constructor. The views include three EditText
 * fields, a MessagePicturesLayout, and several ImageView, RelativeLayout and TextView views. The
 * public constructor fills a 26-slot array, and the private one casts every slot into the parent's
 * parameter order. It then links the header binding and requests the first bind. No view is set
 * from here after construction. Invalidation, the pending check and execution only clear or set a
 * local dirty flag and forward to the header binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.imagewatcher.MessagePicturesLayout;

public class RechargeBinding extends ChatInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    private final LinearLayout mRoot;

    public RechargeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots hold the root at 0, the base_head binding at 1, and the views from
        // VIEW_ID_MAP at 2 through 25. The size must be one more than the highest index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_ID_MAP));
    }

    private RechargeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Parameter order and slot order differ widely: the first argument is slot 4 and the last
        // is slot 25. Casts fail at construction if the layout's view types change, for example if
        // slot 12, address_account, is no longer an EditText.
        super(_bindingComponent, _root, 1
                , (TextView) _bindings[4]
                , (ImageView) _bindings[20]
                , (TextView) _bindings[5]
                , (RelativeLayout) _bindings[15]
                , (EditText) _bindings[12]
                , (TextView) _bindings[11]
                , (ImageView) _bindings[7]
                , (RelativeLayout) _bindings[6]
                , (TextView) _bindings[8]
                , (TextView) _bindings[22]
                , (TextView) _bindings[17]
                , (TextView) _bindings[9]
                , (BaseHeadBinding) _bindings[1]
                , (TextView) _bindings[3]
                , (ImageView) _bindings[21]
                , (EditText) _bindings[10]
                , (LinearLayout) _bindings[24]
                , (MessagePicturesLayout) _bindings[18]
                , (TextView) _bindings[2]
                , (RelativeLayout) _bindings[19]
                , (TextView) _bindings[23]
                , (TextView) _bindings[16]
                , (EditText) _bindings[14]
                , (TextView) _bindings[13]
                , (TextView) _bindings[25]
        );
        // baseHead is assigned by the parent constructor, so the child link is made only after
        // super returns.
        setContainedBinding(this.baseHead);
        this.mRoot = (LinearLayout) _bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(_root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind, which also
        // rebinds baseHead.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation reaches the included header as well, so both bindings rebind on the next
        // pass.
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
        // The header's pending state is checked only when this binding's own flags are already
        // zero.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock first means a concurrent invalidateAll is seen as new
            // pending work instead of being wiped out afterwards.
            mDirtyFlags = 0L;
        }
        // The only binding work is flushing the included header, because no local view takes a
        // bound value.
        executeBindingsOn(baseHead);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        // The root in slot 0 includes base_head, and its binding object is put in slot 1.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 2 to 25 run in the order the ids appear below. Adding a view means a new slot, a
        // larger array size and a new parent argument.
        VIEW_ID_MAP.put(R.id.sm, 2);
        VIEW_ID_MAP.put(R.id.hkd, 3);
        VIEW_ID_MAP.put(R.id.account, 4);
        VIEW_ID_MAP.put(R.id.add_bank, 5);
        VIEW_ID_MAP.put(R.id.bank_layout, 6);
        VIEW_ID_MAP.put(R.id.bank_icon, 7);
        VIEW_ID_MAP.put(R.id.bank_name, 8);
        VIEW_ID_MAP.put(R.id.fh, 9);
        VIEW_ID_MAP.put(R.id.je, 10);
        VIEW_ID_MAP.put(R.id.address_account_tv, 11);
        VIEW_ID_MAP.put(R.id.address_account, 12);
        VIEW_ID_MAP.put(R.id.txid_tv, 13);
        VIEW_ID_MAP.put(R.id.txid, 14);
        VIEW_ID_MAP.put(R.id.add_pz, 15);
        VIEW_ID_MAP.put(R.id.tv, 16);
        VIEW_ID_MAP.put(R.id.cksl, 17);
        // nine_grid at slot 18 is cast to MessagePicturesLayout.
        VIEW_ID_MAP.put(R.id.nine_grid, 18);
        VIEW_ID_MAP.put(R.id.tjpz, 19);
        VIEW_ID_MAP.put(R.id.add, 20);
        VIEW_ID_MAP.put(R.id.img, 21);
        VIEW_ID_MAP.put(R.id.bottom, 22);
        VIEW_ID_MAP.put(R.id.tongzhi, 23);
        VIEW_ID_MAP.put(R.id.layout, 24);
        // zjjl takes the last slot, 25, which is why the array has 26 slots.
        VIEW_ID_MAP.put(R.id.zjjl, 25);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
