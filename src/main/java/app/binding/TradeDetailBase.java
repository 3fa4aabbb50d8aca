/*
 * Declares final references to twenty text views, one relative layout and one nested binding of a
 * single layout; TradeDetailBinding is the subclass that fills them, passing views taken from its
 * mapped array. The fields hold references only, and what the texts show is set by code that holds
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TradeDetailBase extends NoVariableBinding {


    public final TextView remark; public final TextView totalAmount; public final TextView dealPrice; public final TextView dealQuantity; public final TextView stockCode; public final TextView remainingQuantity; public final TextView orderType; public final TextView dealTime;
    /**
     * A nested binding for an included layout, not a View; TradeDetailBinding takes it from slot 1
     * of its mapped array.
     */
    public final BaseHeadBinding baseHead;
    public final TextView stockName; public final TextView orderNumber; public final TextView receivableAmount;
    public final RelativeLayout receivableLayout; public final TextView receivableLabel;
    public final TextView statusText; public final TextView stockType; public final TextView commission;
    public final TextView orderKind; public final TextView entrustPrice; public final TextView entrustTime; public final TextView validity; public final TextView exchangeType;
/**
 * TradeDetailBinding relies on parameter order, not field names: it passes objects[22] first as
 * remark and objects[8] last as exchangeType, so reordering here without changing that call would
 * attach the wrong views to fields of the same type.
 */
protected TradeDetailBase(Object bindingComponent, View root, int localFieldCount, TextView remark, TextView totalAmount, TextView dealPrice, TextView dealQuantity, TextView stockCode, TextView remainingQuantity, TextView orderType, TextView dealTime, BaseHeadBinding baseHead, TextView stockName, TextView orderNumber, TextView receivableAmount, RelativeLayout receivableLayout, TextView receivableLabel, TextView statusText, TextView stockType, TextView commission, TextView orderKind, TextView entrustPrice, TextView entrustTime, TextView validity, TextView exchangeType) {
        super(bindingComponent,root,localFieldCount);
    this.remark = remark; this.totalAmount = totalAmount; this.dealPrice = dealPrice;
    this.dealQuantity = dealQuantity; this.stockCode = stockCode; this.remainingQuantity = remainingQuantity;
    this.orderType = orderType; this.dealTime = dealTime; this.baseHead = baseHead;
    this.stockName = stockName; this.orderNumber = orderNumber; this.receivableAmount = receivableAmount;
    this.receivableLayout = receivableLayout; this.receivableLabel = receivableLabel; this.statusText = statusText;
    this.stockType = stockType; this.commission = commission; this.orderKind = orderKind;
    this.entrustPrice = entrustPrice; this.entrustTime = entrustTime; this.validity = validity;
    this.exchangeType = exchangeType;
}
}
