package event

import bean.WebSocketBean

import com.alibaba.fastjson.JSONObject as RequestParams

/**
 * Pairs a WebSocketBean with its request parameters. Both properties can be reassigned.
 */
class WebSocketDetailsEvent(
    var mWebSocketBean: WebSocketBean,
    var mJSONObject: RequestParams
)
