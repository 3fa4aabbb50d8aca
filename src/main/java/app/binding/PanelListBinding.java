/*
 * Holds the views of a stock list whose header is split into six fixed column rows, each followed
 * by its own divider view, then a seventh row and the RecyclerView beneath. Every field is final
 * and assigned once from the constructor arguments, so the concrete binding must pass them in
 * exactly the declared order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references for the listed-stocks header: six fixed column rows with their dividers,
 * the horizontally scrolled title row (seventhRow) and the list.
 */
public abstract class PanelListBinding extends NoVariableBinding {

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    /**
     * Unlike the first six rows, this one has no divider of its own among the fields.
     */
    public final LinearLayout seventhRow;
    public final RecyclerView itemList;
    /**
     * The dividers are typed as plain View, so only View methods such as visibility or layout
     * params apply to them.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected PanelListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow
            , LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow
            , LinearLayout seventhRow, RecyclerView itemList, View dividerOne, View dividerTwo
            , View dividerThree, View dividerFour, View dividerFive, View dividerSix) {
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.itemList = itemList;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }
}
