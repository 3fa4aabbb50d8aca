/*
 * Abstract binding base that stores four TextViews in public final fields. The constructor
 * forwards the component, root and count to NoVariableBinding, then assigns the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuadLabelBinding extends NoVariableBinding {

    @NonNull
    public final TextView layoutParent;
    @NonNull
    public final TextView tvBjzfFxqk;
    @NonNull
    public final TextView tvContinuousLossesCount;
    @NonNull
    public final TextView tvContinuousProfitCount;

    /**
     * Parameters fill fields in declared order: parent goes to layoutParent, then bjzfFxqk,
     * lossesCount and profitCount.
     */
    protected QuadLabelBinding(Object _bindingComponent, View root, int l
        , TextView parent
        , TextView bjzfFxqk
        , TextView lossesCount
        , TextView profitCount
        ) {
        super(_bindingComponent, root, l );
        this.layoutParent = parent;
        this.tvBjzfFxqk = bjzfFxqk;
        this.tvContinuousLossesCount = lossesCount;
        this.tvContinuousProfitCount = profitCount;
    }

}
