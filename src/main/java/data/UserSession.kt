/*
 * Wraps the CacheStore keys that hold the signed-in user's session: the UserBean, its token, asset
 * accounts, option list, a pending push intent and a per-user amount-visibility flag. The
 * trade-password flags live inside the stored UserBean, so their setters reload it with getUser,
 * change one field and call saveUser. With no stored user, those setters do nothing and the
 * user-based getters return fixed fallbacks. clearUserData removes the session keys but leaves the
 * device token in place.
 */
package data

import bean.AssetBean
import bean.OptionalListBean
import bean.UserBean

import event.PushIntentEvent

import storage.CacheStore

import java.util.UUID

object UserSession {
    @JvmStatic
    fun clearUserData() {
        CacheStore.delete("USER_SHOW_AMOUNT")
        CacheStore.delete("PUSH_INTENT")
        CacheStore.delete("USER_INFO")
        CacheStore.delete("USER_TOKEN")
        CacheStore.delete("USER_ACCOUNT")
        CacheStore.delete("USER_OPTION")
        CacheStore.delete("USER_TASK_ID")
    }

    /** Returns the stored device token, generating and storing a new one if it is blank. */
    @JvmStatic
    val deviceToken: String
        get() {
            var token = CacheStore.get("deviceToken", "") as String
            if (token.isBlank()) {
                // Removing the dashes leaves 32 hex characters, and storing the result makes every
                // later read return the same token.
                token = UUID.randomUUID().toString().replace("-", "")
                CacheStore.put("deviceToken", token)
            }
            return token
        }

    @JvmStatic
    fun getPushIntent(): PushIntentEvent {
        return CacheStore.get("PUSH_INTENT", PushIntentEvent()) as PushIntentEvent
    }

    @JvmStatic
    fun setPushIntent(event: PushIntentEvent) {
        // A push intent is cached only while a user is stored; otherwise the event is dropped.
        if (getUser() != null) {
            CacheStore.put("PUSH_INTENT", event)
        }
    }

    @JvmStatic
    fun setCheckTradePass(isCheckTradePass: Boolean) {
        val user = getUser()
        if (user != null) {
            user.isCheckTradePass = isCheckTradePass
            saveUser(user)
        }
    }

    @JvmStatic
    fun getToken(): String {
        return CacheStore.get("USER_TOKEN", "") as String
    }

    @JvmStatic
    fun setToken(str: String) {
        CacheStore.put("USER_TOKEN", str)
    }

    @JvmStatic
    fun getAccounts(): List<AssetBean?> {
        return CacheStore.get("USER_ACCOUNT", ArrayList<AssetBean>()) as List<AssetBean?>
    }

    @JvmStatic
    fun setAccounts(accounts: List<AssetBean?>) {
        CacheStore.put("USER_ACCOUNT", accounts)
    }

    @JvmStatic
    fun getOptionList(): List<OptionalListBean.ListBean> {
        // A missing option list yields a new empty list rather than null.
        return CacheStore.getOrNull("USER_OPTION") as MutableList<OptionalListBean.ListBean>? ?: ArrayList()
    }

    @JvmStatic
    fun setOptionList(optionList: List<OptionalListBean.ListBean>) {
        CacheStore.put("USER_OPTION", optionList)
    }

    @JvmStatic
    fun getUser(): UserBean? {
        return CacheStore.getOrNull("USER_INFO") as UserBean?
    }

    /**
     * 保存
     */
    @JvmStatic
    fun saveUser(user: UserBean?) {
        if (user != null) {
            CacheStore.put("USER_INFO", user)
        }
        // Saving a user also refreshes USER_TOKEN when the bean carries a non-null token, so
        // getToken follows the latest saved user; a null token leaves the old value in place.
        user?.token?.let { setToken(it) }
    }

    @JvmStatic
    val isOpen: Boolean
        get() {
            val user: UserBean = getUser() ?: return false
            return user.isOpen
        }

    @JvmStatic
    val isSetTradePass: Boolean
        get() {
            val user: UserBean = getUser() ?: return false
            return user.isSetTradePass
        }

    @JvmStatic
    fun setTradePass(b: Boolean) {
        val user = getUser()
        if (user != null) {
            user.isSetTradePass = b
            saveUser(user)
        }
    }

    @JvmStatic
    val isCheckTradePass: Boolean
        get() {
            val user: UserBean = getUser() ?: return false
            return user.isCheckTradePass
        }

    @JvmStatic
    val usLevel: Int
        get() {
            val user: UserBean = getUser() ?: return -1
            // A missing user or a missing US level both give -1, and hkLevel behaves the same way,
            // while cnLevel falls back to 1 instead.
            return user.level?.US?.level ?: -1
        }

    @JvmStatic
    val hkLevel: Int
        get() {
            val user: UserBean = getUser() ?: return -1
            return user.level?.HK?.level ?: -1
        }

    @JvmStatic
    val cnLevel: Int
        get() {
            val user: UserBean = getUser() ?: return 1
            return user.level?.CN?.level ?: 1
        }

    @JvmStatic
    val account: String
        get() {
            val user: UserBean = getUser() ?: return ""
            return user.account ?: ""
        }

    @JvmStatic
    fun isAmountVisible(): Boolean {
        val user = getUser()
        // The key is suffixed with the user id, so id 42 reads USER_SHOW_AMOUNT42; with no user,
        // the suffix is the text null. setAmountVisible builds the same key, and an unset flag
        // defaults to true.
        return CacheStore.get("USER_SHOW_AMOUNT" + user?.id, true) as Boolean
    }

    @JvmStatic
    fun setAmountVisible(isShow: Boolean) {
        val user = getUser()
        CacheStore.put("USER_SHOW_AMOUNT" + user?.id, isShow)
    }
}
