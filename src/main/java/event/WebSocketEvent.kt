package event

/**
 * Asks for the quote socket to be connected (true, after login) or closed (false, after logout).
 */
class WebSocketEvent(val isConnect: Boolean)
