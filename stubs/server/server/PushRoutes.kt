package server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import server.BrokerageServer.Instrument
import server.BrokerageServer.User

/**
 * The push server behind the push SDK stand-in (stubs/lib/com/umeng): an app that sets its alias
 * (the ssid it sent at login) opens a channel at /push?alias=...; push() sends a user's notices
 * down the channels holding its alias as push messages
 * {msg_id, display_type, body{title, text, after_open}, extra{pushType, url, unReadCount}}.
 */
class PushChannel(private val server: BrokerageServer, private val alias: String) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        server.pushChannels[webSocket] = alias
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        server.pushChannels.remove(webSocket)
        webSocket.close(1000, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        server.pushChannels.remove(webSocket)
    }
}

/** A notice for [u] (as notify) that is also pushed to its devices; [url] is a page to open instead of the message centre. */
fun BrokerageServer.push(u: User, type: Int, title: String, content: String, i: Instrument? = null, url: String = "") {
    notify(u, type, title, content, i)
    val message = gson.toJson(mapOf("msg_id" to "${nextId()}", "display_type" to "notification",
        "body" to mapOf("title" to title, "text" to content, "after_open" to "go_app"),
        "extra" to mapOf("pushType" to "$type", "url" to url, "unReadCount" to "${u.list("msg").count { it["status"] == 0 }}")))
    for ((socket, alias) in pushChannels) if (alias.isNotEmpty() && alias == u.ssid) socket.send(message)
}
