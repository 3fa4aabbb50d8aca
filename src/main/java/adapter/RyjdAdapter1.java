/*
 * Supplies the inner list that RyjdAdapter builds for each group, with one item_ryjd_bottom row
 * per GetRyjdBean.ListBeanX.ListBean. A tap on a row opens that entry's remoteUrl through
 * RyjdAdapter's listener.
 */
package adapter;

import bean.GetRyjdBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

public class RyjdAdapter1 extends BaseQuickAdapter<GetRyjdBean.ListBeanX.ListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, GetRyjdBean.ListBeanX.ListBean item) {

    }

    public RyjdAdapter1(List<GetRyjdBean.ListBeanX.ListBean> data) {
        super(R.layout.item_ryjd_bottom, data);
    }
}
