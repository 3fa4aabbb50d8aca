/*
 * A memory map sits in front of SharedPreferences. put writes to both, a read that misses fills
 * the map from the stored text, and delete clears both. Each stored string is a header line of
 * class names, a newline, then Gson JSON, and decode reads the header to rebuild the Type for
 * Gson. Before init, values live in memory only, and every getter ends in getOrNull.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Key-value store that keeps values across launches. Values live in memory and are written to
 * SharedPreferences as JSON, with the class of the value (and of the first element or entry of a
 * collection or map) so that a read after a restart gives back the same types.
 */
object CacheStore {
    private val gson = Gson()
    private val memory = HashMap<String, Any?>()
    private var prefs: SharedPreferences? = null

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        prefs = context.getSharedPreferences("CacheStore", Context.MODE_PRIVATE)
        // Clearing makes later reads come from the newly opened preferences rather than from the
        // earlier memory.
        memory.clear()
    }

    @JvmStatic
    @Synchronized
    fun put(key: String, value: Any?): Boolean {
        // Storing null is the same as deleting the key.
        if (value == null) {
            delete(key)
            return true
        }
        // The object itself is kept, so later changes to it show in memory reads but reach storage
        // only on the next put.
        memory[key] = value
        prefs?.edit()?.putString(key, encode(value))?.apply()
        return true
    }

    @JvmStatic
    fun putString(key: String, value: String?): Boolean = put(key, value)

    @JvmStatic
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: String): T? {
        if (!memory.containsKey(key)) {
            val text = prefs?.getString(key, null) ?: return null
            // Text that fails to decode is remembered as null, so later reads return null without
            // reading storage again until init, put or delete.
            memory[key] = try {
                decode(text)
            } catch (e: Exception) {
                null
            }
        }
        return memory[key] as T?
    }

    @JvmStatic
    fun <T> get(key: String): T? = getOrNull(key)

    @JvmStatic
    fun <T> get(key: String, default: T): T = getOrNull<T>(key) ?: default

    @JvmStatic
    fun <T> read(key: String): T? = getOrNull(key)

    @JvmStatic
    fun <T> getValue(key: String, default: T): T = get(key, default)

    @JvmStatic
    fun getInt(key: String, default: Int): Int = get(key, default)

    @JvmStatic
    fun getString(key: String): String? = getOrNull<Any>(key)?.toString()

    @JvmStatic
    fun getString(key: String, default: String): String = getString(key) ?: default

    @JvmStatic
    @Synchronized
    fun delete(key: String): Boolean {
        memory.remove(key)
        prefs?.edit()?.remove(key)?.apply()
        return true
    }

    private fun encode(value: Any): String {
        // Some headers: a String gives "java.lang.String", listOf(1, 2) gives
        // "list,java.lang.Integer", and an empty list gives "list,", which classOf turns into Any.
        val names = when (value) {
            is Collection<*> -> listOf("list", value.firstOrNull()?.javaClass?.name ?: "")
            is Map<*, *> -> listOf("map", value.keys.firstOrNull()?.javaClass?.name ?: "",
                    value.values.firstOrNull { it != null }?.javaClass?.name ?: "")
            else -> listOf(value.javaClass.name)
        }
        return names.joinToString(",") + "\n" + gson.toJson(value)
    }

    private fun decode(text: String): Any? {
        val names = text.substringBefore('\n').split(',')
        val json = text.substringAfter('\n')
        // Lists come back as ArrayList and maps as LinkedHashMap, whatever collection class was
        // stored.
        val type: Type = when (names[0]) {
            "list" -> TypeToken.getParameterized(ArrayList::class.java, classOf(names[1])).type
            "map" -> TypeToken.getParameterized(LinkedHashMap::class.java, classOf(names[1]), classOf(names[2])).type
            else -> Class.forName(names[0])
        }
        return gson.fromJson(json, type)
    }

    private fun classOf(name: String): Class<*> = if (name.isEmpty()) Any::class.java else Class.forName(name)
}
