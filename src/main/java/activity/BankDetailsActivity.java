package activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.prinono.eurasian.R;

import base.BaseActivity;

import bean.BankDetailsBean;

import event.DepositSuccess;

import data.LanguageManager;
import data.ThemeSettings;

import g1.RequestParams;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import n8.Subscribe;

import app.binding.StockDetailBinding10;

import r4.CacheStore;

import utils.QuoteUtils;

public class BankDetailsActivity extends BaseActivity<StockDetailBinding10> implements View.OnClickListener {


	private String bankId;
	private String currency;

	private void loadBankDetails() {
		RequestParams params = new RequestParams();
		params.put("bankId", bankId);
		ApiClient.initApiService(this)
				.getBankDetails(params)
				.compose(RxSchedulers.applySchedulers())
				.compose(bindToLifecycle())
				.subscribe(new ApiObserver<BankDetailsBean>(this) {
					@Override
					public void onSuccess(BankDetailsBean response) {
						// Replaces textM0, which initViews filled from a theme-dependent HTML
						// resource, with response.depositDesc.
						BankDetailsBean.DetailBean detail = response.detail;
						bindingView.textN0.setText(response.guide);
						bindingView.textM0.setText(response.depositDesc);
						QuoteUtils.loadUrlOrPlaceholder(bindingView.iconN, detail.bankIcon);
						// The four FPS rows appear only when an FPS code is present. Without one
						// they are hidden and textR0 takes the s_zhxx label instead.
						if (!TextUtils.isEmpty(detail.paymentFpsCode)) {
							bindingView.priceText.setText(detail.paymentFpsCode);
							bindingView.valueD.setText(detail.bankName);
							bindingView.valueG.setText(detail.paymentName);
							bindingView.rowB.setVisibility(View.VISIBLE);
							bindingView.rowA.setVisibility(View.VISIBLE);
							bindingView.rowH.setVisibility(View.VISIBLE);
							bindingView.rowC.setVisibility(View.VISIBLE);
						} else {
							bindingView.rowB.setVisibility(View.GONE);
							bindingView.rowA.setVisibility(View.GONE);
							bindingView.rowH.setVisibility(View.GONE);
							bindingView.rowC.setVisibility(View.GONE);
							bindingView.textR0.setText(QuoteUtils.getStringRes(BankDetailsActivity.this, R.string.s_zhxx));
						}
						bindingView.textQ0.setText(detail.type);
						bindingView.textG0.setText(detail.paymentName);
						bindingView.textH0.setText(detail.paymentAccount);
						bindingView.textR.setText(detail.paymentSwift);
						bindingView.textV.setText(detail.paymentAddress);
						bindingView.textA0.setText(detail.paymentCountry);
						bindingView.textS.setText(detail.bankCountry);
						bindingView.textL.setText(detail.bankFullName);
						bindingView.textD0.setText(detail.bankAddress);
						bindingView.textJ.setText(detail.attr);
						// Stores detail.attr under "hkfy". Each successful load overwrites the
						// previous value.
						CacheStore.putString("hkfy", detail.attr);
					}

					// On error no view is updated, so the screen keeps what initViews set.
					@Override
					public void onError(Throwable error) {

					}
				});

	}

	private void initViews() {
		Bundle bundle = getIntentExtras();
		bankId = bundle.getString("bankId");
		currency = bundle.getString("currency");
		// Only currency "U" changes the layout. It relabels three fields and hides six rows plus
		// rootLayout, while any other value keeps the default layout.
		if (currency.equals("U")) {
			bindingView.textF0.setText(QuoteUtils.getStringRes(this, R.string.s_mc));
			bindingView.textJ0.setText(QuoteUtils.getStringRes(this, R.string.s_zh11));
			bindingView.textL0.setText(QuoteUtils.getStringRes(this, R.string.s_dt1));
			bindingView.rowX.setVisibility(View.GONE);
			bindingView.rowZ.setVisibility(View.GONE);
			bindingView.rowQ.setVisibility(View.GONE);
			bindingView.rowT.setVisibility(View.GONE);
			bindingView.rowC0.setVisibility(View.GONE);
			bindingView.rowK.setVisibility(View.GONE);
			bindingView.rootLayout.setVisibility(View.GONE);
		}
		bindingView.baseHead.backButton.setOnClickListener(this::onCloseClicked);
		bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_crzj));
		bindingView.textP0.setOnClickListener(this);
		bindingView.rootLayout.setOnClickListener(this);
		// Theme 0 picks s_smqsy and any other theme picks s_smqsy1.
		if (ThemeSettings.getTheme() == 0){
			bindingView.textM0.setText(Html.fromHtml(QuoteUtils.getStringRes(this, R.string.s_smqsy)));
		} else {
			bindingView.textM0.setText(Html.fromHtml(QuoteUtils.getStringRes(this, R.string.s_smqsy1)));
		}
		bindingView.textE0.setOnClickListener(this);
		bindingView.textI0.setOnClickListener(this);
		bindingView.textK0.setOnClickListener(this);
		bindingView.textW.setOnClickListener(this);
		bindingView.textY.setOnClickListener(this);
		bindingView.textP.setOnClickListener(this);
		bindingView.textU.setOnClickListener(this);
		bindingView.textB0.setOnClickListener(this);
		bindingView.textO.setOnClickListener(this);
		bindingView.valueE.setOnClickListener(this);
		bindingView.valueF.setOnClickListener(this);
		bindingView.textZ.setOnClickListener(this);
	}

	@Override
	@SuppressLint("NonConstantResourceId")
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip;
		int viewId = v.getId();
		if (viewId == R.id.ywc) {
			// The confirm screen receives the same currency this screen was opened with.
			bundle.putString("currency", currency);
			baseStartActivity(DepositConfirmActivity.class, bundle, false);
		} else if (viewId == R.id.czzn) {
			// The guide page URL carries pageId 12, the current language, the platform and the
			// theme number as bg.
			bundle.putString("url", ApiClient.getBaseH5Url() + "app_page/explain.html?pageId=12&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
			baseStartActivity(WebViewActivity.class, bundle, false);
		} else if (viewId == R.id.skrmc_fz || viewId == R.id.fps_skrmc_fz) {
			// Copy handlers read the text currently on screen rather than the response fields, so
			// they copy whatever is shown, including the default text before loading finishes.
			clip = ClipData.newPlainText(null, bindingView.textG0.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrzh_fz) {
			clip = ClipData.newPlainText(null, bindingView.textH0.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		}  else if (viewId == R.id.fps_skhmc_fz) {
			clip = ClipData.newPlainText(null, bindingView.valueD.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.fps_id_fz) {
			clip = ClipData.newPlainText(null, bindingView.priceText.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.swift_fz) {
			clip = ClipData.newPlainText(null, bindingView.textR.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrdz_fz) {
			clip = ClipData.newPlainText(null, bindingView.textV.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrgj_fz) {
			clip = ClipData.newPlainText(null, bindingView.textA0.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skhgj_fz) {
			clip = ClipData.newPlainText(null, bindingView.textS.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skkhyh_fz) {
			clip = ClipData.newPlainText(null, bindingView.textL.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrkhh_fz) {
			clip = ClipData.newPlainText(null, bindingView.textD0.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.kkfy_fz) {
			clip = ClipData.newPlainText(null, bindingView.textJ.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_bankdetails);
		initViews();
		// Must run after initViews, which reads bankId from the intent extras that this request
		// sends.
		loadBankDetails();
	}

	private void onCloseClicked(View v) {
		finish();
	}

	/**
	 * Closes this screen whenever a DepositSuccess event is delivered.
	 */
	@Subscribe
	public void event(DepositSuccess event) {
		finish();
	}

}
