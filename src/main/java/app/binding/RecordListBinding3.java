/*
 * Gathers typed references to forty-seven views and one nested binding from a single large layout:
 * eleven frames, two progress bars, three recycler views, four check boxes, two edit texts, a
 * button, a scroll container, a refresh container, nineteen plain text views, two bold texts and a
 * bottom row. A subclass finds each one and passes them all through the constructor; this class
 * keeps them in final fields and adds no behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class RecordListBinding3 extends NoVariableBinding {



    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    /**
     * There are two progress bars, this one and progressBottom; this class sets the visibility of
     * neither.
     */
    public final ProgressBar progressLoading;
    /**
     * The three recycler views (recyclerList, recyclerSecond, recyclerMain) are independent
     * fields, and this class gives none of them an adapter or layout manager.
     */
    public final RecyclerView recyclerList;
    public final FrameLayout frameEmpty;
    public final RecyclerView recyclerSecond;
    /**
     * Four separate check boxes; this class keeps no group or mutual exclusion between them, so
     * checking one does not affect the others through this class.
     */
    public final CheckBox checkAll; public final CheckBox checkBuy; public final CheckBox checkSell; public final CheckBox checkHold;
    public final FrameLayout frameFilterOne;
    public final FrameLayout frameFilterTwo;
    public final FrameLayout frameFilterThree;
    public final FrameLayout frameFilterFour;
    public final EditText searchEdit;
    public final EditText amountEdit;
    /**
     * Nested binding of an included layout, not a View; it sits between the two edit texts and
     * titleView in the constructor's argument list.
     */
    public final BaseHeadBinding baseHead;
    public final TextView titleView;
    public final Button confirmButton;
    public final TextView footerTitle; public final FrameLayout frameFooterOne; public final FrameLayout frameFooterTwo;
    public final NestedScrollView scrollContent;
    public final ProgressBar progressBottom;
    /**
     * recyclerMain and refreshLayout are separate references, and this class does not connect
     * them.
     */
    public final RecyclerView recyclerMain; public final SmartRefreshLayout refreshLayout;
    /**
     * The five tab texts and the twelve numbered labels below are kept as single fields rather
     * than arrays, so code that addresses them by index must map each index to a field itself.
     */
    public final TextView tabOne; public final TextView tabTwo; public final TextView tabThree; public final TextView tabFour; public final TextView tabFive;
    public final FakeBoldTextView boldTitle; public final FakeBoldTextView boldSubtitle;
    public final TextView labelOne; public final TextView labelTwo; public final TextView labelThree;
    public final TextView labelFour; public final TextView labelFive; public final TextView labelSix;
    public final TextView labelSeven; public final TextView labelEight; public final TextView labelNine;
    public final TextView labelTen; public final TextView labelEleven; public final TextView labelTwelve;
    public final LinearLayout layoutBottom;
/**
 * There are forty-eight arguments after localFieldCount, with runs of the same type (four check
 * boxes, four filter frames, twelve labels); swapping two of equal type still compiles, so a
 * subclass must follow this exact order. The first three arguments go unchanged to the superclass.
 */
protected RecordListBinding3(Object bindingComponent, View root, int localFieldCount, FrameLayout frameTop, FrameLayout frameBottom, FrameLayout frameLeft, FrameLayout frameRight, ProgressBar progressLoading, RecyclerView recyclerList, FrameLayout frameEmpty, RecyclerView recyclerSecond, CheckBox checkAll, CheckBox checkBuy, CheckBox checkSell, CheckBox checkHold, FrameLayout frameFilterOne, FrameLayout frameFilterTwo, FrameLayout frameFilterThree, FrameLayout frameFilterFour, EditText searchEdit, EditText amountEdit, BaseHeadBinding baseHead, TextView titleView, Button confirmButton, TextView footerTitle, FrameLayout frameFooterOne, FrameLayout frameFooterTwo, NestedScrollView scrollContent, ProgressBar progressBottom, RecyclerView recyclerMain, SmartRefreshLayout refreshLayout, TextView tabOne, TextView tabTwo, TextView tabThree, TextView tabFour, TextView tabFive, FakeBoldTextView boldTitle, FakeBoldTextView boldSubtitle, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve, LinearLayout layoutBottom) {
        super(bindingComponent,root,localFieldCount);
    this.frameTop = frameTop; this.frameBottom = frameBottom; this.frameLeft = frameLeft;
    this.frameRight = frameRight; this.progressLoading = progressLoading; this.recyclerList = recyclerList;
    this.frameEmpty = frameEmpty; this.recyclerSecond = recyclerSecond; this.checkAll = checkAll;
    this.checkBuy = checkBuy; this.checkSell = checkSell; this.checkHold = checkHold;
    this.frameFilterOne = frameFilterOne; this.frameFilterTwo = frameFilterTwo; this.frameFilterThree = frameFilterThree;
    this.frameFilterFour = frameFilterFour; this.searchEdit = searchEdit; this.amountEdit = amountEdit;
    this.baseHead = baseHead; this.titleView = titleView; this.confirmButton = confirmButton;
    this.footerTitle = footerTitle; this.frameFooterOne = frameFooterOne; this.frameFooterTwo = frameFooterTwo;
    this.scrollContent = scrollContent; this.progressBottom = progressBottom; this.recyclerMain = recyclerMain;
    this.refreshLayout = refreshLayout; this.tabOne = tabOne; this.tabTwo = tabTwo;
    this.tabThree = tabThree; this.tabFour = tabFour; this.tabFive = tabFive;
    this.boldTitle = boldTitle; this.boldSubtitle = boldSubtitle; this.labelOne = labelOne;
    this.labelTwo = labelTwo; this.labelThree = labelThree; this.labelFour = labelFour;
    this.labelFive = labelFive; this.labelSix = labelSix; this.labelSeven = labelSeven;
    this.labelEight = labelEight; this.labelNine = labelNine; this.labelTen = labelTen;
    this.labelEleven = labelEleven; this.labelTwelve = labelTwelve; this.layoutBottom = layoutBottom;
}

}
