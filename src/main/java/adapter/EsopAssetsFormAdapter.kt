/*
 * Binds paged asset-allotment rows into four text fields: the allotted asset, the release amount
 * per s_t unit, the release time and the status. Each field is built as a string-resource caption,
 * then ": ", then a formatted value. LoadMoreModule lets the list take load-more paging from the
 * library.
 */
package adapter

import android.annotation.SuppressLint
import bean.EsopAssetComposeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.prinono.eurasian.R
import app.binding.FourTextBinding
import utils.DateUtils
import utils.QuoteUtils

/**
 * The list is passed to the superclass here, so this adapter starts with whatever the
 * constructor receives.
 */
class EsopAssetsFormAdapter(list: MutableList<EsopAssetComposeBean.ListBean>?) :
    BaseQuickAdapter<EsopAssetComposeBean.ListBean, BaseDataBindingHolder<FourTextBinding>>(
        R.layout.item_esop_assets_form, list
    ), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FourTextBinding>,
        item: EsopAssetComposeBean.ListBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // allotAsset is converted to Double before formatGroupedTwoDecimals, whatever its
            // stored type.
            binding.textOne.text =
                QuoteUtils.getStringRes(context, R.string.s_fpzc) + ": " + QuoteUtils.formatGroupedTwoDecimals(
                    item.allotAsset.toDouble()
                )
            // The release amount is followed by "/" and the s_t string, e.g. the caption, ": ",
            // the two-decimal amount, "/", then s_t.
            binding.textThree.text =
                QuoteUtils.getStringRes(context, R.string.s_sfpl) + ": " + QuoteUtils.formatGroupedTwoDecimals(
                    item.dailyReleaseAmount
                ) + "/" + QuoteUtils.getStringRes(context, R.string.s_t)

            // A releaseTime of 0 is treated as having no release time and shows "--". Any other
            // value is multiplied by 1000 before formatDateLocal, so 1700000000 becomes
            // 1700000000000.
            if (item.releaseTime == 0L) {
                binding.textTwo.text =
                    QuoteUtils.getStringRes(context, R.string.s_sfsj) + ": --"
            } else {
                binding.textTwo.text =
                    QuoteUtils.getStringRes(context, R.string.s_sfsj) + ": " + DateUtils.formatDateLocal(
                        item.releaseTime * 1000,
                        "yyyy-MM-dd"
                    )
            }


            // Statuses 0 to 3 map to s_dsf, s_sfz, s_ysf and s_yhs, each placed after the s_zczt
            // caption.
            when (item.status) {
                0 -> binding.textFour.text =
                    QuoteUtils.getStringRes(context, R.string.s_zczt) + ": " + QuoteUtils.getStringRes(
                        context,
                        R.string.s_dsf
                    )

                1 -> binding.textFour.text =
                    QuoteUtils.getStringRes(context, R.string.s_zczt) + ": " + QuoteUtils.getStringRes(
                        context,
                        R.string.s_sfz
                    )

                2 -> binding.textFour.text =
                    QuoteUtils.getStringRes(context, R.string.s_zczt) + ": " + QuoteUtils.getStringRes(
                        context,
                        R.string.s_ysf
                    )

                3 -> binding.textFour.text =
                    QuoteUtils.getStringRes(context, R.string.s_zczt) + ": " + QuoteUtils.getStringRes(
                        context,
                        R.string.s_yhs
                    )
            }
        }
    }
}
