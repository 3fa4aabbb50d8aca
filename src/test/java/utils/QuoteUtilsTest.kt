/*
 * Pins the number formatting of QuoteUtils: fixed digits rounded half up, thousands separators,
 * exact division of a text amount, abbreviation by language, plus signs, and the price bands that
 * give tick sizes.
 */
package utils

import com.prinono.eurasian.R
import data.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuoteUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pricesKeepTheAskedDigitsRoundingHalfUp() {
        // 12.3456 to three digits rounds the fourth digit, 6, up: 12.346.
        assertEquals("12.346", QuoteUtils.formatFixedDigits(12.3456, 3))
        assertEquals("5.0", QuoteUtils.formatFixedDigits(5.0, 1))
        // Asking for 7 digits still gives two, while asking for 1 gives one, so more than two
        // digits are not honoured here.
        assertEquals("5.00", QuoteUtils.formatFixedDigits(5.0, 7))
        // Two decimals with grouping: .891 becomes .89.
        assertEquals("1,234,567.89", QuoteUtils.formatThousands(1234567.891))
    }

    @Test
    fun quantitiesDivideExactlyWhateverTheDividendsScale() {
        // The most a balance of 10 buys at 4.0 is 2.5, not 3 (which would cost more than the balance).
        assertEquals(2.5, QuoteUtils.divideScaled("10", 4.0), 0.0)
    }

    @Test
    fun amountsAbbreviateByLanguage() {
        // LanguageManager holds global state, so each group of checks sets the language it needs
        // first.
        LanguageManager.setLanguage("en")
        // Below ten thousand there is no suffix and no decimals.
        assertEquals("9999", QuoteUtils.formatAbbrevAmountEn(context, 9999.0))
        // 12345 / 1000 = 12.345, rounded half up to 12.35 with K.
        assertEquals("12.35K", QuoteUtils.formatAbbrevAmountEn(context, 12345.0))
        assertEquals("1.50B", QuoteUtils.formatAbbrevAmountEn(context, 1.5e9))
        // A negative amount keeps its sign, and a whole result drops its decimals, unlike 1.50B
        // above.
        assertEquals("-2M", QuoteUtils.formatAbbrevAmountEn(context, -2e6))
        LanguageManager.setLanguage("zh-CN")
        // In Chinese the unit is ten thousand: 123456 / 10000 = 12.3456, giving 12.35 and the
        // R.string.s_w suffix.
        assertEquals("12.35" + context.getString(R.string.s_w), QuoteUtils.formatAbbrevAmountEn(context, 123456.0))
    }

    @Test
    fun changesGetAPlusOnlyWhenPositive() {
        assertEquals("+", QuoteUtils.plusSign(0.5))
        // Zero counts as not positive and gets no sign.
        assertEquals("", QuoteUtils.plusSign(0.0))
        assertEquals("", QuoteUtils.plusSign(-1.0))
    }

    @Test
    fun hkPriceStepsFollowTheBands() {
        assertEquals(0.001, QuoteUtils.tickSizeLevelC(0.005), 0.0)
        // 0.25 already takes the higher step, so each band's lower bound belongs to that band.
        assertEquals(0.005, QuoteUtils.tickSizeLevelC(0.25), 0.0)
        assertEquals(0.01, QuoteUtils.tickSizeLevelC(9.99), 0.0)
        // 9.99 and 10.0 fall on either side of a band boundary: steps 0.01 and 0.02.
        assertEquals(0.02, QuoteUtils.tickSizeLevelC(10.0), 0.0)
        assertEquals(5.0, QuoteUtils.tickSizeLevelC(9995.0), 0.0)
    }
}
