package event

import bean.WebSocketBean

/**
 * A pushed quote, for the trade-detail lists.
 */
class WebSocketMxEvent(var mWebSocketBean: WebSocketBean)
