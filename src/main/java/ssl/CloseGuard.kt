package ssl

import java.lang.reflect.Method

/**
 * Reflective access to `dalvik.system.CloseGuard`. All operations on this class are no-ops if the
 * underlying API is unavailable.
 */
class CloseGuard internal constructor(
    private val getMethod: Method?, private val openMethod: Method?, private val warnIfOpenMethod: Method?) {

    /** Returns null if the CloseGuard API is unavailable or the call fails.  */
    fun openCloseGuard(closer: String): Any? {
        if (getMethod != null) {
            try {
                val closeGuardInstance = getMethod.invoke(null)
                // openMethod is non-null whenever getMethod is, because create() resolves all
                // three methods together or none.
                openMethod!!.invoke(closeGuardInstance, closer)
                return closeGuardInstance
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /** Returns true if `warnIfOpen` was invoked on the given instance.  */
    fun warnIfOpen(closeGuardInstance: Any?): Boolean {
        if (closeGuardInstance != null) {
            try {
                // If warnIfOpenMethod is missing, the NullPointerException is caught and false is
                // returned.
                warnIfOpenMethod!!.invoke(closeGuardInstance)
                return true
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    companion object {
        fun create(): CloseGuard {
            var getMethod: Method?
            var openMethod: Method?
            var warnIfOpenMethod: Method?
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }
            return CloseGuard(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}
