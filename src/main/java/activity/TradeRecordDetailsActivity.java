/*
 * Shows the details of one trade record passed in the "bean" extra, filling DetailBinding cells
 * with formatted fields. The "type" extra chooses between two views: 1 shows the deal time and
 * status text, and any other value shows the cancel time and whether the system cancelled it.
 * Finance and margin records get an extra row with the amount or quantity after the deal. In the
 * cancelled view that row can read "--" for some direction and trade type pairs, and status 10
 * then overwrites it.
 */
package activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.DetailBinding;

import base.BaseActivity;

import bean.TradeRecordBean;

import com.prinono.eurasian.R;

import utils.DateUtils;
import utils.QuoteUtils;

/**
 * 交易记录详情
 */
public class TradeRecordDetailsActivity extends BaseActivity<DetailBinding> {


	@SuppressLint("SetTextI18n")
	private void initView() {
		Bundle bundle = getIntentExtras();
		// The record comes in as a Serializable extra, and every later line reads from it.
		TradeRecordBean.ListBean bean = (TradeRecordBean.ListBean) bundle.getSerializable("bean");
		// assetType 2 selects the s_rzzh account label; any other value selects s_bzzh.
		int assetType = bundle.getInt("assetType");
		int type = bundle.getInt("type");

		((DetailBinding)bindingView).titleBar.frameContainer.setOnClickListener(this::onBackClick);
		((DetailBinding)bindingView).titleBar.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_jymx));
		// Only direction 1 gets the s_mr text with color_zhang; any other direction gets s_mc1
		// with color_die.
		if (bean.direction == 1) {
			((DetailBinding)bindingView).cellText17.setText(QuoteUtils.getStringRes(this, R.string.s_mr));
			((DetailBinding)bindingView).cellText17.setTextColor(QuoteUtils.resolveAttrValue(this,R.color.color_zhang));
		} else {
			((DetailBinding)bindingView).cellText17.setText(QuoteUtils.getStringRes(this, R.string.s_mc1));
			((DetailBinding)bindingView).cellText17.setTextColor(QuoteUtils.resolveAttrValue(this,R.color.color_die));
		}
		((DetailBinding)bindingView).cellText21.setText(QuoteUtils.getStringRes(this, assetType == 2 ? R.string.s_rzzh : R.string.s_bzzh));

		((DetailBinding)bindingView).cellText10.setText(bean.name);
		((DetailBinding)bindingView).cellText5.setText("(" + bean.symbol + ")");
		((DetailBinding)bindingView).cellText15.setText(QuoteUtils.exchangeToCode(bean.market));
		((DetailBinding)bindingView).cellText19.setText(DateUtils.formatTime(Long.parseLong(bean.tradeTime + "000"), "yyyy-MM-dd HH:mm:ss"));
		((DetailBinding)bindingView).cellText7.setText(QuoteUtils.orderTypeText(this, bean.priceType));

		((DetailBinding)bindingView).cellText4.setText(bean.dealNum == 0 ? "--" : QuoteUtils.formatAdaptive(bean.dealNum));

		((DetailBinding)bindingView).cellText11.setText(QuoteUtils.formatAdaptive(bean.tradeNum));
		((DetailBinding)bindingView).cellText6.setText(bean.restNum == 0 ? "--" : QuoteUtils.formatAdaptive(bean.restNum));
		((DetailBinding)bindingView).cellText18.setText(bean.priceType == 2 ? QuoteUtils.getStringRes(this, R.string.s_yssjg) : bean.tradePrice);
		// Stays 0 when dealPrice is empty or fails to parse, and 0 is then shown as "--".
		// Otherwise the text comes from Double.toString, so 12.5 shows as "12.5" and 10 as "10.0",
		// without the grouping used for the other amounts.
		double dealPrice = 0;
		try {
			if (!TextUtils.isEmpty(bean.dealPrice)) {
				dealPrice = Double.parseDouble(bean.dealPrice);
			}
		} catch (Exception e) {
		}
		((DetailBinding)bindingView).cellText3.setText(dealPrice == 0 ? "--" : (dealPrice + ""));

		((DetailBinding)bindingView).cellText20.setText(
				bean.expireType == 1 ? QuoteUtils.getStringRes(this, R.string.s_dryx)
						: bean.expireType == 2 ? QuoteUtils.getStringRes(this, R.string.s_cxqyx)
						: bean.expireDate);
		((DetailBinding)bindingView).cellText16.setText(bean.dealFee == 0 ? "--" : QuoteUtils.formatGroupedTwoDecimals(bean.dealFee));

		((DetailBinding)bindingView).cellText1.setText(bean.currency);
		// Trade amount is dealNum × dealPrice, for example 200 × 12.5 = 2500, formatted with
		// grouping and two decimals. The second parse cannot fail here because dealPrice > 0 means
		// the first one succeeded. When the condition is false, cellText2 keeps its layout text.
		if (bean.dealNum > 0 && dealPrice > 0) {
			((DetailBinding)bindingView).cellText2.setText(QuoteUtils.formatGroupedTwoDecimals(bean.dealNum * Double.parseDouble(bean.dealPrice)));
		}

		// The market code picks the badge background: one for HKEX, one for US, and a shared one
		// for every other market.
		if ("HKEX".equals(bean.market)) {
			((DetailBinding)bindingView).cellText15.setBackgroundResource(R.drawable.df_radius_6mm);
		} else if ("US".equals(bean.market)) {
			((DetailBinding)bindingView).cellText15.setBackgroundResource(R.drawable.radius_6mm_006);
		} else {
			((DetailBinding)bindingView).cellText15.setBackgroundResource(R.drawable.radius_6mm_94);
		}

		// Times are stored in seconds. Appending "000" before parsing turns, for example,
		// 1234567890 into 1234567890000 milliseconds for DateUtils.formatTime.
		if (type == 1) {
			((DetailBinding)bindingView).cellText8.setText(QuoteUtils.getStringRes(this, R.string.s_cjsj));
			((DetailBinding)bindingView).cellText9.setText(DateUtils.formatTime(Long.parseLong(bean.dealTime + "000"), "yyyy-MM-dd HH:mm:ss"));
			((DetailBinding)bindingView).cellText14.setText(QuoteUtils.orderStatusText(this, bean.status));

			// isFinance is tested first, so a record flagged as both finance and margin shows the
			// finance amount.
			if (bean.isFinance == 1) {
				((DetailBinding)bindingView).cellRow.setVisibility(View.VISIBLE);
				((DetailBinding)bindingView).cellText13.setText(QuoteUtils.getStringRes(this, R.string.s_rzje));
				if (bean.dealAfterFinance == 0) {
					((DetailBinding)bindingView).cellText12.setText("--");
				} else {
					((DetailBinding)bindingView).cellText12.setText(QuoteUtils.formatGroupedTwoDecimals(bean.dealAfterFinance));
				}

			} else if (bean.isMargin == 1) {
				((DetailBinding)bindingView).cellRow.setVisibility(View.VISIBLE);
				((DetailBinding)bindingView).cellText13.setText(QuoteUtils.getStringRes(this, R.string.s_rqsl));
				if (bean.dealAfterNum == 0) {
					((DetailBinding)bindingView).cellText12.setText("--");
				} else {
					((DetailBinding)bindingView).cellText12.setText(QuoteUtils.formatGroupedTwoDecimals(bean.dealAfterNum));
				}

			} else {
				((DetailBinding)bindingView).cellRow.setVisibility(View.GONE);
			}
		} else {
			((DetailBinding)bindingView).cellText8.setText(QuoteUtils.getStringRes(this, R.string.s_cdsj));
			((DetailBinding)bindingView).cellText9.setText(DateUtils.formatTime(Long.parseLong(bean.cancelTime+"000"), "yyyy-MM-dd HH:mm:ss"));
			((DetailBinding)bindingView).cellText14.setText(QuoteUtils.getStringRes(this, bean.isSys == 1 ? R.string.s_xtcx : R.string.s_sdcx));
			if (bean.isFinance == 1) {
				((DetailBinding)bindingView).cellRow.setVisibility(View.VISIBLE);
				((DetailBinding)bindingView).cellText13.setText(QuoteUtils.getStringRes(this, R.string.s_rzje));
				// In the cancelled view, direction 1 with tradeType 1 shows "--" for the finance
				// amount. Direction 2 with tradeType 2 does the same for the margin quantity
				// below.
				if (bean.direction == 1 && bean.tradeType == 1) {
					((DetailBinding)bindingView).cellText12.setText("--");
				} else {
					((DetailBinding)bindingView).cellText12.setText(QuoteUtils.formatGroupedTwoDecimals(bean.dealAfterFinance));
				}

			} else if (bean.isMargin == 1) {
				((DetailBinding)bindingView).cellRow.setVisibility(View.VISIBLE);
				((DetailBinding)bindingView).cellText13.setText(QuoteUtils.getStringRes(this, R.string.s_rqsl));
				if (bean.direction == 2 && bean.tradeType == 2) {
					((DetailBinding)bindingView).cellText12.setText("--");
				} else {
					((DetailBinding)bindingView).cellText12.setText(QuoteUtils.formatGroupedTwoDecimals(bean.dealAfterNum));
				}

			} else {
				((DetailBinding)bindingView).cellRow.setVisibility(View.GONE);
			}
			// Status 10 writes the raw value into cellText12 again, replacing any "--" set just
			// above. The row visibility chosen above is left unchanged.
			if (bean.status == 10) {
				if (bean.isFinance == 1) {
					((DetailBinding)bindingView).cellText12.setText(QuoteUtils.formatGroupedTwoDecimals(bean.dealAfterFinance));
				} else if (bean.isMargin == 1) {
					((DetailBinding)bindingView).cellText12.setText(QuoteUtils.formatGroupedTwoDecimals(bean.dealAfterNum));
				}
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_traderecorddetails);
		initView();
	}


	private void onBackClick(View v){
		finish();
	}




}
