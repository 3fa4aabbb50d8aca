package bean

/**
 * Sign-in status of the current user for today.
 */
class SignInfoBean(val hasSign: Boolean = false)
