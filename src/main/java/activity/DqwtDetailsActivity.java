/*
 * Fills the read-only detail screen of one open order from the serialized EntrustBean and the
 * asset type passed in the intent. onCreate sets the layout, then initView binds every field once,
 * with no network request. Zero quantities and amounts show as "--". Times come in seconds and are
 * turned into milliseconds. The market, direction, price type and expiry type each pick a label,
 * colour or background.
 */
package activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.TradeDetailBase;

import base.BaseActivity;

import bean.EntrustBean;

import com.prinono.eurasian.R;

import utils.DateUtils;
import utils.QuoteUtils;

/**
 * 当前委托详情: the details of one open order, opened from the order popup of the account page
 * with the order ("bean") and the account's asset type ("assetType", 2 = margin account).
 */
public class DqwtDetailsActivity extends BaseActivity<TradeDetailBase> {

	@SuppressLint("SetTextI18n")
	private void initView() {
		Bundle bundle = getIntentExtras();
		// The bean is used without a null check, so every caller must pass it under "bean".
		EntrustBean bean = (EntrustBean) bundle.getSerializable("bean");
		// A missing "assetType" reads as 0, which gets the s_bzzh label. Only 2 gets s_rzzh.
		int assetType = bundle.getInt("assetType");

		bindingView.baseHead.frameContainer.setOnClickListener(this::onBackClick);
		bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_ddmx));

		bindingView.statusText.setText(QuoteUtils.orderStatusText(this, bean.getStatus()));
		// Appending "000" to the text turns seconds into milliseconds before parsing. For example,
		// 1234 becomes 1234000.
		bindingView.entrustTime.setText(DateUtils.formatTime(Long.parseLong(bean.getTradeTime() + "000"), "yyyy-MM-dd HH:mm:ss"));
		// An order that was never amended has no amend time.
		bindingView.dealTime.setText(bean.getAmendTime() == 0 ? "--"
				: DateUtils.formatTime(Long.parseLong(bean.getAmendTime() + "000"), "yyyy-MM-dd HH:mm:ss"));

		// HKEX and US each get their own background, and every other market shares the third.
		bindingView.stockType.setText(QuoteUtils.exchangeToCode(bean.getMarket()));
		if ("HKEX".equals(bean.getMarket())) {
			bindingView.stockType.setBackgroundResource(R.drawable.df_radius_6mm);
		} else if ("US".equals(bean.getMarket())) {
			bindingView.stockType.setBackgroundResource(R.drawable.radius_6mm_006);
		} else {
			bindingView.stockType.setBackgroundResource(R.drawable.radius_6mm_94);
		}
		bindingView.stockName.setText(bean.getName());
		bindingView.stockCode.setText("(" + bean.getSymbol() + ")");
		bindingView.exchangeType.setText(QuoteUtils.getStringRes(this, assetType == 2 ? R.string.s_rzzh : R.string.s_bzzh));

		// Direction 1 is a buy in the rise colour; any other value is a sell in the fall colour.
		if (bean.getDirection() == 1) {
			bindingView.orderKind.setText(QuoteUtils.getStringRes(this, R.string.s_mr));
			bindingView.orderKind.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_zhang));
		} else {
			bindingView.orderKind.setText(QuoteUtils.getStringRes(this, R.string.s_mc1));
			bindingView.orderKind.setTextColor(QuoteUtils.resolveAttrValue(this, R.color.color_die));
		}
		bindingView.orderType.setText(QuoteUtils.orderTypeText(this, bean.getPriceType()));
		bindingView.orderNumber.setText(QuoteUtils.formatAdaptive(bean.getTradeNum()));
		// Price type 2 shows the s_yssjg text instead of a price. Every other type shows
		// tradePrice as the server sent it.
		bindingView.entrustPrice.setText(bean.getPriceType() == 2 ? QuoteUtils.getStringRes(this, R.string.s_yssjg) : bean.getTradePrice());
		// Zero filled or remaining quantity shows "--" rather than 0.
		bindingView.dealQuantity.setText(bean.getDealNum() == 0 ? "--" : QuoteUtils.formatAdaptive(bean.getDealNum()));
		bindingView.remainingQuantity.setText(bean.getRestNum() == 0 ? "--" : QuoteUtils.formatAdaptive(bean.getRestNum()));

		// A missing or unparsable average deal price leaves 0, which shows as "--".
		double dealPrice = 0;
		try {
			if (!TextUtils.isEmpty(bean.getDealPrice())) {
				dealPrice = Double.parseDouble(bean.getDealPrice());
			}
		} catch (Exception e) {
		}
		// A non-zero price is printed with Java's plain double-to-string, not with a QuoteUtils
		// formatter.
		bindingView.dealPrice.setText(dealPrice == 0 ? "--" : (dealPrice + ""));

		// Expiry type 1 and type 2 show fixed labels. Any other type shows the expireDate text as
		// it came.
		bindingView.validity.setText(
				bean.getExpireType() == 1 ? QuoteUtils.getStringRes(this, R.string.s_dryx)
						: bean.getExpireType() == 2 ? QuoteUtils.getStringRes(this, R.string.s_cxqyx)
						: bean.getExpireDate());
		bindingView.commission.setText(bean.getTradeFee() == 0 ? "--" : QuoteUtils.formatGroupedTwoDecimals(bean.getTradeFee()));
		// The filled amount shows only when both the filled quantity and the average price are
		// positive.
		bindingView.totalAmount.setText(bean.getDealNum() > 0 && dealPrice > 0
				? QuoteUtils.formatGroupedTwoDecimals(bean.getDealNum() * dealPrice) : "--");

		// isFinance is compared as an int. Only 1 shows the financed-amount row, and any other
		// value hides it.
		if (bean.isFinance() == 1) {
			bindingView.receivableLayout.setVisibility(View.VISIBLE);
			bindingView.receivableLabel.setText(QuoteUtils.getStringRes(this, R.string.s_rzje));
			bindingView.receivableAmount.setText(bean.getTradeFinance() == 0 ? "--" : QuoteUtils.formatGroupedTwoDecimals(bean.getTradeFinance()));
		} else {
			bindingView.receivableLayout.setVisibility(View.GONE);
		}
		// The remark field shows the order's currency.
		bindingView.remark.setText(bean.getCurrency());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_dqwtdetails);
		initView();
	}

	/**
	 * The header's back area closes the screen.
	 */
	private void onBackClick(View v) {
		finish();
	}
}
