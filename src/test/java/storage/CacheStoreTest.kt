/*
 * Writes a Boolean, a map, an Int and a string that is then deleted through CacheStore, reloads
 * the store, and checks each value comes back with its type.
 */
package storage

import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheStoreTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun valuesSurviveARestartWithTheirTypes() {
        CacheStore.put("isGuide", true)
        CacheStore.put("brokerEn", linkedMapOf("1001" to "Harbour Securities"))
        CacheStore.put("LANG_INT", 2)
        CacheStore.put("gone", "x")
        CacheStore.delete("gone")

        // Calling init again on the application reloads what put and delete wrote, the way a
        // restart would; the deleted key then reads as null from getOrNull and as the caller's
        // default from getString.
        CacheStore.init(app)

        assertEquals(true, CacheStore.get("isGuide", false))
        assertEquals("Harbour Securities", CacheStore.get<Map<String, String?>>("brokerEn")!!["1001"])
        assertEquals(2, CacheStore.getInt("LANG_INT", 0))
        assertNull(CacheStore.getOrNull<String>("gone"))
        assertEquals("d", CacheStore.getString("gone", "d"))
    }
}
