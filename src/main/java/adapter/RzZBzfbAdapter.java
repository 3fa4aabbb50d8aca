/*
 * Binds the scrollable data columns of the RzBean list: latest price, signed change and three
 * margin rates, with each rate multiplied by 100 and followed by "%". Each bound row's horizontal
 * layout is moved to the shared scrollX offset and kept in moveLayouts. The owner scrolls existing
 * rows through getMoveLayouts and sets scrollX for rows bound later. Price and change share one
 * colour chosen from the sign of gain.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.RzBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.ArrayList;
import java.util.List;

import utils.QuoteUtils;

public class RzZBzfbAdapter extends BaseQuickAdapter<RzBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Each row's scroll layout is added on its first bind only, so reused holders appear once.
     */
    private ArrayList<View> moveLayouts = new ArrayList<>();
    /**
     * Offset given to every row as it binds; it stays 0 until setScrollX is called.
     */
    private int scrollX;

    public RzZBzfbAdapter(List<RzBean.ListBean> listBeans) {
        super(R.layout.item_rzzbzfb, listBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, RzBean.ListBean item) {
        LinearLayout mMoveLayout = helper.getView(R.id.id_move_layout);
        // Done on every bind, before any text is set, so a reused row lines up with the columns
        // already scrolled.
        mMoveLayout.scrollTo(scrollX, 0);
        // contains is a linear scan, so its cost grows with the number of distinct row layouts,
        // which stays close to the number of holders created.
        if (!moveLayouts.contains(mMoveLayout)) {
            moveLayouts.add(mMoveLayout);
        }
        helper.setText(R.id.stocktype, QuoteUtils.exchangeToCode(item.market));

        QuoteUtils.setRichText(helper.getView(R.id.name),item.name);
        QuoteUtils.setRichText(helper.getView(R.id.code),item.symbol);
        QuoteUtils.setRichText(helper.getView(R.id.zuixinjia),QuoteUtils.formatFixedDigits(item.latestPrice,item.precision));
        // plusSign gives the sign prefix; a gain of -0.031 becomes -3.1 before formatting, and "%"
        // is appended.
        QuoteUtils.setRichText(helper.getView(R.id.zhangdiefu),QuoteUtils.plusSign(item.gain)+QuoteUtils.formatTwoDecimals(item.gain*100)+"%");
        QuoteUtils.setRichText(helper.getView(R.id.wcbzjl),QuoteUtils.formatTwoDecimals(item.maintenanceMarginRate*100)+"%");
        QuoteUtils.setRichText(helper.getView(R.id.gybzjl),QuoteUtils.formatTwoDecimals(item.overnightMarginRate*100)+"%");
        // The long margin rate fills the same cell id, zdbzjl, that the RqBean list uses for its
        // short margin rate.
        QuoteUtils.setRichText(helper.getView(R.id.zdbzjl),QuoteUtils.formatTwoDecimals(item.longMarginRate*100)+"%");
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
     * Returns the live list, not a copy.
     */
    public ArrayList<View> getMoveLayouts() {
        return moveLayouts;
    }
    /**
     * Only stores the offset; rows already recorded are not scrolled here.
     */
    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }
}
