/*
 * Exposes every view of a refreshable single-stock form: a SmartRefreshLayout, the title bar
 * binding, a RelativeLayout row, several DinTextView and FakeBoldTextView texts, and an EditText
 * input. The fields are final and only the constructor sets them, taking the thirteen views in the
 * order the concrete binding supplies. A new view therefore needs a new parameter and assignment
 * in the same position.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.FakeBoldTextView;

/**
 * Typed references for the ESOP exercise page under the included base_head: the stock row
 * (rootLayout), its quote, the quantity input with "all" (nameText) and confirm (titleText).
 */
public abstract class RefreshSearchBinding extends NoVariableBinding {

    public final FakeBoldTextView nameText;
    public final FakeBoldTextView subtitleText;
    /**
     * priceText, amountText and numberText are DinTextView, while the label and action texts are
     * FakeBoldTextView. A type change here must match the widget class in the layout.
     */
    public final DinTextView priceText;
    public final FakeBoldTextView titleText;
    /**
     * This is the only editable view among the fields; all the others are display texts.
     */
    public final EditText inputEdit;
    public final DinTextView amountText;
    public final BaseHeadBinding titleBar;
    public final TextView messageText;
    public final FakeBoldTextView statusText;
    public final DinTextView numberText;
    public final RelativeLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    public final FakeBoldTextView confirmText;

    /**
     * The parameter order is the one the concrete binding passes its views in.
     */
    protected RefreshSearchBinding(Object bindingComponent, View root, int localFieldCount
            , FakeBoldTextView nameText, FakeBoldTextView subtitleText, DinTextView priceText
            , FakeBoldTextView titleText, EditText inputEdit, DinTextView amountText
            , BaseHeadBinding titleBar, TextView messageText, FakeBoldTextView statusText
            , DinTextView numberText, RelativeLayout rootLayout, SmartRefreshLayout refreshLayout
            , FakeBoldTextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.amountText = amountText;
        this.titleBar = titleBar;
        this.messageText = messageText;
        this.statusText = statusText;
        this.numberText = numberText;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.confirmText = confirmText;
    }
}
