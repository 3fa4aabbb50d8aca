/*
 * Shows one security's detail fields as a three-column grid of label and value cells, with an
 * arrow that switches between a short and a long list and live updates for two of the cells.
 * showDetail stores the bean and the expanded flag, then builds a new list of KeyValueBean cells.
 * The cells depend on securityType, on whether LanguageManager reports "en", and for type 1 also
 * on the market. It then records where the cells with ids R.id.成交量 and R.id.成交额 landed and gives
 * the list to the adapter. Tapping any cell or the arrow calls showDetail again with the stored
 * bean and the flag inverted. updateAmount and updateVolume depend on the positions found by the
 * last showDetail call, so they do nothing until it has run and placed a matching cell.
 */
package views

import adapter.KeyValueAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bean.KeyValueBean
import bean.StockDetailsBean
import com.prinono.eurasian.R
import data.LanguageManager
import utils.QuoteUtils.formatTwoDecimals as format2
import utils.QuoteUtils.formatThreeDecimals as format3
import utils.QuoteUtils.formatFixedDigits as formatPrecision
import utils.QuoteUtils.formatAbbrevAmountEn as formatTBM
import utils.QuoteUtils.getStringRes as getResString

class MoreIndexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * The adapter is created on first access, which is in init when it becomes the RecyclerView's
     * adapter. Each showDetail call replaces its whole data list. updateAmount and updateVolume
     * change single items of that list in place.
     */
    private val valueAdapter: KeyValueAdapter by lazy { KeyValueAdapter(null) }
    /**
     * Holds the bean from the latest showDetail call by reference. Because it is the caller's own
     * object, the amount and volume that updateAmount and updateVolume write here are also seen by
     * the caller. Both click handlers rebuild from it, and while it is null a tap does nothing.
     */
    private var detail: StockDetailsBean.DetailBean? = null
    /**
     * Holds the expanded state of the list now on screen. showDetail overwrites it with its `more`
     * argument, and both click handlers pass its inverse, so each tap flips between the short and
     * the long list. Setting it from outside does not rebuild the grid; it only changes what the
     * next tap asks for.
     */
    var showMore = false
    /**
     * Position of the volume cell in the adapter list, or -1 if the current list has no cell with
     * that id. It is set by the scan at the end of showDetail and read by updateVolume.
     */
    private var volumeIndex = -1
    /**
     * Position of the amount cell in the adapter list, or -1 if the current list has no cell with
     * that id. It is set by the scan at the end of showDetail and read by updateAmount.
     */
    private var amountIndex = -1
    /**
     * The block runs only on the first read of `arrow`, and every later read returns the same
     * ImageView. Creating the arrow also adds it to this layout, so any read of `arrow` puts it on
     * screen. showDetail reads it only when child 1 does not exist yet.
     */
    private val arrowLazy = lazy {
        val arrowIv = ImageView(context)
        arrowIv.adjustViewBounds = true
        // The background starts as R.mipmap.xiangxia, whatever `more` is. Later calls to
        // showDetail switch it between R.mipmap.xiangshang and R.mipmap.xiangxia through child
        // index 1. The call that creates the arrow leaves this initial background as it is.
        arrowIv.setBackgroundResource(R.mipmap.xiangxia)
        // The arrow is appended after the children inflated in init, so in this vertical layout it
        // sits below the grid. showDetail finds it later by its position, child 1.
        addView(arrowIv)
        // Tapping the arrow toggles the list in the same way as tapping any grid cell: showDetail
        // runs with the stored bean and the inverse of showMore.
        arrowIv.setOnClickListener {
            detail?.apply {
                // Inside apply, `this` is the non-null bean captured by the safe call. The rebuild
                // therefore uses one reference, even though `detail` is a mutable property.
                showDetail(this, !showMore)
            }
        }
        // The last expression of the block is the value the Lazy caches and returns on every later
        // read.
        arrowIv
    }
    /**
     * `arrow` is delegated to arrowLazy, so its first read runs the builder above, and that read
     * both creates and attaches the ImageView.
     */
    private val arrow by arrowLazy

    /**
     * Runs after the property initializers, so valueAdapter can be used here. The grid is set up
     * with no data and stays empty until the first showDetail call.
     */
    init {
        // VERTICAL stacks the inflated grid above the arrow; a LinearLayout is horizontal by
        // default. The statement that follows passes attachToRoot true, so the layout's views
        // become children of this view and inflate returns this view, in which findViewById then
        // looks for rv. The next line casts the RecyclerView's item animator to
        // SimpleItemAnimator. That holds for the default DefaultItemAnimator, while a null or
        // different animator would throw. Switching off change animations stops the cross-fade
        // that notifyItemChanged would otherwise play on each live update.
        orientation = VERTICAL
        val rv = LayoutInflater.from(context).inflate(R.layout.view_recycler, this, true)
            .findViewById<RecyclerView>(R.id.rv)
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The grid has three columns filled row by row: list position i goes to row i / 3, column
        // i % 3. For example, position 3 is the first cell of the second row. The order of the
        // items.add calls in showDetail therefore decides where each cell appears.
        rv.layoutManager = GridLayoutManager(context, 3)
        // The adapter is attached here, before it has data; showDetail later swaps in each new
        // list through setNewInstance.
        rv.adapter = valueAdapter
        // Tapping any cell toggles the list; the position and view arguments are ignored. For
        // types 2, 14 and 41 the list does not depend on `more`, so there a tap only flips
        // showMore.
        valueAdapter.setOnItemClickListener { _, _, _ ->
            detail?.let {
                // The stored bean is passed back in, so a toggle shows the latest amount and
                // volume that the update methods wrote into it.
                showDetail(it, !showMore)
            }
        }
    }

    /**
     * Rebuilds the grid for one bean. Each type branch first adds a short base list and, when
     * `more` is true, appends a longer tail; types 2, 14 and 41 have no tail. Any type without a
     * branch gives an empty grid. After the list is built, the method scans it for the two live
     * ids, hands it to the adapter, and for types 1, 11, 12 and 13 updates or creates the arrow.
     * It calls itself through the click handlers, so it must leave the view in a state that can be
     * toggled again.
     */
    fun showDetail(detail: StockDetailsBean.DetailBean, more: Boolean) {
        // The bean and the flag are stored before the list is built, so that the click handlers,
        // which call this method again, toggle from the state now shown.
        this.detail = detail
        this.showMore = more
        // A new list is built on each call and passed to the adapter. The indices found by the
        // scan below refer to positions in this same list.
        val items: MutableList<KeyValueBean> = ArrayList()
        // Only an exact "en" selects the English lists; any other value selects the other set. The
        // two sets differ in which cells they hold and in their order, not only in label text, so
        // the positions of the live cells depend on this flag.
        val en: Boolean = "en" == LanguageManager.getLanguage()
        // The branches match integer type codes. A type with no branch leaves the list empty, so
        // the scan sets both indices to -1 and the arrow is not touched.
        when (detail.securityType) {
            // Type 1 is the only type whose tail depends on the market. Its base list depends on
            // the language alone.
            1 -> {
                // The English base list for type 1 has six cells in two full rows: amount at 0,
                // the s_zd1 cell at 1, close at 2, volume at 3, market value at 4 and peTtm at 5.
                // None of the English tails adds a live id, so amountIndex is 0 and volumeIndex is
                // 3 whether the list is expanded or not.
                if (en) {
                    // The id R.id.成交额 marks this as the cell that updateAmount rewrites. Both
                    // places format the amount with the same formatTBM call, so a live update
                    // shows the same text a rebuild would.
                    items.add(
                        KeyValueBean(
                            R.id.成交额,
                            getResString(getContext(), R.string.s_cje),
                            formatTBM(getContext(), detail.amount)
                        )
                    )
                    // With low 9.50 and close 10.00 the fourth argument is -0.50; a low above the
                    // close gives a positive number. This cell appears only in the English base
                    // lists, always at position 1, for types 1, 2, 11, 12 and 13.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zd1),
                            formatPrecision(
                                detail.low,
                                detail.precision
                            ), detail.low - detail.close
                        )
                    )
                    // close is passed to formatPrecision together with the bean's own precision,
                    // as the other price cells are, so the number of digits follows each
                    // security's precision.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zs),
                            formatPrecision(
                                detail.close,
                                detail.precision
                            )
                        )
                    )
                    // This volume cell carries R.id.成交量 at position 3, the first cell of the
                    // second row, and the scan stores that position in volumeIndex.
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    // marketValue goes through formatTBM with no zero check, so a value of 0.0 is
                    // formatted and not shown as "--".
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zsz),
                            formatTBM(getContext(), detail.marketValue)
                        )
                    )
                    // A peTtm of exactly 0.0 is treated as missing and shows "--". Any other
                    // value, negative ones included, goes to format2. Most ratio and price cells
                    // below follow the same rule that zero means missing.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_sylttm),
                            if (detail.peTtm == 0.0) "--" else format2(
                                detail.peTtm
                            )
                        )
                    )
                } else {
                    // The non-English base list for type 1 is one row: amount at 0, market value
                    // at 1, peTtm at 2. It has no volume cell, so while collapsed volumeIndex is
                    // -1 and updateVolume does nothing.
                    items.add(
                        KeyValueBean(
                            R.id.成交额,
                            getResString(getContext(), R.string.s_cje),
                            formatTBM(getContext(), detail.amount)
                        )
                    )
                    // In the non-English list, market value moves up to position 1, the middle of
                    // the first row.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zsz),
                            formatTBM(getContext(), detail.marketValue)
                        )
                    )
                    // peTtm closes the single base row. Any tail starts at position 3, on a new
                    // row.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_sylttm),
                            if (detail.peTtm == 0.0) "--" else format2(
                                detail.peTtm
                            )
                        )
                    )
                }
                // String.contains tests for a substring, so besides "SZSE" and "SSE" any market
                // string found inside "SZSE,SSE", for example "SE", also enters this block. Such a
                // value matches neither branch of the inner when, so no tail is added. "US" and
                // all other markets go to the branches below.
                if ("SZSE,SSE".contains(detail.market)) {
                    // Each exchange branch adds its tail only when `more` is true. When collapsed,
                    // SZSE and SSE lists keep only the base cells.
                    when (detail.market) {
                        "SZSE" -> if (more) {
                            // The English SZSE tail holds thirteen cells at positions 6 to 18, 19
                            // cells in all, so the last row holds only the lot-size cell. It adds
                            // no live ids, so amountIndex stays 0 and volumeIndex stays 3.
                            if (en) {
                                // turnover is multiplied by 100 before format2 and "%" is
                                // appended, so a stored 0.0123 reaches format2 as about 1.23.
                                // Unlike most cells around it, it has no zero check, so 0.0 is
                                // shown as a formatted zero with "%".
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_hsl),
                                        format2(detail.turnover * 100) + "%"
                                    )
                                )
                                // totalShares goes through formatTBM with no zero check, so a zero
                                // share count is formatted.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zgb),
                                        formatTBM(getContext(), detail.totalShares)
                                    )
                                )
                                // peStatic uses the zero-means-missing rule: exactly 0.0 shows
                                // "--", anything else goes to format2.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else format2(
                                            detail.peStatic
                                        )
                                    )
                                )
                                // A high52w of 0.0 shows "--". Any other value is formatted with
                                // the bean's precision, like close.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // floatShare goes through formatTBM like totalShares, with no zero
                                // check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ltgb),
                                        formatTBM(getContext(), detail.floatShare)
                                    )
                                )
                                // A peLyr of 0.0 shows "--", and any other value goes to format2.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_syld),
                                        if (detail.peLyr == 0.0) "--" else format2(
                                            detail.peLyr
                                        )
                                    )
                                )
                                // low52w follows the same rule as high52w: 0.0 shows "--",
                                // otherwise it is formatted with the bean's precision.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else formatPrecision(
                                            detail.low52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // dividend is the one value passed to format3. dividendRate,
                                // further down, is multiplied by 100 and passed to format2 with
                                // "%".
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else format3(
                                            detail.dividend
                                        )
                                    )
                                )
                                // A pb of 0.0 shows "--", and any other value goes to format2
                                // unscaled.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else format2(
                                            detail.pb
                                        )
                                    )
                                )
                                // Here amplitude has a zero check before being multiplied by 100.
                                // The US tails, the other-market tails and the type 2 lists format
                                // it without that check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zf),
                                        if (detail.amplitude == 0.0) "--" else format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )
                                // dividendRate is multiplied by 100 and followed by "%", so 0.035
                                // reaches format2 as about 3.5. A value of exactly 0.0 shows "--".
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )
                                // A VWAP of 0.0 shows "--"; any other value goes to format2 rather
                                // than to formatPrecision.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_vwap),
                                        if (detail.VWAP == 0.0) "--" else format2(
                                            detail.VWAP
                                        )
                                    )
                                )
                                // lotSize is turned into text with toString and followed directly
                                // by the s_g string, with no separator, so a lotSize of 100 gives
                                // "100" and then that suffix. There is no zero check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ms),
                                        detail.lotSize
                                            .toString() + getResString(getContext(), R.string.s_g)
                                    )
                                )
                            } else {
                                // The non-English SZSE tail adds volume at position 3, the first
                                // cell of the second row. Expanding sets volumeIndex to 3, and
                                // collapsing sets it back to -1. The tail has fourteen cells, 17
                                // in all.
                                items.add(
                                    KeyValueBean(
                                        R.id.成交量,
                                        getResString(getContext(), R.string.s_cjl),
                                        formatTBM(getContext(), detail.volume)
                                    )
                                )
                                // totalShares sits at position 4, in the middle of the second row
                                // of the non-English layout.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zgb),
                                        formatTBM(getContext(), detail.totalShares)
                                    )
                                )
                                // peStatic at position 5 completes the second row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else format2(
                                            detail.peStatic
                                        )
                                    )
                                )
                                // turnover begins the third row here, at position 6, while the
                                // English SZSE tail puts it at 6 as the first tail cell. It is
                                // formatted the same way in both.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_hsl),
                                        format2(detail.turnover * 100) + "%"
                                    )
                                )
                                // floatShare is at position 7.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ltgb),
                                        formatTBM(getContext(), detail.floatShare)
                                    )
                                )
                                // peLyr at position 8 completes the third row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_syld),
                                        if (detail.peLyr == 0.0) "--" else format2(
                                            detail.peLyr
                                        )
                                    )
                                )
                                // high52w begins the fourth row at position 9.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // dividend at position 10 goes to format3, with "--" for 0.0.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else format3(
                                            detail.dividend
                                        )
                                    )
                                )
                                // pb is at position 11, which completes the fourth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else format2(
                                            detail.pb
                                        )
                                    )
                                )
                                // low52w begins the fifth row at position 12.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else formatPrecision(
                                            detail.low52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // dividendRate is at position 13.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )
                                // VWAP at position 14 completes the fifth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_vwap),
                                        if (detail.VWAP == 0.0) "--" else format2(
                                            detail.VWAP
                                        )
                                    )
                                )
                                // amplitude begins the sixth row at position 15 and keeps its zero
                                // check, as in the English SZSE tail.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zf),
                                        if (detail.amplitude == 0.0) "--" else format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )
                                // The lot-size cell at position 16 ends the non-English SZSE list,
                                // so the last row has two cells.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ms),
                                        detail.lotSize
                                            .toString() + getResString(getContext(), R.string.s_g)
                                    )
                                )
                            }
                        }

                        "SSE" -> if (more) {
                            // The English SSE tail holds fifteen cells at positions 6 to 20, 21 in
                            // all, which is exactly seven full rows. Compared with the English
                            // SZSE tail it adds the priceUpLimited and priceDownLimited cells and
                            // orders the others differently.
                            if (en) {
                                // turnover is the first tail cell, at position 6, multiplied by
                                // 100 with no zero check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_hsl),
                                        format2(detail.turnover * 100) + "%"
                                    )
                                )
                                // totalShares is at position 7.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zgb),
                                        formatTBM(getContext(), detail.totalShares)
                                    )
                                )
                                // peStatic at position 8 completes the third row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else format2(
                                            detail.peStatic
                                        )
                                    )
                                )
                                // high52w begins the fourth row at position 9.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // floatShare is at position 10.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ltgb),
                                        formatTBM(getContext(), detail.floatShare)
                                    )
                                )
                                // peLyr at position 11 completes the fourth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_syld),
                                        if (detail.peLyr == 0.0) "--" else format2(
                                            detail.peLyr
                                        )
                                    )
                                )
                                // low52w begins the fifth row at position 12.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else formatPrecision(
                                            detail.low52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // priceUpLimited goes to format2 rather than to formatPrecision,
                                // so it ignores the bean's precision, and it has no zero check, so
                                // 0.0 is formatted.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zdj),
                                        format2(detail.priceUpLimited)
                                    )
                                )
                                // pb is at position 14, which completes the fifth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else format2(
                                            detail.pb
                                        )
                                    )
                                )
                                // amplitude begins the sixth row at position 15, with a zero
                                // check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zf),
                                        if (detail.amplitude == 0.0) "--" else format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )
                                // priceDownLimited is handled like priceUpLimited: format2, no
                                // precision and no zero check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ddj),
                                        format2(detail.priceDownLimited)
                                    )
                                )
                                // dividend at position 17 completes the sixth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else format3(
                                            detail.dividend
                                        )
                                    )
                                )
                                // VWAP begins the last row at position 18.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_vwap),
                                        if (detail.VWAP == 0.0) "--" else format2(
                                            detail.VWAP
                                        )
                                    )
                                )
                                // dividendRate is at position 19.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )
                                // The lot-size cell at position 20 fills the last row, so this
                                // layout has no partial row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ms),
                                        detail.lotSize
                                            .toString() + getResString(getContext(), R.string.s_g)
                                    )
                                )
                            } else {
                                // The non-English SSE tail adds volume at position 3, so expanding
                                // sets volumeIndex to 3. It has sixteen cells, 19 in all.
                                items.add(
                                    KeyValueBean(
                                        R.id.成交量,
                                        getResString(getContext(), R.string.s_cjl),
                                        formatTBM(getContext(), detail.volume)
                                    )
                                )
                                // totalShares is at position 4.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zgb),
                                        formatTBM(getContext(), detail.totalShares)
                                    )
                                )
                                // peStatic at position 5 completes the second row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else format2(
                                            detail.peStatic
                                        )
                                    )
                                )
                                // turnover begins the third row at position 6, without a zero
                                // check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_hsl),
                                        format2(detail.turnover * 100) + "%"
                                    )
                                )
                                // floatShare is at position 7.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ltgb),
                                        formatTBM(getContext(), detail.floatShare)
                                    )
                                )
                                // peLyr at position 8 completes the third row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_syld),
                                        if (detail.peLyr == 0.0) "--" else format2(
                                            detail.peLyr
                                        )
                                    )
                                )
                                // high52w begins the fourth row at position 9.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // priceUpLimited is at position 10, formatted by format2 with no
                                // zero check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zdj),
                                        format2(detail.priceUpLimited)
                                    )
                                )
                                // pb at position 11 completes the fourth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else format2(
                                            detail.pb
                                        )
                                    )
                                )
                                // low52w begins the fifth row at position 12.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else formatPrecision(
                                            detail.low52w,
                                            detail.precision
                                        )
                                    )
                                )
                                // priceDownLimited is at position 13, formatted by format2 with no
                                // zero check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ddj),
                                        format2(detail.priceDownLimited)
                                    )
                                )
                                // dividend at position 14 completes the fifth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else format3(
                                            detail.dividend
                                        )
                                    )
                                )
                                // amplitude begins the sixth row at position 15, with a zero
                                // check.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_zf),
                                        if (detail.amplitude == 0.0) "--" else format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )
                                // VWAP is at position 16.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_vwap),
                                        if (detail.VWAP == 0.0) "--" else format2(
                                            detail.VWAP
                                        )
                                    )
                                )
                                // dividendRate at position 17 completes the sixth row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )
                                // The lot-size cell at position 18 is alone in the last row.
                                items.add(
                                    KeyValueBean(
                                        0,
                                        getResString(getContext(), R.string.s_ms),
                                        detail.lotSize
                                            .toString() + getResString(getContext(), R.string.s_g)
                                    )
                                )
                            }
                        }
                    }
                } else if ("US" == detail.market) {
                    // US markets get a tail only when expanded; collapsed, they keep the base
                    // cells.
                    if (more) {
                        // The language decides both which cells are added and their order.
                        if (en) {
                            // The English US tail holds ten cells at positions 6 to 15, 16 in all.
                            // It has no floatShare, peLyr or VWAP cell. turnover at position 6 has
                            // no zero check.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_hsl),
                                    format2(detail.turnover * 100) + "%"
                                )
                            )
                            // totalShares is at position 7.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zgb),
                                    formatTBM(getContext(), detail.totalShares)
                                )
                            )
                            // peStatic at position 8 completes the third row.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_sylj),
                                    if (detail.peStatic == 0.0) "--" else format2(
                                        detail.peStatic
                                    )
                                )
                            )
                            // high52w begins the fourth row at position 9.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zzg),
                                    if (detail.high52w == 0.0) "--" else formatPrecision(
                                        detail.high52w,
                                        detail.precision
                                    )
                                )
                            )
                            // amplitude is multiplied by 100 and formatted even when it is 0.0, so
                            // a zero shows as a formatted zero with "%".
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zf),
                                    format2(detail.amplitude * 100) + "%"
                                )
                            )
                            // The lot-size cell at position 11 completes the fourth row.
                            items.add(
                                KeyValueBean(
                                    0, getResString(getContext(), R.string.s_ms),
                                    detail.lotSize
                                        .toString() + getResString(getContext(), R.string.s_g)
                                )
                            )
                            // low52w begins the fifth row at position 12.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zzd),
                                    if (detail.low52w == 0.0) "--" else formatPrecision(
                                        detail.low52w,
                                        detail.precision
                                    )
                                )
                            )
                            // dividend is at position 13, formatted by format3.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_gx),
                                    if (detail.dividend == 0.0) "--" else format3(
                                        detail.dividend
                                    )
                                )
                            )
                            // pb at position 14 completes the fifth row.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_sjl),
                                    if (detail.pb == 0.0) "--" else format2(
                                        detail.pb
                                    )
                                )
                            )
                            // dividendRate at position 15 is alone in the last row.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_gxl),
                                    if (detail.dividendRate == 0.0) "--" else format2(
                                        detail.dividendRate * 100
                                    ) + "%"
                                )
                            )
                        } else {
                            // The non-English US tail puts volume at position 3, so volumeIndex is
                            // 3 while expanded and -1 while collapsed. It has eleven cells, 14 in
                            // all.
                            items.add(
                                KeyValueBean(
                                    R.id.成交量,
                                    getResString(getContext(), R.string.s_cjl),
                                    formatTBM(getContext(), detail.volume)
                                )
                            )
                            // totalShares is at position 4.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zgb),
                                    formatTBM(getContext(), detail.totalShares)
                                )
                            )
                            // peStatic at position 5 completes the second row.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_sylj),
                                    if (detail.peStatic == 0.0) "--" else format2(
                                        detail.peStatic
                                    )
                                )
                            )
                            // turnover begins the third row at position 6.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_hsl),
                                    format2(detail.turnover * 100) + "%"
                                )
                            )
                            // amplitude is at position 7, with no zero check.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zf),
                                    format2(detail.amplitude * 100) + "%"
                                )
                            )
                            // The lot-size cell at position 8 completes the third row.
                            items.add(
                                KeyValueBean(
                                    0, getResString(getContext(), R.string.s_ms),
                                    detail.lotSize
                                        .toString() + getResString(getContext(), R.string.s_g)
                                )
                            )
                            // high52w begins the fourth row at position 9.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zzg),
                                    if (detail.high52w == 0.0) "--" else formatPrecision(
                                        detail.high52w,
                                        detail.precision
                                    )
                                )
                            )
                            // dividend is at position 10.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_gx),
                                    if (detail.dividend == 0.0) "--" else format3(
                                        detail.dividend
                                    )
                                )
                            )
                            // pb at position 11 completes the fourth row.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_sjl),
                                    if (detail.pb == 0.0) "--" else format2(
                                        detail.pb
                                    )
                                )
                            )
                            // low52w begins the fifth row at position 12.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_zzd),
                                    if (detail.low52w == 0.0) "--" else formatPrecision(
                                        detail.low52w,
                                        detail.precision
                                    )
                                )
                            )
                            // dividendRate at position 13 ends the list, so the last row has two
                            // cells.
                            items.add(
                                KeyValueBean(
                                    0,
                                    getResString(getContext(), R.string.s_gxl),
                                    if (detail.dividendRate == 0.0) "--" else format2(
                                        detail.dividendRate * 100
                                    ) + "%"
                                )
                            )
                        }
                    }
                } else if (more) {
                    // Any market that is neither "US" nor a substring of "SZSE,SSE" uses this
                    // tail, and only when expanded.
                    if (en) {
                        // The English tail for other markets holds eleven cells at positions 6 to
                        // 16, 17 in all. It has peLyr but no floatShare or VWAP cell.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hsl),
                                format2(detail.turnover * 100) + "%"
                            )
                        )
                        // totalShares is at position 7.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zgb),
                                formatTBM(getContext(), detail.totalShares)
                            )
                        )
                        // peStatic at position 8 completes the third row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_sylj),
                                if (detail.peStatic == 0.0) "--" else format2(
                                    detail.peStatic
                                )
                            )
                        )
                        // high52w begins the fourth row at position 9.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zzg),
                                if (detail.high52w == 0.0) "--" else formatPrecision(
                                    detail.high52w,
                                    detail.precision
                                )
                            )
                        )
                        // As in the US tails, amplitude here has no zero check.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zf),
                                format2(detail.amplitude * 100) + "%"
                            )
                        )
                        // peLyr at position 11 completes the fourth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_syld),
                                if (detail.peLyr == 0.0) "--" else format2(
                                    detail.peLyr
                                )
                            )
                        )
                        // low52w begins the fifth row at position 12.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zzd),
                                if (detail.low52w == 0.0) "--" else formatPrecision(
                                    detail.low52w,
                                    detail.precision
                                )
                            )
                        )
                        // dividend is at position 13.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_gx),
                                if (detail.dividend == 0.0) "--" else format3(
                                    detail.dividend
                                )
                            )
                        )
                        // pb at position 14 completes the fifth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_sjl),
                                if (detail.pb == 0.0) "--" else format2(
                                    detail.pb
                                )
                            )
                        )
                        // dividendRate begins the last row at position 15.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_gxl),
                                if (detail.dividendRate == 0.0) "--" else format2(
                                    detail.dividendRate * 100
                                ) + "%"
                            )
                        )
                        // The lot-size cell at position 16 ends the list, so the last row has two
                        // cells.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                    } else {
                        // The non-English tail for other markets adds volume at position 3. It has
                        // twelve cells, 15 in all, which is five full rows.
                        items.add(
                            KeyValueBean(
                                R.id.成交量,
                                getResString(getContext(), R.string.s_cjl),
                                formatTBM(getContext(), detail.volume)
                            )
                        )
                        // totalShares is at position 4.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zgb),
                                formatTBM(getContext(), detail.totalShares)
                            )
                        )
                        // peStatic at position 5 completes the second row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_sylj),
                                if (detail.peStatic == 0.0) "--" else format2(
                                    detail.peStatic
                                )
                            )
                        )
                        // turnover begins the third row at position 6.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hsl),
                                format2(detail.turnover * 100) + "%"
                            )
                        )
                        // amplitude is at position 7, with no zero check.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zf),
                                format2(detail.amplitude * 100) + "%"
                            )
                        )
                        // peLyr at position 8 completes the third row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_syld),
                                if (detail.peLyr == 0.0) "--" else format2(
                                    detail.peLyr
                                )
                            )
                        )
                        // high52w begins the fourth row at position 9.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zzg),
                                if (detail.high52w == 0.0) "--" else formatPrecision(
                                    detail.high52w,
                                    detail.precision
                                )
                            )
                        )
                        // dividend is at position 10.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_gx),
                                if (detail.dividend == 0.0) "--" else format3(
                                    detail.dividend
                                )
                            )
                        )
                        // pb at position 11 completes the fourth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_sjl),
                                if (detail.pb == 0.0) "--" else format2(
                                    detail.pb
                                )
                            )
                        )
                        // low52w begins the fifth row at position 12.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zzd),
                                if (detail.low52w == 0.0) "--" else formatPrecision(
                                    detail.low52w,
                                    detail.precision
                                )
                            )
                        )
                        // dividendRate is at position 13.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_gxl),
                                if (detail.dividendRate == 0.0) "--" else format2(
                                    detail.dividendRate * 100
                                ) + "%"
                            )
                        )
                        // The lot-size cell at position 14 completes the fifth and last row.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                    }
                }
            }

            // Types 2, 14 and 41 share the same layout
            2, 14, 41 -> {
                // The English list for these types has five cells, with amount at 0 and volume at
                // 3. `more` is never read in this branch, and the arrow is not created or updated
                // for these types, so a tap only flips showMore.
                if (en) {
                    // Amount leads the list, so amountIndex is 0 in both languages for these
                    // types.
                    items.add(
                        KeyValueBean(
                            R.id.成交额,
                            getResString(getContext(), R.string.s_cje),
                            formatTBM(getContext(), detail.amount)
                        )
                    )
                    // The value text is `low` formatted with `precision`. The extra number is
                    // low minus close.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zd1),
                            formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zs),
                            formatPrecision(
                                detail.close,
                                detail.precision
                            )
                        )
                    )
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    // amplitude is multiplied by 100 with no zero check and sits at position 4, so
                    // the second row holds two cells.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zf),
                            format2(detail.amplitude * 100) + "%"
                        )
                    )
                } else {
                    // The non-English list is one row: amount at 0, volume at 1, amplitude at 2.
                    // The scan gives amountIndex 0 and volumeIndex 1.
                    items.add(
                        KeyValueBean(
                            R.id.成交额,
                            getResString(getContext(), R.string.s_cje),
                            formatTBM(getContext(), detail.amount)
                        )
                    )
                    // This volume cell is at position 1, not 3 as in the English list, so
                    // updateVolume targets different positions for the two languages.
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    // amplitude completes the single row, again without a zero check.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zf),
                            format2(detail.amplitude * 100) + "%"
                        )
                    )
                }
            }

            // Both type 11 base lists start with volume at position 0. After that, English adds
            // the s_zd1 cell and close, while the other set adds amount and effectiveLeverage.
            11 -> {
                // The language decides whether amount is in the base list or only in the expanded
                // tail.
                if (en) {
                    // volume at position 0 gives volumeIndex 0 for every type 11 list.
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    // As in the type 2 branch, the formatted `low` is paired with low minus
                    // close.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zd1),
                            formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zs),
                            formatPrecision(
                                detail.close,
                                detail.precision
                            )
                        )
                    )
                } else {
                    // In the non-English lists volumeIndex is 0 and amountIndex is 1 whether the
                    // list is expanded or not, because the tail adds no live ids.
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    // amount is at position 1 of the base row.
                    items.add(
                        KeyValueBean(
                            R.id.成交额,
                            getResString(getContext(), R.string.s_cje),
                            formatTBM(getContext(), detail.amount)
                        )
                    )
                    // An effectiveLeverage of 0.0 shows "--"; any other value is formatted with
                    // the bean's precision.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_yxgg),
                            if (detail.effectiveLeverage == 0.0) "--" else formatPrecision(
                                detail.effectiveLeverage,
                                detail.precision
                            )
                        )
                    )
                }
                // The tail goes after the base list in both languages, and it is the only part of
                // type 11 that `more` controls.
                if (more) {
                    // The English tail holds sixteen cells starting at position 3, 19 in all.
                    if (en) {
                        // In English the amount cell first appears here. When the list is
                        // collapsed there is no amount cell, so this call's scan sets amountIndex
                        // to -1.
                        items.add(
                            KeyValueBean(
                                R.id.成交额,
                                getResString(getContext(), R.string.s_cje),
                                formatTBM(getContext(), detail.amount)
                            )
                        )
                        // makePeace at position 4 is formatted with the bean's precision, and 0.0
                        // shows "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )
                        // effectiveLeverage is at position 5 here, while the non-English lists
                        // show it in the base row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yxgg),
                                if (detail.effectiveLeverage == 0.0) "--" else formatPrecision(
                                    detail.effectiveLeverage,
                                    detail.precision
                                )
                            )
                        )
                        // streetRatio is multiplied by 100 and followed by "%", so 0.25 reaches
                        // format2 as 25.0. A value of exactly 0.0 shows "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else format2(
                                    detail.streetRatio * 100
                                ) + "%"
                            )
                        )
                        // premium is scaled like streetRatio: 0.031 reaches format2 as about 3.1,
                        // followed by "%".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yj),
                                if (detail.premium == 0.0) "--" else format2(
                                    detail.premium * 100
                                ) + "%"
                            )
                        )
                        // extendedWave is formatted with the bean's precision, and 0.0 shows "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else formatPrecision(
                                    detail.extendedWave,
                                    detail.precision
                                )
                            )
                        )
                        // A streetVolume of 0.0 shows "--". Otherwise it goes through formatTBM,
                        // like volume and amount.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else formatTBM(
                                    getContext(), detail.streetVolume
                                )
                            )
                        )
                        // exchangePrice is formatted with the bean's precision, and 0.0 shows
                        // "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else formatPrecision(
                                    detail.exchangePrice,
                                    detail.precision
                                )
                            )
                        )
                        // exchangeRatio goes to format2 as it is, not multiplied by 100 and with
                        // no "%", unlike streetRatio and premium.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else format2(
                                    detail.exchangeRatio
                                )
                            )
                        )
                        // delta is formatted with the bean's precision, and 0.0 shows "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else formatPrecision(
                                    detail.delta,
                                    detail.precision
                                )
                            )
                        )
                        // lotSize is followed directly by the s_g string, as in the type 1 tails.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                        // leverageRatio goes to format2 unscaled, and 0.0 shows "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else format2(
                                    detail.leverageRatio
                                )
                            )
                        )
                        // exercisePrice is formatted with the bean's precision, and 0.0 shows
                        // "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else formatPrecision(
                                    detail.exercisePrice,
                                    detail.precision
                                )
                            )
                        )
                        // maturityDate is shown as stored. The next cell checks lastTradeDate for
                        // blank text.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )
                        // isBlank treats an empty or whitespace-only lastTradeDate as missing and
                        // shows "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )
                        // makePeace is added again as the last English cell, at position 18, alone
                        // in the last row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )
                    } else {
                        // The non-English tail holds thirteen cells at positions 3 to 15, 16 in
                        // all. Its fields are those of the English tail without amount,
                        // effectiveLeverage and the first makePeace cell.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else format2(
                                    detail.streetRatio * 100
                                ) + "%"
                            )
                        )
                        // premium is at position 4, multiplied by 100 with "%".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yj),
                                if (detail.premium == 0.0) "--" else format2(
                                    detail.premium * 100
                                ) + "%"
                            )
                        )
                        // extendedWave at position 5 completes the second row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else formatPrecision(
                                    detail.extendedWave,
                                    detail.precision
                                )
                            )
                        )
                        // streetVolume begins the third row at position 6.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else formatTBM(
                                    getContext(), detail.streetVolume
                                )
                            )
                        )
                        // exchangePrice is at position 7.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else formatPrecision(
                                    detail.exchangePrice,
                                    detail.precision
                                )
                            )
                        )
                        // exchangeRatio at position 8 completes the third row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else format2(
                                    detail.exchangeRatio
                                )
                            )
                        )
                        // delta begins the fourth row at position 9.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else formatPrecision(
                                    detail.delta,
                                    detail.precision
                                )
                            )
                        )
                        // The lot-size cell is at position 10.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                        // leverageRatio at position 11 completes the fourth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else format2(
                                    detail.leverageRatio
                                )
                            )
                        )
                        // exercisePrice begins the fifth row at position 12.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else formatPrecision(
                                    detail.exercisePrice,
                                    detail.precision
                                )
                            )
                        )
                        // maturityDate is shown as stored, at position 13.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )
                        // A blank lastTradeDate shows "--" at position 14.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )
                        // makePeace at position 15 is alone in the sixth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )
                    }
                }
            }

            // The type 12 base lists match those of type 11, except that the non-English third
            // cell is callPrice instead of effectiveLeverage. volume is at position 0 in both
            // languages.
            12 -> {
                // As in type 11, English lists get amount only once expanded.
                if (en) {
                    // volume at position 0 gives volumeIndex 0 for every type 12 list.
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    // The formatted `low` is paired with low minus close, as in the other
                    // English base lists.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zd1),
                            formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )
                    // close completes the English base row at position 2.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zs),
                            formatPrecision(
                                detail.close,
                                detail.precision
                            )
                        )
                    )
                } else {
                    // The non-English base is volume at 0, amount at 1 and callPrice at 2, so the
                    // indices are 0 and 1 whether the list is expanded or not.
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    items.add(
                        KeyValueBean(
                            R.id.成交额,
                            getResString(getContext(), R.string.s_cje),
                            formatTBM(getContext(), detail.amount)
                        )
                    )
                    // A callPrice of 0.0 shows "--"; any other value is formatted with the bean's
                    // precision.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_shj),
                            if (detail.callPrice == 0.0) "--" else formatPrecision(
                                detail.callPrice,
                                detail.precision
                            )
                        )
                    )
                }
                // `more` adds only the tail; the base list is the same in both states.
                if (more) {
                    if (en) {
                        // The English tail holds sixteen cells starting at position 3, 19 in all.
                        // amount comes first, so expanding sets amountIndex to 3 and collapsing
                        // sets it to -1.
                        items.add(
                            KeyValueBean(
                                R.id.成交额,
                                getResString(getContext(), R.string.s_cje),
                                formatTBM(getContext(), detail.amount)
                            )
                        )
                        // The s_jnjw cell reads no bean field and always shows the literal "--".
                        // Here it is at position 4.
                        items.add(KeyValueBean(0, getResString(getContext(), R.string.s_jnjw), "--"))
                        // callPrice is at position 5, with the same zero check as in the
                        // non-English base.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_shj),
                                if (detail.callPrice == 0.0) "--" else formatPrecision(
                                    detail.callPrice,
                                    detail.precision
                                )
                            )
                        )
                        // streetRatio begins the third row at position 6, multiplied by 100 with
                        // "%".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else format2(
                                    detail.streetRatio * 100
                                ) + "%"
                            )
                        )
                        // premium is at position 7.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yj),
                                if (detail.premium == 0.0) "--" else format2(
                                    detail.premium * 100
                                ) + "%"
                            )
                        )
                        // A backRecoveryPrice of 0.0 shows "--"; any other value is formatted with
                        // the bean's precision.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jshj),
                                if (detail.backRecoveryPrice == 0.0) "--" else formatPrecision(
                                    detail.backRecoveryPrice,
                                    detail.precision
                                )
                            )
                        )
                        // streetVolume begins the fourth row at position 9.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else formatTBM(
                                    getContext(), detail.streetVolume
                                )
                            )
                        )
                        // The lot-size cell is at position 10.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                        // leverageRatio at position 11 completes the fourth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else format2(
                                    detail.leverageRatio
                                )
                            )
                        )
                        // exercisePrice begins the fifth row at position 12.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else formatPrecision(
                                    detail.exercisePrice,
                                    detail.precision
                                )
                            )
                        )
                        // exchangePrice is at position 13.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else formatPrecision(
                                    detail.exchangePrice,
                                    detail.precision
                                )
                            )
                        )
                        // exchangeRatio at position 14 completes the fifth row; it is passed to
                        // format2 unscaled.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else format2(
                                    detail.exchangeRatio
                                )
                            )
                        )
                        // makePeace begins the sixth row at position 15.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )
                        // maturityDate is shown as stored, at position 16.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )
                        // A blank lastTradeDate shows "--" at position 17.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )
                        // The s_jnjw cell appears here again at position 18, alone in the last
                        // row, still with the fixed "--".
                        items.add(KeyValueBean(0, getResString(getContext(), R.string.s_jnjw), "--"))
                    } else {
                        // The non-English tail holds thirteen cells at positions 3 to 15, 16 in
                        // all, and adds no live ids.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else format2(
                                    detail.streetRatio * 100
                                ) + "%"
                            )
                        )
                        // premium is at position 4.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yj),
                                if (detail.premium == 0.0) "--" else format2(
                                    detail.premium * 100
                                ) + "%"
                            )
                        )
                        // backRecoveryPrice at position 5 completes the second row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jshj),
                                if (detail.backRecoveryPrice == 0.0) "--" else formatPrecision(
                                    detail.backRecoveryPrice,
                                    detail.precision
                                )
                            )
                        )
                        // streetVolume begins the third row at position 6.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else formatTBM(
                                    getContext(), detail.streetVolume
                                )
                            )
                        )
                        // The lot-size cell is at position 7.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                        // leverageRatio at position 8 completes the third row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else format2(
                                    detail.leverageRatio
                                )
                            )
                        )
                        // exercisePrice begins the fourth row at position 9.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else formatPrecision(
                                    detail.exercisePrice,
                                    detail.precision
                                )
                            )
                        )
                        // exchangePrice is at position 10.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else formatPrecision(
                                    detail.exchangePrice,
                                    detail.precision
                                )
                            )
                        )
                        // exchangeRatio at position 11 completes the fourth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else format2(
                                    detail.exchangeRatio
                                )
                            )
                        )
                        // makePeace begins the fifth row at position 12.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )
                        // maturityDate is shown as stored, at position 13.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )
                        // A blank lastTradeDate shows "--" at position 14.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )
                        // The fixed "--" s_jnjw cell at position 15 is alone in the sixth row.
                        items.add(KeyValueBean(0, getResString(getContext(), R.string.s_jnjw), "--"))
                    }
                }
            }

            // The non-English base for type 13 is the only base list with no live cell. So,
            // collapsed, both indices are -1 and both update methods do nothing.
            13 -> {
                // The English base matches types 11 and 12: volume at 0, the s_zd1 cell at 1,
                // close at 2.
                if (en) {
                    items.add(
                        KeyValueBean(
                            R.id.成交量,
                            getResString(getContext(), R.string.s_cjl),
                            formatTBM(getContext(), detail.volume)
                        )
                    )
                    // The fourth argument is again low minus close, for example -0.50 for low 9.50
                    // and close 10.00.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zd1),
                            formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )
                    // close is formatted with the bean's precision and completes the English base
                    // row.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_zs),
                            formatPrecision(
                                detail.close,
                                detail.precision
                            )
                        )
                    )
                } else {
                    // The first cell shows strikePrice2 and the second shows strikePrice1, in that
                    // order. Neither has a zero check, so 0.0 is formatted with the bean's
                    // precision.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_xxj),
                            formatPrecision(
                                detail.strikePrice2,
                                detail.precision
                            )
                        )
                    )
                    // strikePrice1 is at position 1, the middle of the base row.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_sxj),
                            formatPrecision(
                                detail.strikePrice1,
                                detail.precision
                            )
                        )
                    )
                    // An inlineFlag of 0 selects the s_jn1 string; any other value selects s_jw1.
                    items.add(
                        KeyValueBean(
                            0,
                            getResString(getContext(), R.string.s_jnjw1),
                            if (detail.inlineFlag == 0) getResString(getContext(), R.string.s_jn1) else getResString(
                                getContext(), R.string.s_jw1
                            )
                        )
                    )
                }
                // The tail is appended only when expanded; for the non-English lists that is the
                // only time volume and amount appear.
                if (more) {
                    if (en) {
                        // The English tail holds eleven cells starting at position 3, 14 in all.
                        // amount is first, so amountIndex is 3 when expanded and -1 when
                        // collapsed, while volumeIndex stays 0.
                        items.add(
                            KeyValueBean(
                                R.id.成交额,
                                getResString(getContext(), R.string.s_cje),
                                formatTBM(getContext(), detail.amount)
                            )
                        )
                        // effectiveLeverage has a zero check in this English tail.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yxgg),
                                if (detail.effectiveLeverage == 0.0) "--" else formatPrecision(
                                    detail.effectiveLeverage,
                                    detail.precision
                                )
                            )
                        )
                        // streetRatio is at position 5, multiplied by 100 with "%".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else format2(
                                    detail.streetRatio * 100
                                ) + "%"
                            )
                        )
                        // premium begins the third row at position 6.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yj),
                                if (detail.premium == 0.0) "--" else format2(
                                    detail.premium * 100
                                ) + "%"
                            )
                        )
                        // extendedWave is at position 7, formatted with the bean's precision.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else formatPrecision(
                                    detail.extendedWave,
                                    detail.precision
                                )
                            )
                        )
                        // streetVolume at position 8 completes the third row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else formatTBM(
                                    getContext(), detail.streetVolume
                                )
                            )
                        )
                        // Here maturityDate and lastTradeDate are shown as stored, while the
                        // non-English tail below shows "--" for blank ones.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_zhjy),
                                detail.lastTradeDate
                            )
                        )

                        // delta is at position 11, completing the fourth row.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else formatPrecision(
                                    detail.delta,
                                    detail.precision
                                )
                            )
                        )
                        // The lot-size cell begins the last row at position 12.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                        // leverageRatio at position 13 ends the list, so the last row has two
                        // cells.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else format2(
                                    detail.leverageRatio
                                )
                            )
                        )
                    } else {
                        // The non-English tail holds twelve cells, with volume at 3 and amount at
                        // 4, 15 in all. Expanding sets volumeIndex to 3 and amountIndex to 4;
                        // collapsing sets both back to -1.
                        items.add(
                            KeyValueBean(
                                R.id.成交量,
                                getResString(getContext(), R.string.s_cjl),
                                formatTBM(getContext(), detail.volume)
                            )
                        )
                        // amount at position 4 is the second live cell in this tail.
                        items.add(
                            KeyValueBean(
                                R.id.成交额,
                                getResString(getContext(), R.string.s_cje),
                                formatTBM(getContext(), detail.amount)
                            )
                        )
                        // effectiveLeverage has no zero check here, so 0.0 is formatted with the
                        // bean's precision and not shown as "--".
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_yxgg),
                                formatPrecision(
                                    detail.effectiveLeverage,
                                    detail.precision
                                )
                            )
                        )
                        // streetRatio begins the third row at position 6.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else format2(
                                    detail.streetRatio * 100
                                ) + "%"
                            )
                        )
                        // premium is at position 7.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_yj),
                                if (detail.premium == 0.0) "--" else format2(
                                    detail.premium * 100
                                ) + "%"
                            )
                        )
                        // extendedWave at position 8 completes the third row.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else formatPrecision(
                                    detail.extendedWave,
                                    detail.precision
                                )
                            )
                        )
                        // streetVolume begins the fourth row at position 9.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else formatTBM(
                                    getContext(), detail.streetVolume
                                )
                            )
                        )
                        // A blank maturityDate shows "--" at position 10.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_dqrq),
                                if (detail.maturityDate.isBlank()) "--" else detail.maturityDate
                            )
                        )
                        // A blank lastTradeDate shows "--" at position 11, which completes the
                        // fourth row.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )
                        // delta begins the fifth row at position 12.
                        items.add(
                            KeyValueBean(
                                0,
                                getResString(getContext(), R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else formatPrecision(
                                    detail.delta,
                                    detail.precision
                                )
                            )
                        )
                        // The lot-size cell is at position 13.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_ms),
                                detail.lotSize
                                    .toString() + getResString(getContext(), R.string.s_g)
                            )
                        )
                        // leverageRatio at position 14 completes the fifth and last row.
                        items.add(
                            KeyValueBean(
                                0, getResString(getContext(), R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else format2(
                                    detail.leverageRatio
                                )
                            )
                        )
                    }
                }
            }

            else -> {}
        }
        // Records where the live-updated cells landed in this list. If an id occurs more than
        // once, the later position wins. If an id is absent, the index is -1.
        run {
            // Both indices are reset before the scan, so that a position from an earlier list
            // cannot remain when the new list lacks that id. Otherwise updateAmount or
            // updateVolume would rewrite whatever cell now sits there.
            volumeIndex = -1
            amountIndex = -1
            var i = 0
            // The size is read once; the list is not changed during the scan.
            val size: Int = items.size
            // The scan visits every cell. For example, an expanded non-English type 13 list ends
            // with volumeIndex 3 and amountIndex 4.
            while (i < size) {
                // Cells that are not live use id 0. Android resource ids are never 0, so those
                // cells never match either id.
                if (R.id.成交量 == items[i].id) volumeIndex = i
                if (R.id.成交额 == items[i].id) amountIndex = i
                i++
            }
        }
        // Gives this list to the adapter as its data. The positions just scanned are then the
        // positions that updateAmount and updateVolume pass to getItem.
        valueAdapter.setNewInstance(items)
        // Only types 1, 11, 12 and 13 touch the arrow. If a view exists at child index 1, only its
        // background changes: R.mipmap.xiangshang when expanded, R.mipmap.xiangxia when collapsed.
        // setBackgroundResource returns Unit, so the elvis branch runs only when getChildAt(1) is
        // null. Reading `arrow` there creates and appends the ImageView with its initial
        // background.
        if (detail.securityType == 1 || detail.securityType == 11 || detail.securityType == 12 || detail.securityType == 13) {
            // Update the existing arrow child, or create the arrow if it is not there yet
            getChildAt(1)?.setBackgroundResource(if (more) R.mipmap.xiangshang else R.mipmap.xiangxia) ?: arrow
        }
    }

    /**
     * Writes a new amount into the cell that the last showDetail call placed at amountIndex and
     * into the stored bean, then redraws only that cell. When the current list has no amount cell,
     * amountIndex is -1 and the whole call is skipped, including the bean write. A later toggle
     * that brings the amount cell back then shows the amount the bean already held.
     */
    fun updateAmount(amount: Double) {
        // The lower bound rules out -1, meaning no amount cell. The upper bound keeps getItem
        // within the adapter's data if that list is shorter than the one that was scanned.
        if (amountIndex > -1 && amountIndex < valueAdapter.data.size) {
            // detail is null only before the first showDetail call, and then amountIndex is still
            // -1, so this branch is not reached.
            if (detail != null) {
                // detail is a mutable property, so Kotlin cannot smart-cast it after the null
                // check, and `!!` is used instead. Because the bean is shared, the next rebuild
                // formats this new amount.
                detail!!.amount = amount
            }
            // getItem returns the KeyValueBean at that position, and its value is changed on that
            // same object, so no new list is made.
            val item = valueAdapter.getItem(amountIndex)
            // The same formatTBM call that showDetail uses, so the text matches what a full
            // rebuild would show.
            val value = formatTBM(getContext(), amount)
            item.value = value
            // Redraws one item only; because change animations were switched off in init, the
            // cell's text simply changes.
            valueAdapter.notifyItemChanged(amountIndex)
        }
    }

    /**
     * Works like updateAmount, but for the cell with id R.id.成交量. After an English type 1 list
     * volumeIndex is 3, so a call with 1250000.0 rewrites position 3. After a collapsed
     * non-English type 1 list it is -1, and the call does nothing.
     */
    fun updateVolume(volume: Double) {
        // Checks the same two bounds as updateAmount, here against volumeIndex.
        if (volumeIndex > -1 && volumeIndex < valueAdapter.data.size) {
            if (detail != null) {
                // The new volume is stored in the shared bean, so a later toggle shows it without
                // waiting for another update.
                detail!!.volume = volume
            }
            // The bean at volumeIndex is changed in place.
            val item = valueAdapter.getItem(volumeIndex)
            val value = formatTBM(getContext(), volume)
            // Only the value text is replaced; the key and id stay as showDetail set them.
            item.value = value
            // Rebinds only the volume cell, leaving the other cells as they are.
            valueAdapter.notifyItemChanged(volumeIndex)
        }
    }
}
