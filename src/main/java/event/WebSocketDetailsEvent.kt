/*
 * Pairs a WebSocketBean with a fastjson JSONObject; both fields stay mutable.
 */
package event

import bean.WebSocketBean

import com.alibaba.fastjson.JSONObject

class WebSocketDetailsEvent(
    var mWebSocketBean: WebSocketBean,
    var mJSONObject: JSONObject
)
