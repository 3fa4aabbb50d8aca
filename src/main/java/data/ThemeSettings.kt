/*
 * Reads and writes the theme integer under THEME_INT, with 0 as the default.
 */
package data

import storage.CacheStore

object ThemeSettings {
    @JvmStatic
    fun getTheme(): Int {
        return CacheStore.get("THEME_INT", 0) as Int
    }

    @JvmStatic
    fun setTheme(theme: Int) {
        CacheStore.put("THEME_INT", theme)
    }
}
