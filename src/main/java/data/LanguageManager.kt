/*
 * Keeps three language settings in CacheStore: a language string, an automatic-language flag
 * defaulting to true, and an integer index defaulting to 0. Each getter and setter touches only
 * its own key, so callers must keep the string and the index consistent themselves.
 */
package data

import android.text.TextUtils

import storage.CacheStore

object LanguageManager {
    @JvmStatic
    fun getLanguage(): String {
        return CacheStore.get("LANG_STRING", "") as String
    }

    /** Stores the language; empty values and values starting with "en" are stored as "en". */
    @JvmStatic
    fun setLanguage(str: String) {
        CacheStore.put("LANG_STRING", if (TextUtils.isEmpty(str) || str.startsWith("en")) "en" else str)
    }

    @JvmStatic
    fun isAutoLanguage(): Boolean {
        return CacheStore.get("LANG_AUTO", true) as Boolean
    }

    @JvmStatic
    fun getLanguageIndex(): Int {
        return CacheStore.get("LANG_INT", 0) as Int
    }

    @JvmStatic
    fun setAutoLanguage(isAuto: Boolean) {
        CacheStore.put("LANG_AUTO", isAuto)
    }

    @JvmStatic
    fun setLanguageIndex(index: Int) {
        CacheStore.put("LANG_INT", index)
    }
}
