/*
 * Binds a market page whose root is a pull-to-refresh layout, mapping charts, tab strips, view
 * pagers and text views by id and embedding nine included layouts that each have their own
 * binding. The constructor registers each included binding as a child. From then on invalidateAll,
 * hasPendingBindings and executeBindings each visit the same nine children, so a change to the set
 * of includes has to be made in all three methods and in the constructor. This binding's own pass
 * sets no view values; it only clears its flags and drives the children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class MarketPageBinding2 extends MarketPageBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // 37 slots cover 0 to 36. Each setIncludes call names the view slot that holds the
        // includes, then the slots their bindings take. Three base_market layouts inside slot 1 go
        // to slots 5 to 7, two base_marketcn inside slot 2 go to 8 and 9, two more inside slot 3
        // go to 10 and 11, and two base_zjlxqs inside slot 4 go to 12 and 13.
        INCLUDES = new IncludedLayouts(37);
        INCLUDES.setIncludes(1, new String[]{"base_market", "base_market", "base_market"}, new int[]{5, 6, 7}, new int[]{R.layout.base_market, R.layout.base_market, R.layout.base_market});
        INCLUDES.setIncludes(2, new String[]{"base_marketcn", "base_marketcn"}, new int[]{8, 9}, new int[]{R.layout.base_marketcn, R.layout.base_marketcn});
        INCLUDES.setIncludes(3, new String[]{"base_marketcn", "base_marketcn"}, new int[]{10, 11}, new int[]{R.layout.base_marketcn, R.layout.base_marketcn});
        INCLUDES.setIncludes(4, new String[]{"base_zjlxqs", "base_zjlxqs"}, new int[]{12, 13}, new int[]{R.layout.base_zjlxqs, R.layout.base_zjlxqs});
        // Plain views start at slot 14, after the four containers and the nine included bindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 14);
        VIEW_IDS.put(R.id.chart, 15);
        VIEW_IDS.put(R.id.tv, 16);
        VIEW_IDS.put(R.id.tv1, 17);
        VIEW_IDS.put(R.id.all_cng_layout, 18);
        VIEW_IDS.put(R.id.all_cn_layout, 19);
        VIEW_IDS.put(R.id.tv2, 20);
        VIEW_IDS.put(R.id.ggt, 21);
        VIEW_IDS.put(R.id.qiehuan, 22);
        VIEW_IDS.put(R.id.agt, 23);
        VIEW_IDS.put(R.id.updata_time, 24);
        VIEW_IDS.put(R.id.chart1, 25);
        VIEW_IDS.put(R.id.one_tv, 26);
        VIEW_IDS.put(R.id.two_tv, 27);
        VIEW_IDS.put(R.id.three_tv, 28);
        VIEW_IDS.put(R.id.five_icon, 29);
        VIEW_IDS.put(R.id.five_tv, 30);
        VIEW_IDS.put(R.id.tab, 31);
        VIEW_IDS.put(R.id.more, 32);
        VIEW_IDS.put(R.id.viewpager, 33);
        VIEW_IDS.put(R.id.tab1, 34);
        VIEW_IDS.put(R.id.more1, 35);
        VIEW_IDS.put(R.id.viewpager1, 36);
    }
    /**
     * Four containers of the included layouts, kept here because the parent has no fields for
     * them.
     */
    @NonNull
    private final LinearLayout rowOne;
    @NonNull
    private final LinearLayout rowTwo;
    @NonNull
    private final LinearLayout rowThree;
    @NonNull
    private final LinearLayout rowFour;
    private long dirtyFlags = -1L;
    public MarketPageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 must match the count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, VIEW_IDS));
    }
    private MarketPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed fields, one for each included binding. Included bindings
        // are cast to their binding class by slot: slots 5 to 7 as BaseMarketBinding, 8 to 11 as
        // ItemRowBinding, and 12 and 13 as QuadLabelBinding. Slot 0 fills the SmartRefreshLayout
        // field because the root itself is that layout.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (com.github.mikephil.charting.charts.LineChart) bindings[15]
                , (com.github.mikephil.charting.charts.CombinedChart) bindings[25]
                , (app.binding.ItemRowBinding) bindings[8]
                , (app.binding.ItemRowBinding) bindings[9]
                , (android.view.View) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[21]
                , (app.binding.ItemRowBinding) bindings[10]
                , (app.binding.ItemRowBinding) bindings[11]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[14]
                , (app.binding.BaseMarketBinding) bindings[6]
                , (app.binding.BaseMarketBinding) bindings[5]
                , (app.binding.BaseMarketBinding) bindings[7]
                , (app.binding.QuadLabelBinding) bindings[12]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[22]
                , (app.binding.QuadLabelBinding) bindings[13]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[31]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[34]
                , (android.widget.TextView) bindings[28]
                , (views.FakeBoldTextView) bindings[16]
                , (views.FakeBoldTextView) bindings[17]
                , (views.FakeBoldTextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[24]
                , (androidx.viewpager.widget.ViewPager) bindings[33]
                , (androidx.viewpager.widget.ViewPager) bindings[36]
                );
        // All nine included bindings must be registered as children, or their rebind requests
        // would not route through this binding.
        setContainedBinding(this.priceItem);
        setContainedBinding(this.volumeItem);
        setContainedBinding(this.openItem);
        setContainedBinding(this.closeItem);
        setContainedBinding(this.indexOne);
        setContainedBinding(this.indexTwo);
        setContainedBinding(this.indexThree);
        setContainedBinding(this.tradeInfo);
        // Slots 1 to 4 are the containers holding the includes; their tags are cleared once
        // mapping has found them.
        this.rowOne = (android.widget.LinearLayout) bindings[1];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[2];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[3];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.LinearLayout) bindings[4];
        this.rowFour.setTag(null);
        setContainedBinding(this.footer);
        // There is no separate root field; refreshLayout, from slot 0, is the view whose tag is
        // cleared.
        this.refreshLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is 2 to the 9th, bit 9, just above bits 0 to 8 that belong to the nine
            // observed fields.
            dirtyFlags = 0x200L;
        }
        // Each child is invalidated too, so one call here schedules a full rebind of every
        // included layout.
        indexTwo.invalidateAll();
        indexOne.invalidateAll();
        indexThree.invalidateAll();
        priceItem.invalidateAll();
        volumeItem.invalidateAll();
        openItem.invalidateAll();
        closeItem.invalidateAll();
        tradeInfo.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work; the order changes only how many
        // children are asked, not the answer.
        if (indexTwo.hasPendingBindings()) {
            return true;
        }
        if (indexOne.hasPendingBindings()) {
            return true;
        }
        if (indexThree.hasPendingBindings()) {
            return true;
        }
        if (priceItem.hasPendingBindings()) {
            return true;
        }
        if (volumeItem.hasPendingBindings()) {
            return true;
        }
        if (openItem.hasPendingBindings()) {
            return true;
        }
        if (closeItem.hasPendingBindings()) {
            return true;
        }
        if (tradeInfo.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Children run their pending passes after this binding clears its flags, in the same order
        // invalidateAll uses.
        ViewDataBinding.executeBindingsOn(indexTwo);
        ViewDataBinding.executeBindingsOn(indexOne);
        ViewDataBinding.executeBindingsOn(indexThree);
        ViewDataBinding.executeBindingsOn(priceItem);
        ViewDataBinding.executeBindingsOn(volumeItem);
        ViewDataBinding.executeBindingsOn(openItem);
        ViewDataBinding.executeBindingsOn(closeItem);
        ViewDataBinding.executeBindingsOn(tradeInfo);
        ViewDataBinding.executeBindingsOn(footer);
    }
}
