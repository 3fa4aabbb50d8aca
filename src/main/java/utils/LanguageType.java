/*
 * Language choices, each holding the code string that LocaleUtils.getLocale compares against.
 * DEFAULT stands for following the system language rather than a fixed locale.
 */
package utils;

public enum LanguageType {
    /**
     * 简体
     */
    CHINESE("zh-CN"),
    /**
     * 英语
     */
    ENGLISH("en"),
    /**
     * 泰国语
     */
    THAILAND("th"),
    /**
     * 跟随系统
     */
    DEFAULT("de"),
    /**
     * 繁体
     */
    TC("tc");

    private String value;

    LanguageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value == null ? "" : this.value;
    }
}
