/*
 * Shows the transfer details for one bank chosen by the launching screen, lets the user copy each
 * field to the clipboard, and opens follow-on screens. onCreate sets the layout, then initViews
 * reads the "bankId" and "currency" extras, adjusts which rows show and wires the click listeners.
 * Only after that does loadBankDetails request the detail using bankId, so that field must be set
 * before the request goes out. The response fills the text views that onClick later reads back
 * when copying, so each copy button yields whatever text the response last put there. The screen
 * closes from the header area or when a DepositSuccess event reaches the subscribed method.
 */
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

import com.alibaba.fastjson.JSONObject;

import network.ApiClient;
import network.ApiObserver;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;

import app.binding.StockDetailBinding10;

import storage.CacheStore;

import utils.QuoteUtils;

public class BankDetailsActivity extends BaseActivity<StockDetailBinding10> implements View.OnClickListener {


	/**
	 * Taken from the "bankId" intent extra and sent as the only request parameter in
	 * loadBankDetails.
	 */
	private String bankId;
	/**
	 * Taken from the "currency" intent extra; it decides in initViews whether several rows are
	 * hidden, and onClick forwards it to DepositConfirmActivity.
	 */
	private String currency;

	/**
	 * The request is switched to the schedulers given by RxSchedulers and bound to the activity
	 * lifecycle with bindToLifecycle, then the result fills the views in onSuccess.
	 */
	private void loadBankDetails() {
		JSONObject params = new JSONObject();
		params.put("bankId", bankId);
		ApiClient.initApiService(this)
				.getBankDetail(params)
				.compose(RxSchedulers.applySchedulers())
				.compose(bindToLifecycle())
				.subscribe(new ApiObserver<BankDetailsBean>(this) {
					@Override
					public void onSuccess(BankDetailsBean response) {
						BankDetailsBean.DetailBean detail = response.detail;
						// tv30 receives depositDesc here, replacing the HTML text that initViews
						// set for the current theme.
						bindingView.tv29.setText(response.guide);
						bindingView.tv30.setText(response.depositDesc);
						QuoteUtils.loadUrlOrPlaceholder(bindingView.icon, detail.bankIcon);
						// A non-empty paymentFpsCode selects the FPS layout: layouts 2 to 5 are
						// shown and the code, bank name and payee name are filled. Otherwise those
						// four layouts are hidden and tv34 gets the s_zhxx string.
						if (!TextUtils.isEmpty(detail.paymentFpsCode)) {
							bindingView.tv2.setText(detail.paymentFpsCode);
							bindingView.tv4.setText(detail.bankName);
							bindingView.tv7.setText(detail.paymentName);
							bindingView.layout2.setVisibility(View.VISIBLE);
							bindingView.layout3.setVisibility(View.VISIBLE);
							bindingView.layout5.setVisibility(View.VISIBLE);
							bindingView.layout4.setVisibility(View.VISIBLE);
						} else {
							bindingView.layout2.setVisibility(View.GONE);
							bindingView.layout3.setVisibility(View.GONE);
							bindingView.layout5.setVisibility(View.GONE);
							bindingView.layout4.setVisibility(View.GONE);
							bindingView.tv34.setText(QuoteUtils.getStringRes(BankDetailsActivity.this, R.string.s_zhxx));
						}
						// These fields are set in both branches; they are the sources that the
						// copy branches in onClick read from.
						bindingView.tv33.setText(detail.type);
						bindingView.tv23.setText(detail.paymentName);
						bindingView.tv24.setText(detail.paymentAccount);
						bindingView.tv12.setText(detail.paymentSwift);
						bindingView.tv15.setText(detail.paymentAddress);
						bindingView.tv18.setText(detail.paymentCountry);
						bindingView.tv13.setText(detail.bankCountry);
						bindingView.tv9.setText(detail.bankFullName);
						bindingView.tv20.setText(detail.bankAddress);
						bindingView.tv8.setText(detail.attr);
						// The same attr value is also stored in CacheStore under the key "hkfy",
						// so it outlives this screen.
						CacheStore.putString("hkfy", detail.attr);
					}

					@Override
					public void onError(Throwable error) {

					}
				});

	}

	private void initViews() {
		Bundle bundle = getIntentExtras();
		bankId = bundle.getString("bankId");
		currency = bundle.getString("currency");
		// When currency is exactly "U", three labels are replaced and layout1 plus layouts 6 to 11
		// are hidden. layout1 still gets a click listener below, but as a hidden view it cannot be
		// clicked.
		if (currency.equals("U")) {
			bindingView.tv22.setText(QuoteUtils.getStringRes(this, R.string.s_mc));
			bindingView.tv26.setText(QuoteUtils.getStringRes(this, R.string.s_zh11));
			bindingView.tv28.setText(QuoteUtils.getStringRes(this, R.string.s_dt1));
			bindingView.layout7.setVisibility(View.GONE);
			bindingView.layout8.setVisibility(View.GONE);
			bindingView.layout9.setVisibility(View.GONE);
			bindingView.layout10.setVisibility(View.GONE);
			bindingView.layout11.setVisibility(View.GONE);
			bindingView.layout6.setVisibility(View.GONE);
			bindingView.layout1.setVisibility(View.GONE);
		}
		bindingView.baseHead.frameContainer.setOnClickListener(this::onCloseClicked);
		bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_crzj));
		bindingView.tv32.setOnClickListener(this);
		bindingView.layout1.setOnClickListener(this);
		// Theme 0 selects s_smqsy and any other theme value selects s_smqsy1; both strings are
		// parsed as HTML.
		if (ThemeSettings.getTheme() == 0){
			bindingView.tv30.setText(Html.fromHtml(QuoteUtils.getStringRes(this, R.string.s_smqsy)));
		} else {
			bindingView.tv30.setText(Html.fromHtml(QuoteUtils.getStringRes(this, R.string.s_smqsy1)));
		}
		// The copy buttons all share this activity as their listener, so onClick tells them apart
		// by view ID.
		bindingView.tv3.setOnClickListener(this);
		bindingView.tv5.setOnClickListener(this);
		bindingView.tv6.setOnClickListener(this);
		bindingView.tv10.setOnClickListener(this);
		bindingView.tv11.setOnClickListener(this);
		bindingView.tv14.setOnClickListener(this);
		bindingView.tv16.setOnClickListener(this);
		bindingView.tv17.setOnClickListener(this);
		bindingView.tv19.setOnClickListener(this);
		bindingView.tv21.setOnClickListener(this);
		bindingView.tv25.setOnClickListener(this);
		bindingView.tv27.setOnClickListener(this);
	}

	@Override
	@SuppressLint("NonConstantResourceId")
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		// The clipboard service is fetched on every click, including the two navigation branches
		// that never use it.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip;
		int viewId = v.getId();
		// ywc opens DepositConfirmActivity with the currency. czzn opens WebViewActivity on a page
		// URL built from the H5 base URL, the current language and the theme, so theme 1 ends the
		// URL with "&bg=1".
		if (viewId == R.id.ywc) {
			bundle.putString("currency", currency);
			baseStartActivity(DepositConfirmActivity.class, bundle, false);
		} else if (viewId == R.id.czzn) {
			bundle.putString("url", ApiClient.getBaseH5Url() + "app_page/explain.html?pageId=12&lang=" + LanguageManager.getLanguage() + "&platform=android&bg=" + ThemeSettings.getTheme());
			baseStartActivity(WebViewActivity.class, bundle, false);
		} else if (viewId == R.id.skrmc_fz || viewId == R.id.fps_skrmc_fz) {
			// Each copy branch builds plain-text ClipData with a null label from one text view,
			// sets it as the primary clip and shows the s_yfz toast.
			clip = ClipData.newPlainText(null, bindingView.tv23.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrzh_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv24.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		}  else if (viewId == R.id.fps_skhmc_fz) {
			// tv4 is filled only in the FPS branch of loadBankDetails, so without an FPS code this
			// copies whatever tv4 held before.
			clip = ClipData.newPlainText(null, bindingView.tv4.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.fps_id_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv2.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.swift_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv12.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrdz_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv15.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrgj_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv18.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skhgj_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv13.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skkhyh_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv9.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.skrkhh_fz) {
			clip = ClipData.newPlainText(null, bindingView.tv20.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		} else if (viewId == R.id.kkfy_fz) {
			// tv8 shows attr, the same value that loadBankDetails caches under "hkfy".
			clip = ClipData.newPlainText(null, bindingView.tv8.getText().toString());
			clipboard.setPrimaryClip(clip);
			QuoteUtils.showToast(QuoteUtils.getStringRes(this, R.string.s_yfz));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_bankdetails);
		// initViews must run before loadBankDetails, because the request reads bankId, which
		// initViews sets.
		initViews();
		loadBankDetails();
	}

	private void onCloseClicked(View v) {
		finish();
	}

	/**
	 * Closes this screen once a deposit succeeds, so the user does not return to these details.
	 */
	@Subscribe
	public void event(DepositSuccess event) {
		finish();
	}

}
