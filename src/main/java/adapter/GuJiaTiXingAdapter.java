/*
 * Binds price-alert notices to list rows and implements LoadMoreModule. For each row it shows the
 * creation time as hours and minutes, renders the title through QuoteUtils.setRichText, and shows
 * one of two icons depending on isShow. It builds the body by splitting the content template on
 * "%s" and placing the "#"-separated parameters between the pieces, with a colour span on each
 * piece. getTimeAt and isShowAt let callers read the time and flag of a row by position, and they
 * fall back to defaults for positions past the end of the data.
 */
package adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.GuJiaNoticeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

import java.util.List;

import utils.DateUtils;
import utils.QuoteUtils;

/**
 * 价格提醒
 */
public class GuJiaTiXingAdapter extends BaseQuickAdapter<GuJiaNoticeBean, BaseViewHolder> implements LoadMoreModule {

    @Override
    protected void convert(BaseViewHolder holder, GuJiaNoticeBean item) {
        // Appending "000" to create_time turns seconds into milliseconds as a string before
        // parsing, so 12 becomes 12000. A value that is not all digits makes Long.parseLong throw.
        holder.setText(R.id.time, DateUtils.format(Long.parseLong(item.create_time + "000"), "HH:mm"));
        TextView tvName = holder.getView(R.id.name);
        QuoteUtils.setRichText(tvName, item.title);
        ImageView img = holder.getView(R.id.icon);
        ImageView img1 = holder.getView(R.id.icon1);
        // Exactly one of the two icons is visible, and both are set on every bind so that a
        // recycled row never keeps the state of an earlier item.
        if (item.isShow) {
            img.setVisibility(View.VISIBLE);
            img1.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.GONE);
            img1.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.content) && !TextUtils.isEmpty(item.contentParam)) {
            // String.split drops trailing empty strings, so a template that ends in "%s" gives one
            // piece fewer. For example, "A%sB%sC" gives three pieces, but "A%sB%s" gives only two.
            String[] tmpContent = item.content.split("%s");
            // The values are joined by "#" and line up with the template slots in order. Apart from
            // the optional last value, the branches below index this array without checking its
            // length, so it must hold at least as many values as they read.
            String[] tmpParam = item.contentParam.split("#");

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // Example: the template "Hit %s at %s now" with the params "X#9" gives "Hit X at 9
            // now". Each span is set right after its text is appended. It runs back from the
            // current length by the length of that piece.
            if (tmpContent.length == 3) {//三个段
                spannableString.append(tmpContent[0]);
                spannableString.append(tmpParam[0]);
                // The first parameter is coloured white here, unlike the two-piece case below,
                // which gives it the up or down colour.
                spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.white)),
                        tmpContent[0].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.append(tmpContent[1]);
                spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0)),
                        spannableString.length() - tmpContent[1].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.append(tmpParam[1]);
                // A pushType of 1 or 3 gives the color_zhang colour and any other value gives
                // color_die. The same rule is repeated for every parameter span.
                if (item.pushType == 1 || item.pushType == 3) {
                    spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang)),
                            spannableString.length() - tmpParam[1].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die)),
                            spannableString.length() - tmpParam[1].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                spannableString.append(tmpContent[2]);
                spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0)),
                        spannableString.length() - tmpContent[2].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // A third parameter is optional. When it is absent the text ends after the last
                // template piece.
                if (tmpParam.length > 2) {
                    spannableString.append(tmpParam[2]);
                    if (item.pushType == 1 || item.pushType == 3) {
                        spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang)),
                                spannableString.length() - tmpParam[2].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die)),
                                spannableString.length() - tmpParam[2].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
                holder.setText(R.id.content, spannableString);
            } else if (tmpContent.length == 2) {
                // With two pieces, the first parameter takes the up or down colour and the
                // template text takes color_afb0.
                spannableString.append(tmpContent[0]);
                spannableString.append(tmpParam[0]);
                if (item.pushType == 1 || item.pushType == 3) {
                    spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang)),
                            tmpContent[0].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die)),
                            tmpContent[0].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                spannableString.append(tmpContent[1]);
                spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_afb0)),
                        spannableString.length() - tmpContent[1].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The second parameter is appended only when it exists.
                if (tmpParam.length > 1) {
                    spannableString.append(tmpParam[1]);
                    if (item.pushType == 1 || item.pushType == 3) {
                        spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_zhang)),
                                spannableString.length() - tmpParam[1].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        spannableString.setSpan(new ForegroundColorSpan(QuoteUtils.resolveAttrValue(getContext(), R.color.color_die)),
                                spannableString.length() - tmpParam[1].length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
                holder.setText(R.id.content, spannableString);
            } else {
                // Any other piece count, such as a template with no "%s", shows the raw content
                // unchanged.
                holder.setText(R.id.content, item.content);
            }
        } else {
            // When either the content or the params are empty or null, the content is shown as it
            // is, without splitting.
            holder.setText(R.id.content, item.content);
        }
    }

    /**
     * Returns the stored time string for a row in range. Any position at or past the data size
     * gives an empty string, and a negative position is passed on to List.get.
     */
    public String getTimeAt(int position) {
        if (getData().size() > position) {
            return getData().get(position).time;
        }
        return "";
    }

    /**
     * Position 0 always answers true. In-range rows return their isShow flag, and positions at or
     * past the end also answer true.
     */
    public boolean isShowAt(int position) {
        if (position == 0) {
            return true;
        }
        if (getData().size() > position) {
            return getData().get(position).isShow;
        }
        return true;
    }

    /**
     * Inflates item_gujiatixing for every row over the given list.
     */
    public GuJiaTiXingAdapter(List<GuJiaNoticeBean> data) {
        super(R.layout.item_gujiatixing, data);
    }
}
