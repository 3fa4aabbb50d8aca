/*
 * A load-more list adapter over String items with InfoGridBinding holders; convert binds nothing,
 * and the protected constructor passes layout id 0 to the base adapter.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.InfoGridBinding;

public class AllAStockCCBListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<InfoGridBinding>> implements LoadMoreModule {
    @Override
    protected void convert(BaseDataBindingHolder<InfoGridBinding> holder, String item) {
    }

    protected AllAStockCCBListAdapter() {
        super(0);
    }
}
