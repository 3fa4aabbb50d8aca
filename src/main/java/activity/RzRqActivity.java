/*
 * Shows a two-tab pager for one market, picked by the "type" extra: 0 gives the HK title and
 * market code, and 1 gives the US title. setCanScrollable(false) is called on the pager first.
 * Then it gets an RzRqPagerAdapter with the market code, and the tab layout is linked to it.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapter2.RzRqPagerAdapter;

import base.BaseActivity;

import app.binding.TabNoScrollBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

import views.NoScrollViewPager;

public class RzRqActivity extends BaseActivity<TabNoScrollBinding> {
    private String[] titles;
    private NoScrollViewPager viewPager;
    private SlidingTabLayout tabLayout;

    private void initViews() {
        this.titles = new String[]{QuoteUtils.getStringRes(this, R.string.s_fz11),
                QuoteUtils.getStringRes(this, R.string.s_rq1)};
        int type = getIntentExtras().getInt("type");
        // Types other than 0 and 1 set no title text.
        if (type == 0) {
            ((TabNoScrollBinding) this.bindingView).baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_hkkrzrqgp));
        } else if (type == 1) {
            ((TabNoScrollBinding) this.bindingView).baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_uskrzrqgp));
        }
        ((TabNoScrollBinding) this.bindingView).baseHead.frameContainer.setOnClickListener((view) -> onBackClick(view));
        ViewDataBinding viewDataBinding = this.bindingView;
        this.tabLayout = ((TabNoScrollBinding) viewDataBinding).tabLayout;
        this.viewPager = ((TabNoScrollBinding) viewDataBinding).viewPager;
        this.viewPager.setCanScrollable(false);
        // Only type 0 maps to "HK"; any other value, such as 2, falls through to "US" even though
        // no title was set for it.
        RzRqPagerAdapter rzRqPagerAdapter = new RzRqPagerAdapter(getSupportFragmentManager(), this.titles, type == 0 ? "HK" : "US");
        this.viewPager.setAdapter(rzRqPagerAdapter);
        this.viewPager.setCurrentItem(0);
        this.tabLayout.setViewPager(this.viewPager, this.titles);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_rzrq);
        initViews();
    }

    private void onBackClick(View view) {
        finish();
    }
}
