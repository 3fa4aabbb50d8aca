/*
 * Shows the user's quotation subscriptions. On every resume it requests the list from the server
 * and switches between an empty-state header and a RecyclerView of entries, showing one badge
 * image for each HK, US or CN type present. The avatar and nickname come from UserSession once, at
 * creation. Tapping the hqsc or ckhqqx ids opens WebViewActivity on the quotation card page, with
 * token, language and theme added to the URL. After each successful load it posts
 * SDHQToStockDetailsEvent on the default EventBus.
 */
package activity;

import adapter.SdhqAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bean.SdhqBean;
import bean.UserBean;

import app.binding.CollapsingHeaderBinding;

import com.prinono.eurasian.R;

import data.LanguageManager;
import data.ThemeSettings;
import data.UserSession;

import event.SDHQToStockDetailsEvent;

import org.greenrobot.eventbus.EventBus;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import com.alibaba.fastjson.JSONObject;

import utils.QuoteUtils;

public class SdHqActivity extends BaseActivity<CollapsingHeaderBinding> implements View.OnClickListener {

    private SdhqAdapter adapter;
    private UserBean user;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sdhq);
        // Only the views are set up here. The data load is left to onResume, so the list refreshes
        // each time the screen comes back.
        initViews();
    }

    protected void initViews(){
        bindingView.toolbar.titleText.setText(QuoteUtils.getStringRes(this,R.string.s_wdhq));
        bindingView.toolbar.frameContainer.setOnClickListener(this::onBackClick);
        RecyclerView reyclerView = bindingView.listView;
        bindingView.container.setOnClickListener(this);
        bindingView.titleView.setOnClickListener(this);
        bindingView.headerLayout.setOnClickListener(this);
        reyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled in loadData.
        reyclerView.setAdapter(adapter = new SdhqAdapter(null));
        user = UserSession.getUser();
        // With no user, the avatar and name views keep their layout defaults.
        if (user != null) {
            QuoteUtils.loadCircleImageUrl(bindingView.avatarImage, user.getAvatar());
            // A null or empty nickname is shown as an empty string.
            bindingView.boldTitle.setText(TextUtils.isEmpty(user.getNickname())?"":user.getNickname());
        }
    }

    private void onBackClick(View view){
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Both ids open the same page with type 2, for example base +
        // "app_page/quotation_card.html?token=T&lang=L&platform=android&bg=0". The values are
        // appended as they are. Any other id starts nothing.
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.hqsc) {
            bundle.putString("url", ApiClient.getBaseUrl() + "app_page/quotation_card.html?token=" + UserSession.getToken()+"&lang="+ LanguageManager.getLanguage()+"&platform=android&bg="+ThemeSettings.getTheme());
            bundle.putInt("type",2);
            baseStartActivity(WebViewActivity.class,bundle,false);
        }else if(id == R.id.ckhqqx){
            bundle.putString("url", ApiClient.getBaseUrl() + "app_page/quotation_card.html?token=" + UserSession.getToken()+"&lang="+ LanguageManager.getLanguage()+"&platform=android&bg="+ThemeSettings.getTheme());
            bundle.putInt("type",2);
            baseStartActivity(WebViewActivity.class,bundle,false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from the card page.
        loadData();
    }

    private void loadData(){
        JSONObject params = new JSONObject();
        // The only field sent in the request is platform.
        params.put("platform","Android");
        ApiClient.initApiService(this).getMyQuotation(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiObserver<SdhqBean>(this) {
                    @Override
                    public void onSuccess(SdhqBean bean) {
                        // A null list and an empty list are handled the same way: the subtitle
                        // gets s_kkthq and all three badges are hidden.
                        if(bean.list==null || bean.list.size()==0){
                            QuoteUtils.setRichText(bindingView.subtitleView,QuoteUtils.getStringRes(SdHqActivity.this,R.string.s_kkthq));
                            bindingView.backImage.setVisibility(View.GONE);
                            bindingView.shareImage.setVisibility(View.GONE);
                            bindingView.coverImage.setVisibility(View.GONE);
                        }else {
                            QuoteUtils.setRichText(bindingView.subtitleView,QuoteUtils.getStringRes(SdHqActivity.this,R.string.s_ykthq));
                            // All badges are hidden first, then shown for each listed type; types other than
                            // HK, US and CN are ignored.
                            bindingView.backImage.setVisibility(View.GONE);
                            bindingView.shareImage.setVisibility(View.GONE);
                            bindingView.coverImage.setVisibility(View.GONE);
                            for (int i = 0; i < bean.list.size(); i++) {
                                if("HK".equals(bean.list.get(i).type)){
                                    bindingView.backImage.setVisibility(View.VISIBLE);
                                }else if("US".equals(bean.list.get(i).type)){
                                    bindingView.shareImage.setVisibility(View.VISIBLE);
                                }else if("CN".equals(bean.list.get(i).type)){
                                    bindingView.coverImage.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // The same condition is tested again to swap between the header and the
                        // list with its title. The adapter only receives non-empty lists; after an
                        // empty result it keeps its old rows, but the list is hidden.
                        if(bean.list==null || bean.list.size()==0){
                            bindingView.headerLayout.setVisibility(View.VISIBLE);
                            bindingView.listView.setVisibility(View.GONE);
                            bindingView.titleView.setVisibility(View.GONE);
                        }else {
                            bindingView.headerLayout.setVisibility(View.GONE);
                            bindingView.listView.setVisibility(View.VISIBLE);
                            bindingView.titleView.setVisibility(View.VISIBLE);
                            adapter.setNewInstance(bean.list);
                        }
                        // Posted after both empty and non-empty results.
                        EventBus.getDefault().post(new SDHQToStockDetailsEvent());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


}
