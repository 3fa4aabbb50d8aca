/*
 * Binds grouped rows, each holding a title and a nested RecyclerView driven by a
 * GlobalContentAdapter built from the group's list. Tapping the content layout toggles the nested
 * list between visible and gone and rotates the avatar image to match. Tapping any nested item
 * shows the s_zsjzwxq toast instead of opening anything.
 */
package adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.GlobalListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.prinono.eurasian.R;

import app.binding.AvatarListBinding;

import utils.QuoteUtils;

public class GlobalListAdapter extends BaseQuickAdapter<GlobalListBean.ListBeanX, BaseDataBindingHolder<AvatarListBinding>> {
    /**
     * Replaced on every convert, so it refers only to the adapter of the group bound most
     * recently.
     */
    private GlobalContentAdapter contentAdapter;

    @Override
    protected void convert(BaseDataBindingHolder<AvatarListBinding> holder, GlobalListBean.ListBeanX item) {
        AvatarListBinding binding = holder.getDataBinding();
        binding.emptyText.setText(item.name);

        // A new layout manager and content adapter are created on every bind, so a recycled holder
        // drops the nested items of its previous group.
        binding.recyclerView.setLayoutManager((new LinearLayoutManager(getContext())));
        contentAdapter = new GlobalContentAdapter(item.list);
        binding.recyclerView.setAdapter(contentAdapter);


        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this holder, so a tap toggles the row the listener was set
                // for.
                toggleExpand(holder, true);
            }
        });

        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                QuoteUtils.showToastOpt(QuoteUtils.getStringRes(getContext(),R.string.s_zsjzwxq),true);
            }
        });
    }

    /**
     * Chooses the direction from the nested list's current visibility: if visible, it hides the
     * list and rotates the image to 180 degrees; otherwise it shows the list and rotates the image
     * back to 0. animate picks between a 200 ms decelerating rotation and an instant setRotation.
     */
    private void toggleExpand(BaseDataBindingHolder<AvatarListBinding> holder, boolean animate) {
        AvatarListBinding binding = holder.getDataBinding();
        ImageView image = binding.avatarImage;

        // 1. 切换RecyclerView显示状态
        if (holder.getDataBinding().recyclerView.getVisibility() == View.VISIBLE) {
            // 执行向下180度旋转动画（收起状态）
            if (animate) {
                ViewCompat.animate(image)
                        .setDuration(200L)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                image.setRotation(180f);
            }
            // 3. 设置View展开/收起状态
            holder.getDataBinding().recyclerView.setVisibility(View.GONE);

        } else {
            // 执行回正旋转动画（展开状态）
            if (animate) {
                ViewCompat.animate(image)
                        .setDuration(200L)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                image.setRotation(0f);
            }

            holder.getDataBinding().recyclerView.setVisibility(View.VISIBLE);
        }


    }

    protected GlobalListAdapter() {
        super(0);
    }

}
