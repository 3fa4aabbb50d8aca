package event

/**
 * Posted after login, registration, password reset and logout: the login state changed.
 */
class LoginSuccessMessage
