/*
 * Binds the scrollable data columns of the RqBean list: price, change, margin rates, short fee
 * rate, short surplus and short margin rate, with each rate multiplied by 100 and shown with "%".
 * Each bound row's horizontal layout is scrolled to the shared scrollX offset and recorded in
 * moveLayouts. The owner can then call setScrollX for rows bound later, and scroll the recorded
 * layouts itself through getMoveLayouts. Price and change are coloured by the sign of gain, and
 * the badge background is chosen by market.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.RqBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.ArrayList;
import java.util.List;

import utils.QuoteUtils;

public class RqZBzfbAdapter extends BaseQuickAdapter<RqBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Horizontal offset applied to each row as it is bound; it starts at 0 and changes only
     * through setScrollX.
     */
    private int scrollX;
    /**
     * Collects each bound scroll layout so the owner can scroll them all together; recycled
     * holders are added only once, so entries do not repeat.
     */
    private ArrayList<View> moveLayouts= new ArrayList<>();
    public RqZBzfbAdapter(List<RqBean.ListBean> listBeans) {
        super(R.layout.item_rqzbzfb, listBeans);
    }
    @Override
    protected void convert(BaseViewHolder helper, RqBean.ListBean item) {
        LinearLayout mMoveLayout=helper.getView(R.id.id_move_layout);
        // Reapplied on every bind, because a recycled row may still carry the offset of the
        // position it showed before.
        mMoveLayout.scrollTo(scrollX, 0);
        if (!moveLayouts.contains(mMoveLayout)) {
            moveLayouts.add(mMoveLayout);
        }

        helper.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.market));

        QuoteUtils.setRichText(helper.getView(R.id.name),item.name);
        QuoteUtils.setRichText(helper.getView(R.id.code),item.symbol);
        QuoteUtils.setRichText(helper.getView(R.id.zuixinjia),QuoteUtils.formatFixedDigits(item.latestPrice,item.precision));
        // Change here has no plus sign: a gain of 0.05 gives 5 before formatting, then "%" is
        // appended.
        QuoteUtils.setRichText(helper.getView(R.id.zhangdiefu),QuoteUtils.formatTwoDecimals(item.gain*100)+"%");
        QuoteUtils.setRichText(helper.getView(R.id.wcbzjl),QuoteUtils.formatTwoDecimals(item.maintenanceMarginRate*100)+"%");
        QuoteUtils.setRichText(helper.getView(R.id.gybzjl),QuoteUtils.formatTwoDecimals(item.overnightMarginRate*100)+"%");
        QuoteUtils.setRichText(helper.getView(R.id.mkfl),QuoteUtils.formatTwoDecimals(item.shortMarginFeeRate*100)+"%");
        // Short surplus is an amount, not a rate, so it is not multiplied by 100 and goes through
        // the abbreviated English amount formatter with the context.
        QuoteUtils.setRichText(helper.getView(R.id.makcsy),QuoteUtils.formatAbbrevAmountEn(getContext(),item.shortSurplus));
        QuoteUtils.setRichText(helper.getView(R.id.zdbzjl),QuoteUtils.formatTwoDecimals(item.shortMarginRate*100)+"%");

        //根据正负数
        if (item.gain>0){
            helper.setTextColor(R.id.zuixinjia, QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
            helper.setTextColor(R.id.zhangdiefu, QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang));
        }else if (item.gain<0){
            helper.setTextColor(R.id.zuixinjia, QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
            helper.setTextColor(R.id.zhangdiefu, QuoteUtils.resolveAttrValue(getContext(), R.color.color_die));
        }else {
            helper.setTextColor(R.id.zuixinjia, QuoteUtils.colorOf(R.color.color_afb0));
            helper.setTextColor(R.id.zhangdiefu, QuoteUtils.colorOf(R.color.color_afb0));
        }
        //港股  美股  中国股
        if ("HKEX".equals(item.market)){
            helper.setBackgroundResource(R.id.stocktype,R.drawable.df_radius_6mm);
        }else if ("US".equals(item.market)){
            helper.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_006);
        }else {
            helper.setBackgroundResource(R.id.stocktype,R.drawable.radius_6mm_94);
        }
    }
    /**
     * Returns the live list, so the caller also sees layouts added by later binds without calling
     * this again.
     */
    public ArrayList<View> getMoveLayouts() {
        return moveLayouts;
    }
    /**
     * Only stores the offset; layouts already on screen are not moved here, which is why the owner
     * also walks getMoveLayouts.
     */
    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }
}
