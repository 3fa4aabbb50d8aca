/*
 * Applies an app language given as a LanguageType code. getLocale maps the code to a Locale.
 * wrapContext returns a new Context using that locale on Android 7.0 and later. applyLocale writes
 * the locale into the given context's existing Resources.
 */
package utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {
    
    /**
     * 包装Context以支持语言切换
     * @param context 原始Context
     * @param language 语言代码
     * @return 包装后的Context
     */
    public static Context wrapContext(Context context, String language) {
        // Below API 24 the context is returned unchanged, so there the language can only be set
        // through applyLocale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(context, language);
        } else {
            return context;
        }
    }
    
    /**
     * 在Android 7.0+上创建语言上下文
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, String language) {
        Locale locale = getLocale(language);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // A one-entry LocaleList makes the chosen locale the only one used for resource lookup.
        // createConfigurationContext then returns a new context instead of changing this one.
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
    
    /**
     * 应用语言设置
     */
    public static void applyLocale(Context context, String language) {
        // A null or empty code leaves the configuration unchanged.
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = getLocale(language);
        config.setLocale(locale);
        // Changes this context's Resources in place rather than creating a new context.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * language must not be null, because equals is called on it. Any unmatched code, including
     * "zh-CN", gives simplified Chinese. For example, "th" gives Locale.forLanguageTag("th"), "tc"
     * gives traditional Chinese and "en" gives English.
     */
    public static Locale getLocale(String language){
        Locale localDisplayDM = Locale.SIMPLIFIED_CHINESE;
        if (language.equals(LanguageType.ENGLISH.getValue())) {
            localDisplayDM = Locale.ENGLISH;
        } else if (language.equals(LanguageType.THAILAND.getValue())) {
            localDisplayDM = Locale.forLanguageTag(language);
        } else if (language.equals(LanguageType.TC.getValue())) {
            localDisplayDM = Locale.TRADITIONAL_CHINESE;
        } else if (language.equals(LanguageType.DEFAULT.getValue())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0+ 获取系统语言列表的第一个语言
                LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                // Reads the system resources rather than the app's, so an earlier applyLocale does
                // not change the result for "follow system".
                localDisplayDM = locales.get(0);
            } else {
                localDisplayDM = Locale.getDefault();
            }
        }
        return localDisplayDM;
    }
}
