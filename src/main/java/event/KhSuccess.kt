package event

/**
 * Posted when the loaded user has an opened account.
 */
class KhSuccess
