package event

import bean.WebSocketBean

import com.alibaba.fastjson.JSONObject

/**
 * A pushed order-book quote: the parsed bean and the raw JSON with the askPrice1..10 style keys.
 */
class WebSocketPankouEvent(
    var mWebSocketBean: WebSocketBean,
    var mJSONObject: JSONObject
)
