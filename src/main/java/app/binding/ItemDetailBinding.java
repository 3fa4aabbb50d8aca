/*
 * Abstract binding base holding eleven views of a detail screen, among them an included head
 * binding and a RecyclerView. They sit in public final fields that a subclass fills once through
 * the constructor, and the class adds no logic beyond storing them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDetailBinding extends NoVariableBinding {

    @NonNull
    public final ImageView ivLv;
    @NonNull
    public final RelativeLayout ljb;
    @NonNull
    public final TextView tvBjzfFxqk;
    @NonNull
    public final BaseHeadBinding headBar;
    @NonNull
    public final RecyclerView srv;
    @NonNull
    public final ImageView ivLvNext;
    @NonNull
    public final RelativeLayout rqLayout;
    @NonNull
    public final TextView tvLv;
    @NonNull
    public final ImageView ivRzShow;
    @NonNull
    public final RelativeLayout rzLayout;
    @NonNull
    public final TextView tv;

    /**
     * Fields are filled by parameter position, not by name: dashed goes to ivLv, oder to tvLv,
     * tvAccountRegister to ivRzShow, and itemLayout to rzLayout. A subclass must pass its views in
     * exactly this order.
     */
    protected ItemDetailBinding(Object _bindingComponent, View root, int l
        , ImageView dashed
        , RelativeLayout returnTopLinearLayout
        , TextView riskPercentage
        , BaseHeadBinding baseHead
        , RecyclerView detailRecyclerView
        , ImageView imageView
        , RelativeLayout layoutMoreDetail
        , TextView oder
        , ImageView tvAccountRegister
        , RelativeLayout itemLayout
        , TextView tvName
        ) {
        super(_bindingComponent, root, l );
        this.ivLv = dashed;
        this.ljb = returnTopLinearLayout;
        this.tvBjzfFxqk = riskPercentage;
        this.headBar = baseHead;
        this.srv = detailRecyclerView;
        this.ivLvNext = imageView;
        this.rqLayout = layoutMoreDetail;
        this.tvLv = oder;
        this.ivRzShow = tvAccountRegister;
        this.rzLayout = itemLayout;
        this.tv = tvName;
    }

}
