/*
 * Binds custody record rows into one shared data-binding layout whose captions and visible
 * sections depend on mode. Modes 0 and 1 fill the row from trusteeship_asset and show a two-way
 * status taken from is_expire. Any other mode fills it from market_value, trusteeship_num and
 * diff_value and shows a status taken from status 0 to 4. Both paths then fill the common fields:
 * name, day, profit rate, profit and the create and expire dates. mode is read at bind time, so a
 * change affects only rows bound after it.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.CustodyAssetRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.QuoteDetailBinding2
import utils.DateUtils
import utils.QuoteUtils

/**
 * 托管记录适配器
 */
class CustodyRecordAdapter(list: MutableList<CustodyAssetRecordBean.ListBean>?) :
    BaseQuickAdapter<CustodyAssetRecordBean.ListBean, BaseDataBindingHolder<QuoteDetailBinding2>>(
        R.layout.item_custody_record, list
    ) {
    /**
     * Chooses the layout variant, where 0 or 1 selects the is_expire branch and any other value
     * selects the status branch; it defaults to 0.
     */
    var mode: Int = 0

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<QuoteDetailBinding2>,
        item: CustodyAssetRecordBean.ListBean
    ) {
        val binding = holder.dataBinding
        // Without a binding, nothing in the row is set.
        if (binding != null) {
            if (this.mode == 0 || this.mode == 1) {
                binding.container3.visibility = View.GONE
                binding.label14.text =
                    QuoteUtils.getStringRes(context, R.string.s_cksy) + ":"
                binding.label8.text =
                    QuoteUtils.formatAbbrevAmountLocal(context, item.trusteeship_asset)
                binding.label9.text =
                    QuoteUtils.getStringRes(context, R.string.s_tgje) + ":"
                binding.container1.visibility = View.GONE
                // is_expire true shows s_ydq in color_DD, and false shows s_wdq in color_448.
                if (item.is_expire) {
                    binding.label16.text =
                        QuoteUtils.getStringRes(context, R.string.s_ydq)
                    binding.label16.setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_DD
                        )
                    )
                } else {
                    binding.label16.text =
                        QuoteUtils.getStringRes(context, R.string.s_wdq)
                    binding.label16.setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_448
                        )
                    )
                }
            } else {
                binding.container3.visibility = View.VISIBLE
                binding.container2.visibility = View.VISIBLE
                binding.label14.text =
                    QuoteUtils.getStringRes(context, R.string.s_gdsy) + ":"
                binding.label7.text =
                    QuoteUtils.getStringRes(context, R.string.s_tgsz) + ":"
                binding.label6.text =
                    QuoteUtils.formatAbbrevAmountEn(context, item.market_value)
                // trusteeship_num goes through formatAdaptive, and the s_g string is appended with
                // no separator.
                binding.label8.text =
                    QuoteUtils.formatAdaptive(item.trusteeship_num) + QuoteUtils.getStringRes(
                        context,
                        R.string.s_g
                    )
                binding.label9.text =
                    QuoteUtils.getStringRes(context, R.string.s_tggs) + ":"
                binding.label11.text =
                    QuoteUtils.formatGroupedTwoDecimals(item.diff_value)
                binding.container1.visibility = View.GONE

                // Status mapping is 0 to s_wdq, 1 to s_ydq, 2 to s_yjd, 3 to s_mcz and 4 to s_ywc;
                // statuses 0 and 3 use color_448 and the others use color_DD.
                if (item.status == 0) {
                    binding.label16.text =
                        QuoteUtils.getStringRes(context, R.string.s_wdq)
                    binding.label16.setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_448
                        )
                    )
                } else if (item.status == 1) {
                    binding.label16.text =
                        QuoteUtils.getStringRes(context, R.string.s_ydq)
                    binding.label16.setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_DD
                        )
                    )
                } else if (item.status == 2) {
                    binding.label16.text =
                        QuoteUtils.getStringRes(context, R.string.s_yjd)
                    binding.label16.setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_DD
                        )
                    )
                } else if (item.status == 3) {
                    binding.label16.text =
                        QuoteUtils.getStringRes(context, R.string.s_mcz)
                    binding.label16.setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_448
                        )
                    )
                } else if (item.status == 4) {
                    // The share branch hides statusIcon first and shows it again only for
                    // status 4.
                    binding.container1.visibility = View.VISIBLE
                    binding.label16.text =
                        QuoteUtils.getStringRes(context, R.string.s_ywc)
                    binding.label16.setTextColor(
                        QuoteUtils.resolveAttrValue(
                            context,
                            R.color.color_DD
                        )
                    )
                }
            }

            // These captions are set on every bind regardless of mode, each ending in ":".
            binding.label4.text = QuoteUtils.getStringRes(context, R.string.s_tgzq) + ":"
            binding.label15.text =
                QuoteUtils.getStringRes(context, R.string.s_zqsy) + ":"
            binding.label2.text = QuoteUtils.getStringRes(context, R.string.s_tgrq) + ":"
            binding.label18.text = QuoteUtils.getStringRes(context, R.string.s_dqsj) + ":"

            binding.boldLabel.text = item.name
            binding.label3.text = item.day
            // profit_rate is scaled by 100, so 0.075 passes 7.5 to formatAdaptive before "%" is
            // appended.
            binding.label13.text =
                QuoteUtils.formatAdaptive(item.profit_rate * 100) + "%"
            binding.label10.text =
                QuoteUtils.formatGroupedTwoDecimals(item.profit)
            // create_time is converted to Long before the multiply, so the product is computed in
            // 64-bit arithmetic; for example, 1,700,000,000 × 1000 = 1,700,000,000,000, far above
            // the Int limit of 2,147,483,647.
            binding.label1.text = DateUtils.formatDate(
                item.create_time.toLong() * 1000,
                "yyyy-MM-dd"
            )
            // expire_time goes through the same Long conversion and ×1000 scaling and is also
            // formatted to day precision.
            binding.label17.text = DateUtils.formatDate(
                item.expire_time.toLong() * 1000,
                "yyyy-MM-dd"
            )
        }
    }
}
