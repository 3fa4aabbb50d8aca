/*
 * Static helpers for a quote and trading UI: they format numbers with DecimalFormat and
 * BigDecimal, map exchange codes and integer status codes to localized strings, give tick sizes by
 * price band, build field-name lists, and load images with Glide. The static appContext, stored by
 * setAppContext, backs getStringRes when it gets a null Context, and also backs appResources,
 * colorOf, drawableOf and the toast helpers, so setAppContext must run before any of them. The
 * higher-level formatters, such as formatSmart, formatAdaptive and the two amount abbreviators,
 * test whether a value is whole with num % 1 and then hand it to the integer or two-decimal
 * formatter. Many string helpers throw on null input because they call methods on it directly.
 */
package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prinono.eurasian.R;

import data.LanguageManager;
import data.UserSession;
import res.ResourceHelper;
import res.SkinResourcesHolder;
import richtext.RichTextParser;
import views.FakeBoldSpan;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;
import static java.lang.Double.parseDouble;
import static java.lang.Math.abs;
import static java.math.BigDecimal.ROUND_HALF_UP;
import static java.util.Arrays.asList;

public class QuoteUtils {

    /**
     * Shared by every static helper that takes no Context; it stays null until setAppContext is
     * called.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Only the exact strings "HKEX" and "US" are matched, and any other value, null included,
     * falls through to "CNY" because the literal is the receiver of equals.
     */
    public static String marketCurrency(String exchange) {
        if ("HKEX".equals(exchange)) {
            return "HKD";
        } else if ("US".equals(exchange)) {
            return "USD";
        } else {
            return "CNY";
        }
    }

    /**
     * String.split takes a regex, so the pipe is escaped; a bare "|" would be an empty alternation
     * and would split between every character. Trailing empty pieces are dropped, so "a|b||" gives
     * [a, b]. Arrays.asList returns a fixed-size list, and add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List<String> splitPipeToList(String source) {
        return asList(source.split("\\|"));
    }

    /**
     * A null or unknown currency selects the last resource, and the Context may be null because
     * getStringRes falls back to the app resources.
     */
    public static String currencyName(Context c, String currency) {
        if ("HKD".equals(currency)) {
            return getStringRes(c, R.string.s_hkd);
        } else if ("USD".equals(currency)) {
            return getStringRes(c, R.string.s_usd);
        } else {
            return getStringRes(c, R.string.s_qtbz);
        }
    }

    /**
     * Same rules as splitPipeToList: trailing empty pieces are dropped, the list is fixed-size,
     * and a null source throws NullPointerException.
     */
    public static List<String> splitCommaToList(String source) {
        return asList(source.split(","));
    }

    /**
     * The result scale is the number of characters after the dot in String.valueOf(subtrahend).
     * For example, "10.5" minus 0.01 gives a scale of 2, and 10.49 is returned as "10.49"; a whole
     * subtrahend such as 1.0 prints as "1.0" and gives a scale of 1.
     */
    public static String subtractScaled(String minuend, double subtrahend) {
        String s = String.valueOf(subtrahend);
        int scale = s.length() - s.indexOf(".") - 1;
        BigDecimal lhs = new BigDecimal(minuend);
        // Double.toString feeds BigDecimal the short decimal form of the double; new
        // BigDecimal(double) would carry the full binary expansion of values such as 0.01.
        BigDecimal rhs = new BigDecimal(Double.toString(subtrahend));
        return lhs.subtract(rhs)
                .setScale(scale, RoundingMode.HALF_UP)
                .toString();
    }

    /**
     * divideAndRemainder returns {quotient, remainder}, and the remainder takes the sign of the
     * dividend. Both operands go through Double.toString, so the remainder is exact on their
     * decimal forms rather than on binary approximations as the double % operator would be. A zero
     * divisor throws ArithmeticException.
     */
    public static double remainderOf(double dividend, double divisor) {
        BigDecimal lhs = new BigDecimal(Double.toString(dividend));
        BigDecimal rhs = new BigDecimal(Double.toString(divisor));
        return lhs.divideAndRemainder(rhs)[1].doubleValue();

    }

    /**
     * Only emptiness and dot placement are checked: "1.5" passes, while "1.", ".5" and "1..5"
     * fail. Characters other than dots are not inspected, so a string that passes can still fail a
     * later numeric parse.
     */
    public static boolean isValidNumber(String input) {

        return !TextUtils.isEmpty(input) &&
                !input.endsWith(".") &&
                !input.contains("..") &&
                !input.startsWith(".");
    }

    /**
     * Returns {lower bound, upper bound, tick} for the band that holds the price, with the lower
     * bound inclusive and the upper bound exclusive; for example 15.0 gives [10.0, 20.0, 0.02].
     * The bands and ticks match tickSizeLevelC. Prices below 0.01, at or above 9995, or NaN match
     * no branch and give an empty list, so callers must check the size before reading index 2.
     */
    public static List<Double> priceTickLevels(double price) {
        List<Double> list = new ArrayList<>();
        double p = price;

        if (p >= 0.01 && p < 0.25) {
            list.add(0.01);
            list.add(0.25);
            list.add(0.001);
        } else if (p >= 0.25 && p < 0.5) {
            list.add(0.25);
            list.add(0.5);
            list.add(0.005);
        } else if (p >= 0.5 && p < 10) {
            list.add(0.5);
            list.add(10.0);
            list.add(0.01);
        } else if (p >= 10 && p < 20) {
            list.add(10.0);
            list.add(20.0);
            list.add(0.02);
        } else if (p >= 20 && p < 100) {
            list.add(20.0);
            list.add(100.0);
            list.add(0.05);
        } else if (p >= 100 && p < 200) {
            list.add(100.0);
            list.add(200.0);
            list.add(0.1);
        } else if (p >= 200 && p < 500) {
            list.add(200.0);
            list.add(500.0);
            list.add(0.2);
        } else if (p >= 500 && p < 1000) {
            list.add(500.0);
            list.add(1000.0);
            list.add(0.5);
        } else if (p >= 1000 && p < 2000) {
            list.add(1000.0);
            list.add(2000.0);
            list.add(1.0);
        } else if (p >= 2000 && p < 5000) {
            list.add(2000.0);
            list.add(5000.0);
            list.add(2.0);
        } else if (p >= 5000 && p < 9995) {
            list.add(5000.0);
            list.add(9995.0);
            list.add(5.0);
        }


        return list;
    }

    /**
     * Codes 0 through 10 map to string resources, and any other code gives an empty string. The
     * Context may be null.
     */
    public static String orderStatusText(Context context, int status) {
        switch (status) {
            case 0:
                return getStringRes(context, R.string.s_wtz);

            case 1:
                return getStringRes(context, R.string.s_wtcg);

            case 2:
                return getStringRes(context, R.string.s_wtsb);

            case 3:
                return getStringRes(context, R.string.s_cdz);

            case 4:
                return getStringRes(context, R.string.s_cdcg);

            case 5:
                return getStringRes(context, R.string.s_bfcj);

            case 6:
                return getStringRes(context, R.string.s_jywc);

            case 7:
                return getStringRes(context, R.string.s_jysb);

            case 8:
                return getStringRes(context, R.string.s_ddgq);

            case 9:
                return getStringRes(context, R.string.s_xtch);

            case 10:
                return getStringRes(context, R.string.s_bcbc);

            default:
                return "";
        }
    }

    /**
     * Types 1 through 7 select a resource; any other value leaves the initial empty string.
     */
    public static String orderTypeText(Context c, int type) {
        String priceTypeName = "";
        switch (type) {
            case 1:
                priceTypeName = getStringRes(c, R.string.s_xjd);
                break;
            case 2:
                priceTypeName = getStringRes(c, R.string.s_sjd);
                break;
            case 3:
                priceTypeName = getStringRes(c, R.string.s_zqxjd);
                break;
            case 4:
                priceTypeName = getStringRes(c, R.string.s_tbxjd);
                break;
            case 5:
                priceTypeName = getStringRes(c, R.string.s_jjsjd);
                break;
            case 6:
                priceTypeName = getStringRes(c, R.string.s_jjxjd);
                break;
            case 7:
                priceTypeName = getStringRes(c, R.string.s_sgd);
                break;
        }
        return priceTypeName;
    }

    /**
     * When the Context is null this reads from appContext, which throws NullPointerException if
     * setAppContext has not been called.
     */
    public static String getStringRes(Context c, int id) {
        if (c != null) {
            return c.getResources().getString(id);
        } else {
            return appResources().getString(id);
        }
    }

    /**
     * Types 0 through 4 map to resources; anything else returns an empty string.
     */
    public static String rightTypeText(Context context, int type) {
        switch (type) {
            case 0:
                return getStringRes(context, R.string.s_dgb);

            case 1:
                return getStringRes(context, R.string.s_rgsb);

            case 2:
                return getStringRes(context, R.string.s_yzq);

            case 3:
                return getStringRes(context, R.string.s_wzq);

            case 4:
                return getStringRes(context, R.string.s_ycx);

            default:
                return "";
        }
    }

    /**
     * Each call builds a new mutable ArrayList, so callers may change it freely. basicQuoteFields,
     * quoteSnapshotFields and indexQuoteFields return the same eleven names in the same order.
     */
    public static List<String> basicQuoteFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("latestTime");
        list.add("symbol");
        list.add("latestPrice");
        list.add("high");
        list.add("open");
        list.add("low");
        list.add("close");
        list.add("volume");
        list.add("amount");
        return list;
    }

    /**
     * Same eleven names as basicQuoteFields, in a separate new list.
     */
    public static List<String> quoteSnapshotFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("latestTime");
        list.add("symbol");
        list.add("latestPrice");
        list.add("high");
        list.add("open");
        list.add("low");
        list.add("close");
        list.add("volume");
        list.add("amount");
        return list;

    }

    /**
     * Four header names, using orderTime rather than latestTime, are followed by price, No and Vol
     * for ask levels 1 through 10 and then for bid levels 1 through 10, which makes 64 names.
     */
    public static List<String> orderBookFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("orderTime");
        list.add("symbol");
        list.add("askPrice1");
        list.add("askNo1");
        list.add("askVol1");
        list.add("askPrice2");
        list.add("askNo2");
        list.add("askVol2");
        list.add("askPrice3");
        list.add("askNo3");
        list.add("askVol3");
        list.add("askPrice4");
        list.add("askNo4");
        list.add("askVol4");
        list.add("askPrice5");
        list.add("askNo5");
        list.add("askVol5");
        list.add("askPrice6");
        list.add("askNo6");
        list.add("askVol6");
        list.add("askPrice7");
        list.add("askNo7");
        list.add("askVol7");
        list.add("askPrice8");
        list.add("askNo8");
        list.add("askVol8");
        list.add("askPrice9");
        list.add("askNo9");
        list.add("askVol9");
        list.add("askPrice10");
        list.add("askNo10");
        list.add("askVol10");
        list.add("bidPrice1");
        list.add("bidNo1");
        list.add("bidVol1");
        list.add("bidPrice2");
        list.add("bidNo2");
        list.add("bidVol2");
        list.add("bidPrice3");
        list.add("bidNo3");
        list.add("bidVol3");
        list.add("bidPrice4");
        list.add("bidNo4");
        list.add("bidVol4");
        list.add("bidPrice5");
        list.add("bidNo5");
        list.add("bidVol5");
        list.add("bidPrice6");
        list.add("bidNo6");
        list.add("bidVol6");
        list.add("bidPrice7");
        list.add("bidNo7");
        list.add("bidVol7");
        list.add("bidPrice8");
        list.add("bidNo8");
        list.add("bidVol8");
        list.add("bidPrice9");
        list.add("bidNo9");
        list.add("bidVol9");
        list.add("bidPrice10");
        list.add("bidNo10");
        list.add("bidVol10");

        return list;
    }

    /**
     * The basic eleven names plus "VWAP", for twelve in total.
     */
    public static List<String> vwapQuoteFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("latestTime");
        list.add("symbol");
        list.add("latestPrice");
        list.add("high");
        list.add("open");
        list.add("low");
        list.add("close");
        list.add("volume");
        list.add("amount");
        list.add("VWAP");
        return list;
    }

    /**
     * Seven names: the four header fields followed by latestPrice, volume and direction.
     */
    public static List<String> tradeTickFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("latestTime");
        list.add("symbol");
        list.add("latestPrice");
        list.add("volume");
        list.add("direction");
        return list;
    }

    public static List<String> indexQuoteFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("latestTime");
        list.add("symbol");
        list.add("latestPrice");
        list.add("high");
        list.add("open");
        list.add("low");
        list.add("close");
        list.add("volume");
        list.add("amount");
        return list;
    }

    /**
     * The basic eleven names plus "chg" and eight bidding fields, for twenty in total.
     */
    public static List<String> biddingFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("latestTime");
        list.add("symbol");
        list.add("latestPrice");
        list.add("high");
        list.add("open");
        list.add("low");
        list.add("close");
        list.add("volume");
        list.add("amount");
        list.add("chg");
        list.add("biddingPrice");
        list.add("biddingChg");
        list.add("biddingGain");
        list.add("biddingHigh");
        list.add("biddingLow");
        list.add("biddingVolume");
        list.add("biddingAmount");
        list.add("biddingTime");
        return list;
    }

    /**
     * Level 1 only: four header names followed by the top ask and bid price and volume, eight
     * names in all.
     */
    public static List<String> shortDepthFields() {
        List<String> list = new ArrayList<>();
        list.add("market");
        list.add("securityType");
        list.add("orderTime");
        list.add("symbol");
        list.add("askPrice1");
        list.add("askVol1");
        list.add("bidPrice1");
        list.add("bidVol1");
        return list;
    }

    /**
     * The empty check comes first because String.contains(null) would throw. The HK and mainland
     * branches test whether the code is a substring of the literal, so any substring such as "HK"
     * also selects the HK level, while the US branch needs an exact match. The result is true when
     * the matching UserSession level is above zero; unmatched codes return false.
     */
    public static boolean hasPosition(String productCode) {
        if (TextUtils.isEmpty(productCode))
            return false;

        if ("HKEX".contains(productCode)) {
            return UserSession.getHkLevel() > 0;
        } else if ("US".equals(productCode)) {
            return UserSession.getUsLevel() > 0;
        } else if ("SZSE,SSE".contains(productCode)) {
            return UserSession.getCnLevel() > 0;
        }

        return false;
    }

    /**
     * Scale is derived as in subtractScaled: "9.99" plus 0.01 has a scale of 2 and gives "10.00".
     * An empty or non-numeric base makes the BigDecimal constructor throw NumberFormatException.
     */
    public static String addScaled(String base, double increment) {
        String s = String.valueOf(increment);
        int scale = s.length() - s.indexOf(".") - 1;

        BigDecimal lhs = new BigDecimal(base);
        BigDecimal rhs = new BigDecimal(Double.toString(increment));

        return lhs.add(rhs)
                .setScale(scale, RoundingMode.HALF_UP)
                .toString();
    }

    /**
     * Whole values drop the fraction and others get two decimals: 3.0 gives "3" and 3.456 gives
     * "3.46". For negatives the remainder keeps its sign, so -3.5 % 1 is -0.5 and is still treated
     * as fractional.
     */
    public static String formatSmart(double num) {
        if (num % 1 == 0.0) {
            return formatInteger(num);
        } else {
            return formatTwoDecimals(num);
        }
    }

    /**
     * The dividend string must parse as a BigDecimal, and the quotient is narrowed back to a
     * double at the end.
     */
    public static double divideScaled(String dividend, double divisor) {
        BigDecimal lhs = new BigDecimal(dividend);
        BigDecimal rhs = new BigDecimal(Double.toString(divisor));
        // The quotient is computed to DECIMAL128 precision, so it does not depend on the scale of
        // the dividend string. For example, "1" / 4.0 gives 0.25. A zero divisor throws
        // ArithmeticException.
        return lhs.divide(rhs, MathContext.DECIMAL128).doubleValue();
    }

    /**
     * String.valueOf keeps the short decimal form of the input, and ROUND_HALF_UP is the
     * int-constant form of RoundingMode.HALF_UP; 1.234565 becomes 1.23457. NaN and infinity print
     * as text that BigDecimal rejects, so they throw NumberFormatException.
     */
    public static double roundTo5(double value) {
        BigDecimal bd = new BigDecimal(String.valueOf(value));
        bd = bd.setScale(5, ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * The parts are compared numerically from left to right, and the first part that differs
     * decides; equal versions return false. For example, "1.10" against "1.9" is true, although a
     * string comparison would say otherwise, and "2.0" against "2" is false after padding. Any
     * exception, such as a non-numeric part or a null target, is swallowed and the method returns
     * false.
     */
    public static boolean isVersionGreater(String current, String target) {
        if (TextUtils.isEmpty(current)) {
            return false;
        }

        try {
            String[] currentParts = current.split("\\.");
            String[] targetParts = target.split("\\.");

            List<String> currentList = new ArrayList<>(asList(currentParts));
            List<String> targetList = new ArrayList<>(asList(targetParts));

            // The shorter list is padded with "0" parts so both lists have the same length and the
            // index loop never reads past the end of either.
            int len = currentList.size() - targetList.size();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    targetList.add("0");
                }
            } else if (len < 0) {
                for (int i = 0; i < Math.abs(len); i++) {
                    currentList.add("0");
                }
            }

            for (int i = 0; i < currentList.size(); i++) {
                // A single part holds no dots, so this check only stops on empty parts, such as
                // the middle part of "1..2"; the loop then ends and the method returns false.
                if (!isValidNumber(currentList.get(i))) {
                    break;
                }

                if (Integer.parseInt(currentList.get(i)) > Integer.parseInt(targetList.get(i))) {
                    return true;
                } else if (Integer.parseInt(currentList.get(i)) < Integer.parseInt(targetList.get(i))) {
                    return false;
                }
            }

        } catch (Exception ignored) {
        }


        return false;

    }

    /**
     * Any Object is accepted and formatted through toString and parseDouble; null becomes "0", and
     * a non-numeric string throws NumberFormatException. The pattern has no grouping and keeps at
     * least one digit, and HALF_UP makes 2.5 "3" and -2.5 "-3". DecimalFormat uses the default
     * locale's symbols.
     */
    public static String formatInteger(Object num) {
        if (num == null) {
            num = "0";
        }
        final DecimalFormat df = new DecimalFormat("#####0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDouble(num.toString()));
    }

    /**
     * Null and empty lists both give an empty string. The flag suppresses the separator before the
     * first element, so ["a","b"] gives "a,b", and a null element is appended as "null".
     */
    public static String joinWithComma(List<String> tickList) {
        if (tickList == null) {
            return "";
        }


        StringBuilder builder = new StringBuilder();
        boolean b = true;
        for (String s : tickList) {
            if (b) {
                b = false;
            } else {
                builder.append(",");
            }
            builder.append(s);
        }

        return builder.toString();
    }

    /**
     * Always prints exactly two decimals with HALF_UP: 7 gives "7.00" and 3.456 gives "3.46". Null
     * input prints as "0.00".
     */
    public static String formatTwoDecimals(Object num) {
        if (num == null) {
            num = "0";
        }
        DecimalFormat df = new DecimalFormat("#####0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDouble(num.toString()));
    }

    /**
     * The product is formed exactly from the decimal strings, then narrowed to a double and
     * rounded to five places by roundTo5; 0.1 times 3 yields 0.3 rather than the binary result of
     * 0.1 * 3.
     */
    public static double multiplyRounded(double a, double b) {
        BigDecimal bdA = new BigDecimal(Double.toString(a));
        BigDecimal bdB = new BigDecimal(Double.toString(b));
        return roundTo5(bdA.multiply(bdB).doubleValue());
    }


    /**
     * Three decimals with HALF_UP; null input prints as "0.000".
     */
    public static String formatThreeDecimals(Object num) {
        if (num == null) {
            num = "0";
        }

        final DecimalFormat df = new DecimalFormat("#####0.000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDouble(num.toString()));
    }

    /**
     * Empty strings count as "0.0", and null throws NullPointerException from isEmpty. The result
     * scale is the sum of the input scales, so "1.5" times "2.25" gives 3.375, and "" times "2.25"
     * gives 0.000.
     */
    public static BigDecimal multiplyStrings(String valueX, String valueY) {
        String s1 = valueX;
        String s2 = valueY;
        if (valueX.isEmpty()) s1 = "0.0";
        if (valueY.isEmpty()) s2 = "0.0";

        BigDecimal bdx = new BigDecimal(s1);
        BigDecimal bdy = new BigDecimal(s2);
        return bdx.multiply(bdy);
    }

    /**
     * Zero short-circuits to "0", and the test also catches -0.0, which compares equal to 0. Whole
     * values get thousands grouping, such as 1234567 giving "1,234,567"; fractional values get two
     * grouped decimals, such as 1234.567 giving "1,234.57".
     */
    public static String formatAdaptive(double num) {
        if (num == 0) {
            return "0";
        } else if (num % 1 == 0.0) {
            return formatGroupedInteger(num);
        } else {
            return formatGroupedTwoDecimals(num);
        }

    }


    /**
     * "123456" gives "3456"; strings shorter than four characters come back unchanged, and null or
     * empty input gives an empty string.
     */
    public static String lastFourChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        int len = str.length();
        if (len < 4) {
            return str;
        }

        return str.substring(len - 4);
    }

    /**
     * The same split as formatSmart, except that zero, including -0.0, returns "0" before any
     * formatting.
     */
    public static String formatPlain(double num) {
        if (num == 0) {
            return "0";
        } else if (num % 1 == 0.0) {
            return formatInteger(num);
        } else {
            return formatTwoDecimals(num);
        }

    }

    /**
     * Digits 2 through 6 select the fraction length, and any other value keeps the three-decimal
     * default. For example, ("1.23456", 4) gives "1.2346" and ("5", 9) gives "5.000". A null value
     * throws NullPointerException, and an empty or non-numeric value throws NumberFormatException
     * from parseDouble.
     */
    public static String formatWithDigits(String value, int digit) {

        String pattern = "#####0.000";

        switch (digit) {
            case 2:
                pattern = "#####0.00";
                break;
            case 3:
                pattern = "#####0.000";
                break;
            case 4:
                pattern = "#####0.0000";
                break;
            case 5:
                pattern = "#####0.00000";
                break;
            case 6:
                pattern = "#####0.000000";
                break;
        }

        final DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDouble(value));
    }

    /**
     * Glide.with(imageView) ties the request to the view's lifecycle. The default head icon is
     * shown both while loading and on failure, CircleCrop crops the result to a circle, and
     * RESOURCE caches the decoded, transformed image on disk.
     */
    public static void loadCircleImageRes(ImageView imageView, int r) {
        Glide.with(imageView)
                .load(r)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.def_headicon)
                .placeholder(R.mipmap.def_headicon)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Same request as loadCircleImageRes, but with a URL string as the model.
     */
    public static void loadCircleImageUrl(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.def_headicon)
                .placeholder(R.mipmap.def_headicon)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Builds a DecimalFormat pattern from the arguments. With (",", 3, 2) the parts are "###",
     * ",", "##" and "0." followed by "00", giving "###,##0.00", so 1234567.891 prints as
     * "1,234,567.89". No rounding mode is set, so DecimalFormat's default HALF_EVEN applies,
     * unlike the HALF_UP helpers. A groupingSize of 0 makes substring(0, -1) throw.
     */
    public static String formatGrouped(double value, String groupingSeparator,
                                       int groupingSize, int fractionDigits) {
        StringBuilder grouping = new StringBuilder();
        for (int i = 0; i < groupingSize; i++) {
            grouping.append("#");
        }
        StringBuilder builder = new StringBuilder(grouping + groupingSeparator +
                grouping.substring(0, groupingSize - 1) + "0.");
        for (int i = 0; i < fractionDigits; i++) {
            builder.append("0");
        }

        DecimalFormat decimalFormat = new DecimalFormat(builder.toString());
        return decimalFormat.format(value);
    }

    /**
     * setFilters replaces every filter already on the EditText, so length or other filters set
     * earlier are dropped.
     */
    public static void disallowSpaces(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> filterSpaces(source, start, end, dest, dstart, dend);

        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Two decimals is the default; digits 1 and 3 through 6 change it, and any other value, 2
     * included, keeps two. The double is formatted directly with HALF_UP.
     */
    public static String formatFixedDigits(double value, int digit) {

        String pattern = "#####0.00";

        switch (digit) {
            case 1:
                pattern = "#####0.0";
                break;
            case 3:
                pattern = "#####0.000";
                break;
            case 4:
                pattern = "#####0.0000";
                break;
            case 5:
                pattern = "#####0.00000";
                break;
            case 6:
                pattern = "#####0.000000";
                break;
        }

        final DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    /**
     * Only the case-sensitive prefixes "SZ" and "SH" are removed, so "SH600000" gives "600000";
     * null input throws NullPointerException.
     */
    public static String stripExchangePrefix(String productCode) {
        if (productCode.isEmpty()) {
            return "";
        }
        if (productCode.startsWith("SZ") || productCode.startsWith("SH")) {
            return productCode.substring(2);
        } else {
            return productCode;
        }
    }

    /**
     * A switch on a null String throws NullPointerException, and unknown codes leave the current
     * background in place.
     */
    public static void setExchangeBackground(String productCode, TextView textView) {
        switch (productCode) {
            case "HKEX":
                textView.setBackgroundResource(R.drawable.df_radius_6mm);
                break;
            case "SZSE":
            case "SSE":
                textView.setBackgroundResource(R.drawable.radius_6mm_94);
                break;
            case "US":
                textView.setBackgroundResource(R.drawable.radius_6mm_006);
                break;
        }
    }

    /**
     * Known exchange names become two-letter codes, such as "SSE" giving "SH", and unknown names
     * are returned unchanged; null input throws.
     */
    public static String exchangeToCode(String market) {
        if (market.isEmpty()) {
            return "";
        }
        switch (market) {
            case "US":
                return "US";
            case "HKEX":
                return "HK";
            case "SSE":
                return "SH";
            case "SZSE":
                return "SZ";
            case "SGX":
                return "SG";
            default:
                return market;
        }
    }

    /*--------------------圆角-------------------------*/

    public static void loadRoundedImageRes(Context c, ImageView imageView, int resId, int dp) {
        // A null view or Context returns without loading. The disk cache is off while the memory
        // cache stays on, and the request follows the Context's lifecycle rather than the view's.
        // dp is passed unchanged to RoundCornerTransform.
        if (imageView == null || c == null) {
            return;
        }

        RequestOptions options = bitmapTransform(new RoundCornerTransform(dp));
        Glide.with(c)
                .load(resId)
                .skipMemoryCache(false)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Grouped with no fraction and HALF_UP, so 1234567.5 gives "1,234,568"; null input prints as
     * "0".
     */
    public static String formatGroupedInteger(Object num) {
        if (num == null) {
            num = "0";
        }
        final DecimalFormat df = new DecimalFormat("#,##0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDouble(num.toString()));
    }

    /**
     * No placeholder, error image or cache setting is given, so Glide's defaults apply.
     */
    public static void loadRoundedRes(ImageView imageView, int resId, int dp) {
        RequestOptions requestOptions = bitmapTransform(new RoundCornerTransform(dp));
        Glide.with(imageView)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Grouped with two decimals, so 1234.5 gives "1,234.50"; null input prints as "0.00".
     */
    public static String formatGroupedTwoDecimals(Object num) {
        if (num == null) {
            num = "0";
        }
        final DecimalFormat df = new DecimalFormat("#,##0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDouble(num.toString()));
    }

    /**
     * A null view is ignored. A null uri sets the loading drawable directly without Glide, and a
     * failed load shows the same drawable.
     */
    public static void loadUriOrPlaceholder(ImageView view, Uri uri) {
        if (view == null) return;
        if (uri != null) {
            Glide.with(view)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.loading)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(view);
        } else {
            view.setImageResource(R.drawable.loading);
        }
    }

    /**
     * Grouped with four decimals and HALF_UP; null input prints as "0.0000".
     */
    public static String formatGroupedFourDecimals(Object num) {
        if (num == null) {
            num = "0";
        }
        final DecimalFormat df = new DecimalFormat("#,##0.0000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDouble(num.toString()));
    }

    /**
     * The same drawable serves as both placeholder and error image, and there is no null guard, so
     * a null view reaches Glide.
     */
    public static void loadUriRounded(ImageView imageView, Uri uri, int dp) {
        RequestOptions requestOptions = bitmapTransform(new RoundCornerTransform(dp));
        Glide.with(imageView)
                .load(uri)
                .error(R.drawable.radius_14mm_1a88)
                .placeholder(R.drawable.radius_14mm_1a88)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * The sign is removed first and put back at the end, so the bands apply to the magnitude.
     * English: -15000 is divided by 1000 and becomes "-15K", and 2500000 becomes "2.50M". Other
     * languages use steps of 1e4, 1e8 and 1e12 with string-resource suffixes; 123456 becomes
     * 12.3456, which prints as "12.35" plus the s_w resource. Values under 10000 get no suffix in
     * either language.
     */
    public static String formatAbbrevAmountEn(Context context, double dVal) {
        String ret;
        boolean negative = false;
        if (dVal < 0) {
            dVal = abs(dVal);
            negative = true;
        }
        // Only the exact language string "en" selects the K, M, B and T branch; every other value
        // uses the resource suffixes.
        if (!"en".equals(LanguageManager.getLanguage())) {
            if (dVal < 10000) {
                if (dVal / 1.0 % 1 == 0.0) {
                    ret = formatInteger(dVal);
                } else {
                    ret = formatTwoDecimals(dVal);
                }
            } else if (dVal >= 10000 && dVal < 1E8) {
                dVal /= 10000;
                if (dVal % 1 == 0.0) {
                    ret = formatInteger(dVal) + getStringRes(context, R.string.s_w);
                } else {
                    ret = formatTwoDecimals(dVal) + getStringRes(context, R.string.s_w);
                }
            } else if (dVal >= 1E8 && dVal < 1E12) {
                if (dVal / 1E9 % 1 == 0.0) {
                    ret = formatInteger(dVal / 1E8) + getStringRes(context, R.string.s_y);
                } else {
                    ret = formatTwoDecimals(dVal / 1E8) + getStringRes(context, R.string.s_y);
                }
            } else {
                dVal /= 1E12;
                if (dVal % 1 == 0.0) {
                    ret = formatInteger(dVal) + getStringRes(context, R.string.s_wy);
                } else {
                    ret = formatTwoDecimals(dVal) + getStringRes(context, R.string.s_wy);
                }
            }
        } else {
            if (dVal < 10000) {
                if (dVal / 1.0 % 1 == 0.0) {
                    ret = formatInteger(dVal);
                } else {
                    ret = formatTwoDecimals(dVal);
                }
            } else if (dVal >= 10000 && dVal < 1E6) {
                dVal /= 1000;
                if (dVal % 1 == 0.0) {
                    ret = formatInteger(dVal) + "K";
                } else {
                    ret = formatTwoDecimals(dVal) + "K";
                }
            } else if (dVal >= 1E6 && dVal < 1E9) {
                dVal /= 1E6;
                if (dVal % 1 == 0.0) {
                    ret = formatInteger(dVal) + "M";
                } else {
                    ret = formatTwoDecimals(dVal) + "M";
                }
            } else if (dVal >= 1E9 && dVal < 1E12) {
                dVal /= 1E9;
                if (dVal % 1 == 0.0) {
                    ret = formatInteger(dVal) + "B";
                } else {
                    ret = formatTwoDecimals(dVal) + "B";
                }
            } else {
                if (dVal / 1E12 % 1 == 0.0) {
                    ret = formatInteger(dVal / 1E12) + "T";
                } else {
                    ret = formatTwoDecimals(dVal / 1E12) + "T";
                }
            }
        }
        return negative ? ("-" + ret) : ret;
    }

    /**
     * An empty or null URL shows the loading drawable without calling Glide. Unlike
     * loadUriOrPlaceholder, there is no null check on the view.
     */
    public static void loadUrlOrPlaceholder(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.loading)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(view);
        } else {
            view.setImageResource(R.drawable.loading);
        }
    }

    /**
     * replaceAll takes a regex, and "," has no special meaning in one, so "1,234,567" gives
     * "1234567"; null input throws NullPointerException.
     */
    public static String removeCommas(String str) {
        if (!str.isEmpty()) {
            return str.replaceAll(",", "");
        }
        return "";
    }

    /**
     * Uses Glide's default caching, with no placeholder or error image.
     */
    public static void loadUrlRounded(ImageView imageView, String url, int dp) {
        RequestOptions requestOptions = bitmapTransform(new RoundCornerTransform(dp));
        Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * The value is always divided, whatever its size: by 1e4 with the s_w resource, or by 1000
     * with "K" in English, and the result gets grouping. English 1234567 gives "1,234.57K", and
     * 500 gives "0.50K".
     */
    public static String formatAbbrevAmountLocal(Context c, double dVal) {
        boolean negative = false;
        if (dVal < 0) {
            dVal = abs(dVal);
            negative = true;
        }
        String ret;
        if (!"en".equals(LanguageManager.getLanguage())) {
            dVal /= 10000;
            if (dVal % 1 == 0.0) {
                ret = formatGroupedInteger(dVal) + getStringRes(c, R.string.s_w);
            } else {
                ret = formatGroupedTwoDecimals(dVal) + getStringRes(c, R.string.s_w);
            }
        } else {
            dVal /= 1000;
            if (dVal % 1 == 0.0) {
                ret = formatGroupedInteger(dVal) + "K";
            } else {
                ret = formatGroupedTwoDecimals(dVal) + "K";
            }
        }
        return negative ? ("-" + ret) : ret;
    }

    /**
     * A fixed size lets the RecyclerView skip relayout of itself when adapter contents change;
     * with nested scrolling off it scrolls along with a parent, and as it is not focusable it does
     * not take focus.
     */
    public static void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }

    /**
     * Types 1 through 4 map to resources; any other value returns an empty string.
     */
    public static String marketNameText(Context c, int type) {
        switch (type) {
            case 1:
                return getStringRes(c, R.string.s_xg1);

            case 2:
                return getStringRes(c, R.string.s_zgnd);

            case 3:
                return getStringRes(c, R.string.s_mg);

            case 4:
                return getStringRes(c, R.string.s_qtgjdq);
        }
        return "";
    }

    /*--------------------Tick梯度--------------------------*/

    public static double tickSizeLevelA(double price) {

        // The bands here are lower-exclusive and upper-inclusive, unlike levels B and C: 10 gives
        // 0.01 and 10.01 gives 0.02. Every price that misses all bands, including prices at or
        // below 0.01, above 5000 and NaN, gets 5.00.
        if (price > 0.01 && price <= 0.25) {
            return 0.001;
        } else if (price > 0.25 && price <= 0.50) {
            return 0.005;
        } else if (price > 0.50 && price <= 10) {
            return 0.01;
        } else if (price > 10 && price <= 20) {
            return 0.02;
        } else if (price > 20 && price <= 100) {
            return 0.05;
        } else if (price > 100 && price <= 200) {
            return 0.10;
        } else if (price > 200 && price <= 500) {
            return 0.20;
        } else if (price > 500 && price <= 1000) {
            return 0.50;
        } else if (price > 1000 && price <= 2000) {
            return 1.00;
        } else if (price > 2000 && price <= 5000) {
            return 2.00;
        } else {
            return 5.00;
        }
    }

    public static double tickSizeLevelB(double price) {

        // The bands are lower-inclusive, so 4.99 gives 0.002 and 5 gives 0.005. The final branch
        // gives 0.001 below 0.01 and 100.00 at or above 9999; NaN fails every comparison and also
        // gets 100.00.
        if (price >= 0.01 && price < 1) {
            return 0.001;
        } else if (price >= 1 && price < 5) {
            return 0.002;
        } else if (price >= 5 && price < 10) {
            return 0.005;
        } else if (price >= 10 && price < 20) {
            return 0.01;
        } else if (price >= 20 && price < 100) {
            return 0.02;
        } else if (price >= 100 && price < 200) {
            return 0.05;
        } else if (price >= 200 && price < 500) {
            return 0.10;
        } else if (price >= 500 && price < 1000) {
            return 0.20;
        } else if (price >= 1000 && price < 2000) {
            return 0.50;
        } else if (price >= 2000 && price < 9999) {
            return 1.00;
        } else {
            return price < 0.01 ? 0.001 : 100.00;
        }
    }

    public static double tickSizeLevelC(double price) {

        // These bands and ticks match priceTickLevels. The final branch gives 0.001 below 0.01 and
        // 5.0 at or above 9995, so 9994.9 and 10000 both get 5.0.
        if (price >= 0.01 && price < 0.25) {
            return 0.001;
        } else if (price >= 0.25 && price < 0.5) {
            return 0.005;
        } else if (price >= 0.5 && price < 10) {
            return 0.01;
        } else if (price >= 10 && price < 20) {
            return 0.02;
        } else if (price >= 20 && price < 100) {
            return 0.05;
        } else if (price >= 100 && price < 200) {
            return 0.1;
        } else if (price >= 200 && price < 500) {
            return 0.2;
        } else if (price >= 500 && price < 1000) {
            return 0.5;
        } else if (price >= 1000 && price < 2000) {
            return 1.0;
        } else if (price >= 2000 && price < 5000) {
            return 2.0;
        } else if (price >= 5000 && price < 9995) {
            return 5.0;
        } else {
            return price < 0.01 ? 0.001 : 5.0;
        }
    }

    /**
     * Passes appContext as the Context, so the color lookup needs setAppContext to have run first.
     */
    public static int colorOf(@ColorRes int colorId) {
        // Uses the stored app context, so the color does not follow an Activity-level theme or
        // configuration; it follows the skin in use.
        return SkinResourcesHolder.getInstance().getColor(appContext, colorId);
    }

    /**
     * The same SkinResourcesHolder lookup as colorOf, but with the caller's Context.
     */
    public static int getContextColor(Context c, @ColorRes int colorId) {
        return SkinResourcesHolder.getInstance().getColor(c, colorId);
    }

    /**
     * Resolved with appContext through SkinResourcesHolder, so setAppContext must have been
     * called.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable drawableOf(@DrawableRes int resId) {
        return SkinResourcesHolder.getInstance().getDrawable(appContext, resId);
    }

    /**
     * Goes through ResourceHelper with the caller's Context rather than through the
     * SkinResourcesHolder lookup that drawableOf uses.
     */
    public static Drawable drawableFor(Context context, @DrawableRes int resId) {
        return ResourceHelper.getDrawable(context, resId);
    }

    /**
     * The varargs become the format arguments of Resources.getString. Unlike getStringRes there is
     * no fallback, so the Context must not be null.
     */
    public static String formatStringArgs(Context context, int resId, Object... args) {
        return context.getResources().getString(resId, args);
    }

    /**
     * Throws NullPointerException until setAppContext has stored a context.
     */
    public static Resources appResources() {
        return appContext.getResources();
    }

    public static int resolveAttrValue(Context c, int attrResId) {
        return ResourceHelper.resolveAttr(c, attrResId);
    }

    /**
     * The reference is held in a static field for as long as the class stays loaded, so an
     * Activity passed here would stay reachable; the lint suppression on the field hides that
     * warning.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * trim removes leading and trailing characters up to U+0020, so whitespace-only text counts as
     * empty; a null TextView throws.
     */
    public static boolean isTextEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * 2.0 and -3.0 are whole; NaN and infinity give NaN for % 1, which is never equal to 0, so
     * they return false.
     */
    public static boolean isWholeNumber(double dVal) {
        return dVal % 1 == 0;
    }

    /**
     * Uses the system display metrics rather than a Context's. Adding 0.5 before truncation rounds
     * positive results to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5, which is 28.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Under the InputFilter contract, returning null keeps the inserted text and returning ""
     * discards it. Only an insertion that is exactly one space is rejected; pasted text such as "a
     * b" or two spaces passes through unchanged.
     */
    private static CharSequence filterSpaces(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (" ".contentEquals(source)) {
            return "";
        }
        return null;
    }

    /**
     * Pixel width taken from the given Context's display metrics.
     */
    public static int screenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Always uses the pattern "###,##0.00" with HALF_EVEN rounding, so 1234.5 gives "1,234.50".
     */
    public static String formatThousands(double value) {
        return formatGrouped(value, ",", 3, 2);
    }

    /**
     * The string is given to a new RichTextParser together with a new FakeBoldSpan, and the parsed
     * text replaces the view's content.
     */
    public static void setRichText(TextView tv, String string) {
        tv.setText(new RichTextParser().parse(string, new FakeBoldSpan()));
    }

    /**
     * Only positive values get "+"; zero gets nothing, and negatives already carry their own "-"
     * when formatted.
     */
    public static String plusSign(double input) {
        return input > 0 ? "+" : "";
    }

    /**
     * Shown through ToastUtil with appContext, so setAppContext must run first.
     */
    public static void showToast(String string) {
        ToastUtil.show(appContext, string);
    }

    /**
     * Float version of plusSign, with the same rule that only values above zero get "+".
     */
    public static String plusSignFloat(float value) {
        return value > 0 ? "+" : "";
    }

    /**
     * The flag is passed unchanged to ToastUtil.showWithIcon, which defines what it means.
     */
    public static void showToastOpt(String string, boolean b) {
        ToastUtil.showWithIcon(appContext, string, b);
    }

    /**
     * Array form of splitPipeToList, with the same escaped regex and the same dropping of trailing
     * empty pieces.
     */
    public static String[] splitPipeToArray(String source) {
        return source.split("\\|");
    }

}
