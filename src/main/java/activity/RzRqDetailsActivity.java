/*
 * Shows the detail screen for one security in a margin-finance and short-selling view, driven by
 * the "finance", "short" and "from" extras. initViews reads the extras once, picks which header
 * rows and labels to show, wires the click targets and installs the list adapter. onResume calls
 * loadDetail every time, which fills the price header, the rate values and a title/content list,
 * and stores the currency from the response. The trade click needs a login and that stored
 * currency; it then runs checkAsset. checkAsset either warns, opens the trade screen, or shows
 * popWindow, whose two buttons come back through onClick.
 */
package activity;

import adapter.RzRqDetailsAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.RzRqContetnBean;
import bean.RzRqDetailsBean;
import bean.RzRqTitleBean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.prinono.eurasian.R;

import data.ColorModeHelper;
import data.LanguageManager;
import data.ThemeSettings;
import data.UserSession;

import app.binding.DetailHeaderBinding;

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import popWindow.AssetPopWindow;

import utils.QuoteUtils;

public class RzRqDetailsActivity extends BaseActivity<DetailHeaderBinding> implements View.OnClickListener {

    /**
     * Not used on this screen except to be passed on unchanged to RzRqActivity when the rzrq view
     * is clicked.
     */
    private int type;
    private boolean isFinance;
    private boolean isShort;
    /**
     * Only compared with "RZ", and only matters when both isFinance and isShort are true.
     */
    private String from;
    private String symbol;
    private String market;
    private int securityType;
    /**
     * Null until loadDetail succeeds; while it is null, the trade click returns without doing
     * anything, so checkAsset never posts a null currency.
     */
    private String currency;
    private RzRqDetailsAdapter adapter;
    /**
     * Assigned only in checkAsset, in the zero-balance case, which is also the only place the hbdh
     * and jxjy click listeners are attached, so onClick can dismiss it for those ids.
     */
    private AssetPopWindow popWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs once here, while the data load is left to onResume so it also runs on the
        // first resume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_rzrqdetails);
        initViews();
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the foreground, for example after coming back from a screen
        // opened by onClick, so the header and list reflect the latest response.
        super.onResume();
        loadDetail();
    }

    private void initViews() {
        // Missing extras fall back to the Bundle defaults: 0 for type and securityType, false for
        // both flags and null for the strings.
        Bundle extras = getIntentExtras();
        this.type = extras.getInt("type");
        this.isFinance = extras.getBoolean("finance");
        this.isShort = extras.getBoolean("short");
        this.from = extras.getString("from");
        this.symbol = extras.getString("symbol");
        this.market = extras.getString("market");
        this.securityType = extras.getInt("securityType");
        ((DetailHeaderBinding) this.bindingView).toolbar.frameContainer.setOnClickListener(this::onBackClick);
        // When UserSession reports the account as not open, the volumeText view shows the s_kh
        // string instead of its layout text.
        if (!UserSession.isOpen())
            ((DetailHeaderBinding) this.bindingView).volumeText.setText(QuoteUtils.getStringRes(this, R.string.s_kh));
        // Three layouts: both flags show all six rows, with "RZ" choosing the combined labels and
        // any other "from" choosing the short labels. Finance only shows rows 1 and 2 and hides
        // rows 3 to 6. The last branch covers every case where finance is false, including when
        // both flags are false. It uses the same labels as the non-"RZ" both-flags case, but a
        // different footer. Only the finance-only branch hides rows; the others just make them
        // visible.
        if (this.isFinance && this.isShort) {
            if ("RZ".equals(from)) {
                ((DetailHeaderBinding) this.bindingView).rowLayout1.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout2.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout3.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout4.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout5.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout6.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).turnoverText.setText(QuoteUtils.getStringRes(this, R.string.s_rzbzjl));
                ((DetailHeaderBinding) this.bindingView).priceText.setText(QuoteUtils.getStringRes(this, R.string.s_rqbzjl));
                ((DetailHeaderBinding) this.bindingView).changeText.setText(QuoteUtils.getStringRes(this, R.string.s_rzwcbzjl));
                ((DetailHeaderBinding) this.bindingView).highText.setText(QuoteUtils.getStringRes(this, R.string.s_rqwcbzjl));
                ((DetailHeaderBinding) this.bindingView).lowText.setText(QuoteUtils.getStringRes(this, R.string.s_mkckll));
                ((DetailHeaderBinding) this.bindingView).openText.setText(QuoteUtils.getStringRes(this, R.string.s_mkcsy));
                ((DetailHeaderBinding) this.bindingView).toolbar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_rzrqxx));
                ((DetailHeaderBinding) this.bindingView).footerText1.setText(QuoteUtils.getStringRes(this, R.string.s_zcrzmcrqmc));
            } else {
                ((DetailHeaderBinding) this.bindingView).rowLayout1.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout2.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout3.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout4.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout5.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).rowLayout6.setVisibility(View.VISIBLE);
                ((DetailHeaderBinding) this.bindingView).turnoverText.setText(QuoteUtils.getStringRes(this, R.string.s_rqbzjl));
                ((DetailHeaderBinding) this.bindingView).priceText.setText(QuoteUtils.getStringRes(this, R.string.s_rqwcbzjl));
                ((DetailHeaderBinding) this.bindingView).changeText.setText(QuoteUtils.getStringRes(this, R.string.s_mkckll));
                ((DetailHeaderBinding) this.bindingView).highText.setText(QuoteUtils.getStringRes(this, R.string.s_mkcsy));
                ((DetailHeaderBinding) this.bindingView).toolbar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_rqxx));
                ((DetailHeaderBinding) this.bindingView).footerText1.setText(QuoteUtils.getStringRes(this, R.string.s_zcrzmcrqmc));
            }
        } else if (this.isFinance) {
            ((DetailHeaderBinding) this.bindingView).rowLayout1.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).rowLayout2.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).rowLayout3.setVisibility(View.GONE);
            ((DetailHeaderBinding) this.bindingView).rowLayout4.setVisibility(View.GONE);
            ((DetailHeaderBinding) this.bindingView).rowLayout5.setVisibility(View.GONE);
            ((DetailHeaderBinding) this.bindingView).rowLayout6.setVisibility(View.GONE);
            ((DetailHeaderBinding) this.bindingView).turnoverText.setText(QuoteUtils.getStringRes(this, R.string.s_rzbzjl));
            ((DetailHeaderBinding) this.bindingView).priceText.setText(QuoteUtils.getStringRes(this, R.string.s_rzwcbzjl));
            ((DetailHeaderBinding) this.bindingView).toolbar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_rzxx));
            ((DetailHeaderBinding) this.bindingView).footerText1.setText(QuoteUtils.getStringRes(this, R.string.s_zcrzmr));
        } else {
            ((DetailHeaderBinding) this.bindingView).rowLayout1.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).rowLayout2.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).rowLayout3.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).rowLayout4.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).rowLayout5.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).rowLayout6.setVisibility(View.VISIBLE);
            ((DetailHeaderBinding) this.bindingView).turnoverText.setText(QuoteUtils.getStringRes(this, R.string.s_rqbzjl));
            ((DetailHeaderBinding) this.bindingView).priceText.setText(QuoteUtils.getStringRes(this, R.string.s_rqwcbzjl));
            ((DetailHeaderBinding) this.bindingView).changeText.setText(QuoteUtils.getStringRes(this, R.string.s_mkckll));
            ((DetailHeaderBinding) this.bindingView).highText.setText(QuoteUtils.getStringRes(this, R.string.s_mkcsy));
            ((DetailHeaderBinding) this.bindingView).toolbar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_rqxx));
            ((DetailHeaderBinding) this.bindingView).footerText1.setText(QuoteUtils.getStringRes(this, R.string.s_zcrqmc));
        }
        ((DetailHeaderBinding) this.bindingView).label9Text.setOnClickListener(this);
        ((DetailHeaderBinding) this.bindingView).volumeText.setOnClickListener(this);
        ((DetailHeaderBinding) this.bindingView).label1Text.setOnClickListener(this);
        // A vertical LinearLayoutManager list. The adapter is kept in a field so each loadDetail
        // success can replace its contents.
        RecyclerView recyclerView = ((DetailHeaderBinding) this.bindingView).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter = new RzRqDetailsAdapter());
    }

    private void loadDetail() {
        // The request is keyed by the symbol, market and securityType extras. Results go through
        // the shared schedulers and are bound to the activity lifecycle by bindToLifecycle.
        JSONObject params = new JSONObject();
        params.put("symbol", this.symbol);
        params.put("market", this.market);
        params.put("securityType", this.securityType);
        ApiClient.initApiService(this).getMarginFinanceDetails(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<RzRqDetailsBean>(this) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(RzRqDetailsBean o) {
                // The response's detail object is read without a null check, and its fields fill
                // the top of the header.
                RzRqDetailsBean.DetailBean detail = o.detail;
                // Saved for the trade click and checkAsset; this is the only place currency gets a
                // value.
                RzRqDetailsActivity.this.currency = detail.currency;
                ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label2Text.setText(detail.name);
                ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label10Text.setText(detail.symbol);
                ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).footerTitle.setText(QuoteUtils.formatTwoDecimals(detail.latestPrice));
                ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).titleText.setText(QuoteUtils.plusSign(detail.chg) + QuoteUtils.formatTwoDecimals(detail.chg));
                ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).nameText.setText(QuoteUtils.plusSign(detail.gain) + QuoteUtils.formatTwoDecimals(detail.gain * 100.0) + "%");
                // The sign of chg alone decides the colour of the price, change and percent texts.
                // Positive uses color_zhang, negative uses color_die, and exactly zero uses
                // color_afb0 with the icon_ping image.
                if (detail.chg > 0.0D) {
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).footerTitle.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_zhang));
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).titleText.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_zhang));
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).nameText.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_zhang));
                    // ColorModeHelper.getUpDown picks between two images for the same direction: 0
                    // gives icon_hz here, and any other value gives icon_lz.
                    if (ColorModeHelper.getUpDown() == 0) {
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).backImage.setImageResource(R.mipmap.icon_hz);
                    } else {
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).backImage.setImageResource(R.mipmap.icon_lz);
                    }
                } else if (detail.chg < 0.0D) {
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).footerTitle.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_die));
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).titleText.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_die));
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).nameText.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_die));
                    // The same switch for a negative change: 0 gives icon_ld, and any other value
                    // gives icon_hd.
                    if (ColorModeHelper.getUpDown() == 0) {
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).backImage.setImageResource(R.mipmap.icon_ld);
                    } else {
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).backImage.setImageResource(R.mipmap.icon_hd);
                    }
                } else {
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).footerTitle.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_afb0));
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).titleText.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_afb0));
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).nameText.setTextColor(QuoteUtils.getContextColor(RzRqDetailsActivity.this, R.color.color_afb0));
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).backImage.setImageResource(R.mipmap.icon_ping);
                }
                // These values follow the same split as the header labels in initViews: with both
                // flags, "from" RZ shows the six margin and short values and any other "from" the
                // four short-selling ones. Rates are fractions turned into percentages, for example
                // 0.05 becomes 5%. When neither flag is set, no values are filled in.
                if (RzRqDetailsActivity.this.isFinance && (!RzRqDetailsActivity.this.isShort || "RZ".equals(RzRqDetailsActivity.this.from))) {
                    // Finance only fills label3 and label4 with the two buy-long rates. Finance
                    // with "RZ" fills label3 through label8, and label8 shows the short-sell
                    // surplus as an abbreviated amount rather than a percentage.
                    if (!RzRqDetailsActivity.this.isShort) {
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label3Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.buyLongRate, 100.0D)) + "%");
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label4Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.buyLongKeepRate, 100.0D)) + "%");
                    } else {
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label3Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.buyLongRate, 100.0D)) + "%");
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label4Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.shortSellRate, 100.0D)) + "%");
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label5Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.buyLongKeepRate, 100.0D)) + "%");
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label6Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.shortSellKeepRate, 100.0D)) + "%");
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label7Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.shortSellFeeRate, 100.0D)) + "%");
                        ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label8Text.setText(QuoteUtils.formatAbbrevAmountEn(RzRqDetailsActivity.this, detail.shortSellSurplus));
                    }
                } else if (RzRqDetailsActivity.this.isShort) {
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label3Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.shortSellRate, 100.0D)) + "%");
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label4Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.shortSellKeepRate, 100.0D)) + "%");
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label5Text.setText(QuoteUtils.formatTwoDecimals(QuoteUtils.multiplyRounded(detail.shortSellFeeRate, 100.0D)) + "%");
                    ((DetailHeaderBinding) RzRqDetailsActivity.this.bindingView).label6Text.setText(QuoteUtils.formatAbbrevAmountEn(RzRqDetailsActivity.this, detail.shortSellSurplus));
                }
                // Each entry becomes a title node with its content as the single child
                List<BaseNode> body = new ArrayList<>();
                // o.list is read without a null check, and its entries keep their order in the
                // list.
                for (int i = 0; i < o.list.size(); i++) {
                    List<BaseNode> content = new ArrayList<>();
                    content.add(new RzRqContetnBean(o.list.get(i).content));
                    body.add(new RzRqTitleBean(content, o.list.get(i).title));
                }
                // setList replaces the previous rows, so repeated reloads from onResume do not
                // pile up duplicate entries.
                adapter.setList(body);
            }

            // Nothing here changes on failure, so the header and list keep whatever the last
            // successful load showed.
            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * One handler serves the header views and the popup's two buttons, routing by view id; each
     * branch fills its own fresh Bundle.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        int i = v.getId();
        // Passes the type extra straight on to RzRqActivity.
        if (i == R.id.rzrq) {
            bundle.putInt("type", this.type);
            baseStartActivity(RzRqActivity.class, bundle, false);
        } else if (i == R.id.ljgd) {
            // The web page URL is the API base URL plus a query carrying the session token,
            // current language, a fixed android platform value and the current theme.
            bundle.putString("url", ApiClient.getBaseUrl() + "app_page/question_query.html?token=" + UserSession.getToken() + "&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
            baseStartActivity(WebViewActivity.class, bundle, false);
        } else if (i == R.id.jy) {
            // Login is checked before anything else; a logged-out user is sent to LoginActivity
            // and the click ends there.
            if (!isLogin()) {
                baseStartActivity(LoginActivity.class, false);
                return;
            }
            // A null currency means no detail response has arrived yet, so the click is ignored
            // rather than queued.
            if (this.currency == null)
                return;
            // With an open account, the balance check decides the next screen. Otherwise
            // MainActivity is opened with type 2 and isskip true, but only while this activity is
            // not already finishing.
            if (UserSession.isOpen()) {
                checkAsset();
            } else {
                bundle.putInt("type", 2);
                bundle.putBoolean("isskip", true);
                if (!isFinishing())
                    baseStartActivity(MainActivity.class, bundle, true);
            }
        } else if (i == R.id.hbdh) {
            // Reached only from the popup created in checkAsset, so popWindow is set by then. It
            // is closed before leaving the screen.
            this.popWindow.dismiss();
            // The exchange screen's type comes from the market: "HKEX" gives 2, "US" gives 1, and
            // any other market, including null, gives 4.
            bundle.putInt("type", "HKEX".equals(this.market) ? 2 : ("US".equals(this.market) ? 1 : 4));
            baseStartActivity(CurrencyExchangeActivity.class, bundle, false);
        } else if (i == R.id.jxjy) {
            // Continues to trading despite the zero balance, using the same extras as the non-zero
            // branch of checkAsset.
            this.popWindow.dismiss();
            bundle.putString("symbol", this.symbol);
            bundle.putString("market", this.market);
            bundle.putInt("securityType", this.securityType);
            bundle.putInt("type", 1);
            baseStartActivity(FirmBargainActivity.class, bundle, false);
        }
    }

    private void checkAsset() {
        // Asks about the account for the currency stored by loadDetail, which onClick guarantees
        // is not null here.
        JSONObject params = new JSONObject();
        params.put("currency", this.currency);
        ApiClient.initApiService(this).checkAssetAccount(params).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).subscribe(new ApiObserver<CheckAssetBean>(this) {
            @Override
            public void onSuccess(CheckAssetBean bean) {
                int status = bean.status;
                double assetBalance = bean.assetBalance;
                // A status of 0 stops here with the s_zhybdj toast, before the balance is looked
                // at.
                if (status == 0) {
                    QuoteUtils.showToast(QuoteUtils.getStringRes(RzRqDetailsActivity.this, R.string.s_zhybdj));
                    return;
                }
                // Only an exact 0.0 balance shows the popup; any other value, negative included,
                // opens the trade screen directly.
                if (assetBalance == 0.0D) {
                    // No balance in the market's currency: offer currency exchange or continue anyway
                    RzRqDetailsActivity.this.popWindow = new AssetPopWindow(RzRqDetailsActivity.this);
                    // Touches outside the popup do not dismiss it.
                    RzRqDetailsActivity.this.popWindow.setOutSideDismiss(false);
                    // The message names the currency derived from the market by
                    // QuoteUtils.marketCurrency, not the stored currency field.
                    RzRqDetailsActivity.this.popWindow.setTextById(QuoteUtils.formatStringArgs(RzRqDetailsActivity.this, R.string.s_rxyjxjy, QuoteUtils.currencyName(RzRqDetailsActivity.this, QuoteUtils.marketCurrency(RzRqDetailsActivity.this.market))), R.id.content);
                    // Both popup buttons route back into this activity's onClick, which handles
                    // the hbdh and jxjy ids.
                    RzRqDetailsActivity.this.popWindow.getContentView().findViewById(R.id.hbdh).setOnClickListener(RzRqDetailsActivity.this);
                    RzRqDetailsActivity.this.popWindow.getContentView().findViewById(R.id.jxjy).setOnClickListener(RzRqDetailsActivity.this);
                    RzRqDetailsActivity.this.popWindow.showPopupWindow();
                } else {
                    // The same trade extras as the jxjy branch of onClick: symbol, market,
                    // securityType and type 1.
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", RzRqDetailsActivity.this.symbol);
                    bundle.putString("market", RzRqDetailsActivity.this.market);
                    bundle.putInt("securityType", RzRqDetailsActivity.this.securityType);
                    bundle.putInt("type", 1);
                    RzRqDetailsActivity.this.baseStartActivity(FirmBargainActivity.class, bundle, false);
                }
            }

            // A failed check shows nothing here and leaves the screen as it is.
            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * Closes the activity; bound as a method reference to the toolbar's frame container in
     * initViews.
     */
    private void onBackClick(View v) {
        finish();
    }

}
