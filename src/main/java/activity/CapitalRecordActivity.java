/*
 * Hosts two tabs in a ViewPager with a sliding tab strip; StatusTabAdapter gets the two titles and
 * the "status" extra, the "type" extra picks the starting tab, and tapping the toolbar's container
 * closes the screen.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapter2.StatusTabAdapter;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import app.binding.TabPagerBinding;

import utils.QuoteUtils;

public class CapitalRecordActivity extends BaseActivity<TabPagerBinding> implements View.OnClickListener {
    private String[] titles;
    private int type;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private void initViews() {
        titles = new String[]{QuoteUtils.getStringRes(this, R.string.s_crzj), QuoteUtils.getStringRes(this, R.string.s_zczj)};
        tabLayout = bindingView.tabLayout;
        viewPager = bindingView.viewPager;
        //初始化传中过来的参数，需要在那个tab显示
        Bundle bundle = getIntentExtras();
        type = bundle.getInt("type");
        int status = bundle.getInt("status");
        bindingView.toolbar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_zjjl));
        bindingView.toolbar.frameContainer.setOnClickListener(this);

        StatusTabAdapter adapter = new StatusTabAdapter(getSupportFragmentManager(), this.titles, status);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, this.titles);
        // type is used directly as the page index, so only 0 and 1 match the two titles; pager and
        // tab strip are both set so they agree.
        viewPager.setCurrentItem(type);
        viewPager.setOffscreenPageLimit(2);//设置3个fragment以上不需要重新创建一次
        tabLayout.setCurrentTab(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_capitalrecord);
        initViews();
    }


    /**
     * The toolbar container is the only view registered here, so any click finishes the activity.
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
