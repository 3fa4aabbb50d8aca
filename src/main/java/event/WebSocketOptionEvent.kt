package event

import bean.WebSocketBean

/**
 * A pushed quote, for the watchlist.
 */
class WebSocketOptionEvent(var mWebSocketBean: WebSocketBean)
