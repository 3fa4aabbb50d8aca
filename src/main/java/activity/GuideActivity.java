/*
 * Shows a paged guide. A fragment pager adapter feeds the pager, and a page-change listener shows
 * the two overlay images with their drawables on page 0 and hides both on every other page.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapter2.GuidePagerAdapter;

import app.binding.BannerPagerBinding;

import base.BaseActivity;

import com.prinono.eurasian.R;

public class GuideActivity extends BaseActivity<BannerPagerBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_guide);
        initViewPager();
    }

    private void initViewPager() {
        final GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager());
        bindingView.pager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so swiping back and forth does
        // not rebuild their fragments.
        bindingView.pager.setOffscreenPageLimit(2);
        bindingView.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows both images again, since leaving it hid them, and sets their
                // drawables each time. Page 1 and all higher pages take the other two branches,
                // which hide both images the same way.
                if (position == 0){
                    bindingView.imageFirst.setVisibility(View.VISIBLE);
                    bindingView.imageThird.setVisibility(View.VISIBLE);
                    bindingView.imageFirst.setImageResource(R.drawable.guide_448_5mm);
                    bindingView.imageThird.setImageResource(R.drawable.guide_fff_5mm);
                }else if(position == 1){
                    bindingView.imageFirst.setVisibility(View.GONE);
                    bindingView.imageThird.setVisibility(View.GONE);
                }else{
                    bindingView.imageFirst.setVisibility(View.GONE);
                    bindingView.imageThird.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
