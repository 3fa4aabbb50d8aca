/*
 * Reads and writes one integer under the UP_DOWN_INT cache key, defaulting to 0.
 */
package data

import storage.CacheStore

object ColorModeHelper {
    @JvmStatic
    fun getUpDown(): Int {
        return CacheStore.get("UP_DOWN_INT", 0) as Int
    }

    @JvmStatic
    fun setUpDown(theme: Int) {
        CacheStore.put("UP_DOWN_INT", theme)
    }
}
