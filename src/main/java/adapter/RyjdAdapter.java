/*
 * Renders grouped entries as a list of lists: each outer row gets its own RecyclerView, filled by
 * a new RyjdAdapter1 over that group's list. Tapping an inner row opens WebViewActivity, passing
 * the tapped entry's remoteUrl under the key "url".
 */
package adapter;

import activity.WebViewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.GetRyjdBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

public class RyjdAdapter extends BaseQuickAdapter<GetRyjdBean.ListBeanX, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, GetRyjdBean.ListBeanX item) {
        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager and child adapter are created on every bind, so a recycled outer
        // row never keeps the previous group's items.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<GetRyjdBean.ListBeanX.ListBean, BaseViewHolder> adapter = new RyjdAdapter1(item.list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter here is the inner adapter that was tapped, so position
                // indexes that group's list.
                List<GetRyjdBean.ListBeanX.ListBean> ListBeans = adapter.getData();
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", ListBeans.get(position).remoteUrl);
                intent.putExtras(bundle);
                // Started from the outer adapter's context.
                getContext().startActivity(intent);
            }
        });
    }

    public RyjdAdapter(List<GetRyjdBean.ListBeanX> data) {
        super(R.layout.item_ryjd_top, data);
    }
}
