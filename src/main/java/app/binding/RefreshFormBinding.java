/*
 * Exposes sixteen views and one nested binding from a layout that holds FakeBoldTextView labels,
 * an edit text, image views, a divider, a WarrantsRv, a ClassicsHeader, a SmartRefreshLayout with
 * a recycler view and a few containers. A subclass finds them and passes them once through the
 * constructor into final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

public abstract class RefreshFormBinding extends NoVariableBinding {


    public final FakeBoldTextView boldName; public final FakeBoldTextView boldCode;
    public final EditText inputEdit;
    public final FakeBoldTextView boldPrice;
    /**
     * Nested included-layout binding, not a View; it is the fifth of the constructor's view
     * arguments.
     */
    public final BaseHeadBinding baseHead;
    /**
     * ClassicsHeader and SmartRefreshLayout come from the SmartRefresh library; this class only
     * stores them and does not attach the header to the refresh layout.
     */
    public final ClassicsHeader headerClassic;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    /**
     * Typed as plain View, so only base View methods apply without a cast.
     */
    public final View dividerView;
    public final FakeBoldTextView boldLabelOne; public final FakeBoldTextView boldLabelTwo;
    public final WarrantsRv warrantsList;
    public final LinearLayout layoutBottom;
    public final RecyclerView recyclerMain;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout layoutRelative;
    public final TextView extraText;
/**
 * The first three arguments go to the superclass; the rest are stored by name and must be passed
 * in this order.
 */
protected RefreshFormBinding(Object bindingComponent, View root, int localFieldCount, FakeBoldTextView boldName, FakeBoldTextView boldCode, EditText inputEdit, FakeBoldTextView boldPrice, BaseHeadBinding baseHead, ClassicsHeader headerClassic, ImageView imageOne, ImageView imageTwo, View dividerView, FakeBoldTextView boldLabelOne, FakeBoldTextView boldLabelTwo, WarrantsRv warrantsList, LinearLayout layoutBottom, RecyclerView recyclerMain, SmartRefreshLayout refreshLayout, RelativeLayout layoutRelative, TextView extraText) {
        super(bindingComponent,root,localFieldCount);
    this.boldName = boldName; this.boldCode = boldCode; this.inputEdit = inputEdit;
    this.boldPrice = boldPrice; this.baseHead = baseHead; this.headerClassic = headerClassic;
    this.imageOne = imageOne; this.imageTwo = imageTwo; this.dividerView = dividerView;
    this.boldLabelOne = boldLabelOne; this.boldLabelTwo = boldLabelTwo; this.warrantsList = warrantsList;
    this.layoutBottom = layoutBottom; this.recyclerMain = recyclerMain; this.refreshLayout = refreshLayout;
    this.layoutRelative = layoutRelative; this.extraText = extraText;
}
}
