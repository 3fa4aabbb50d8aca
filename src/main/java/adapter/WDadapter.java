/*
 * Renders one order-book level per row: a side label with its level number, the price coloured
 * against the previous close, and the volume, which is divided by 100 for SZSE and SSE markets.
 * Both convert methods run the same steps, one for full binds and one for payload-driven partial
 * refreshes, so they must be kept in step. onBindViewHolder applies AutoSize density conversion on
 * the main thread before each bind.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.MyApplication;

import bean.WDNewBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import me.jessyan.autosize.AutoSize;

import utils.QuoteUtils;

public class WDadapter extends BaseQuickAdapter<WDNewBean, BaseViewHolder> {

    /**
     * Null is allowed: the caption checks use equals and the volume check tests for null first.
     */
    private String market;
    private Activity activity;
    /**
     * Number of digits passed to formatFixedDigits for each price.
     */
    private int precision;

    @Override
    protected void convert(BaseViewHolder holder, WDNewBean item) {

        //昨收
        double preClose = item.preClose;

        // Tv4 深度时间
        TextView tv4 = holder.getView(R.id.sdsj);
        // The HKEX and US captions take priority over the SZSE check through
        // QuoteUtils.hasPosition; any other market gets the same caption as HKEX.
        if ("HKEX".equals(market)) {
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx10d));
        } else if ("US".equals(market)) {
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx40d));
        } else if (QuoteUtils.hasPosition("SZSE")) {//深圳股市场
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mmwud));
        } else {
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx10d));
        }

        View top = holder.getView(R.id.top);
        List<WDNewBean> data = getData();
        // Depth mode depends only on the row count: up to 10 rows means five per side, up to 20
        // means ten per side, and anything larger means forty per side.
        if (data.size() <= 10) {//十档模式
            top.setVisibility(View.VISIBLE);
            // Sell levels count down toward the spread and buy levels count up from it: position 0
            // is sell 5, position 4 is sell 1 and position 5 is buy 1. The level number is
            // appended with no space, unlike in WDHpadapter.
            if (holder.getLayoutPosition() <= 4) {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + (5 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + (holder.getLayoutPosition() - 4));
            }

            // The caption appears only on the last sell row and the top view is hidden only on the
            // first buy row, marking where the sides meet.
            if (holder.getLayoutPosition() == 4) {
                tv4.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 5) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        } else if (data.size() <= 20) {//二十档模式
            // Ten per side: position 9 is sell 1 and position 10 is buy 1.
            top.setVisibility(View.VISIBLE);
            if (holder.getLayoutPosition() <= 9) {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + (10 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + (holder.getLayoutPosition() - 9));
            }

            if (holder.getLayoutPosition() == 9) {
                tv4.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 10) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        } else {//40档模式
            if (holder.getLayoutPosition() <= 39) {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + (40 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + (holder.getLayoutPosition() - 39));
            }

            if (holder.getLayoutPosition() == 39) {
                tv4.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 40) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        }

        TextView tv2 = holder.getView(R.id.tv2);
        // Colour follows the sign of price minus preClose: color_zhang above, color_die below,
        // white when equal.
        if (item.price > preClose) {
            tv2.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else if (item.price < preClose) {
            tv2.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        } else {
            tv2.setTextColor(QuoteUtils.colorOf(R.color.white));
        }

        holder.setText(R.id.tv2, QuoteUtils.formatFixedDigits(item.price, precision));


        // The null check guards String.contains, which throws NullPointerException on null.
        // contains is a substring test against the literal, so both "SZSE" and "SSE" match; their
        // volume is divided by 100, so a vol of 25000 is formatted from 250.0.
        if (market != null && "SZSE,SSE".contains(market)) {
            holder.setText(R.id.tv3, QuoteUtils.formatAbbrevAmountEn(getContext(), item.vol / 100.0));
        } else {
            holder.setText(R.id.tv3, QuoteUtils.formatAbbrevAmountEn(getContext(), item.vol));
        }
    }


    /**
     * Partial-refresh variant the library calls when payloads are present. It ignores the payloads
     * and repeats the full bind step for step, so any change to the other convert must be copied
     * here.
     */
    @Override
    protected void convert(BaseViewHolder holder, WDNewBean item, List<?> payloads) {
        //昨收
        double preClose = item.preClose;

        // Tv4 深度时间
        TextView tv4 = holder.getView(R.id.sdsj);
        if ("HKEX".equals(market)) {
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx10d));
        } else if ("US".equals(market)) {
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx40d));
        } else if (QuoteUtils.hasPosition("SZSE")) {//深圳股市场
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_mmwud));
        } else {
            tv4.setText(QuoteUtils.getStringRes(getContext(), R.string.s_sdsjsx10d));
        }

        View top = holder.getView(R.id.top);
        List<WDNewBean> data = getData();
        if (data.size() <= 10) {//十档模式
            top.setVisibility(View.VISIBLE);
            if (holder.getLayoutPosition() <= 4) {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + (5 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + (holder.getLayoutPosition() - 4));
            }

            if (holder.getLayoutPosition() == 4) {
                tv4.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 5) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        } else if (data.size() <= 20) {//二十档模式
            top.setVisibility(View.VISIBLE);
            if (holder.getLayoutPosition() <= 9) {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + (10 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + (holder.getLayoutPosition() - 9));
            }

            if (holder.getLayoutPosition() == 9) {
                tv4.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 10) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        } else {//40档模式
            if (holder.getLayoutPosition() <= 39) {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_sell) + (40 - holder.getLayoutPosition()));
            } else {
                holder.setText(R.id.tv1, QuoteUtils.getStringRes(getContext(), R.string.s_buy) + (holder.getLayoutPosition() - 39));
            }

            if (holder.getLayoutPosition() == 39) {
                tv4.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.GONE);
            }

            if (holder.getLayoutPosition() == 40) {
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }
        }

        TextView tv2 = holder.getView(R.id.tv2);
        if (item.price > preClose) {
            tv2.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        } else if (item.price < preClose) {
            tv2.setTextColor(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        } else {
            tv2.setTextColor(QuoteUtils.colorOf(R.color.white));
        }

        holder.setText(R.id.tv2, QuoteUtils.formatFixedDigits(item.price, precision));


        if (market != null && "SZSE,SSE".contains(market)) {
            holder.setText(R.id.tv3, QuoteUtils.formatAbbrevAmountEn(getContext(), item.vol / 100.0));
        } else {
            holder.setText(R.id.tv3, QuoteUtils.formatAbbrevAmountEn(getContext(), item.vol));
        }
    }

    /**
     * Runs AutoSize density conversion with 1080 as the width-based design size before the library
     * binds the row, so the views bound in super see the adjusted density. It is skipped off the
     * main thread.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //宽高
        if (MyApplication.isOnMainThread()) {
            AutoSize.autoConvertDensity(activity, 1080, true);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Only the row layout is given; no initial data list is passed.
     */
    protected WDadapter() {
        super(R.layout.item_wd);
    }

}
