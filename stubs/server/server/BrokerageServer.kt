package server

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * A stand-in of the brokerage's server: the HTTP API in the HttpResult envelope
 * {code, msg, data} (code 1 is success) and the quote WebSocket. It keeps in memory what the app
 * sends, seeded from instruments.json, and moves the instruments' prices.
 */
class BrokerageServer(seed: File = File("stubs/server/instruments.json")) {
    /** A refused request: answered with this code and message in the envelope. */
    class Refusal(val code: Int, message: String) : RuntimeException(message)

    class Call(val method: String, val path: String, val params: Map<String, Any?>, val user: User?,
               val body: ByteArray = ByteArray(0), val type: String = "") {
        fun string(name: String): String = params[name]?.toString() ?: ""
        fun d(name: String): Double = string(name).toDoubleOrNull() ?: 0.0
        fun i(name: String): Int = d(name).toInt()
        /** The signed-in user (present on every non-public route). */
        val u: User get() = user ?: throw Refusal(401, "login expired")
        fun require(vararg names: String) {
            for (name in names) if (string(name).isEmpty()) throw Refusal(400, "param error: $name")
        }
    }

    class User(val id: Int, var mobile: String, var countryCode: String, var password: String) {
        var nickname = "user$id"
        /** The device token (push alias) its app sent at the last login. */
        var ssid = ""
        var token = ""
        var avatar = ""
        var pin = ""
        var pinChecked = false
        /** 1 standard (cash) account, 2 margin account. */
        var assetType = 1
        var seeded = false
        /** Available and frozen cash per currency. */
        val cash = HashMap<String, Double>()
        val frozen = HashMap<String, Double>()
        /** Named record lists: orders, pos, flow, msg, watch, warn, deposits, draws, cards, ... */
        val lists = HashMap<String, MutableList<Row>>()
        fun list(name: String) = lists.getOrPut(name) { mutableListOf() }
    }

    class Instrument(val symbol: String, val name: String, val market: String, val securityType: Int,
                     val close: Double, val precision: Int) {
        @Transient var price = 0.0
        @Transient var volume = 0.0
        /** The day's open (the price the stand-in starts at) and the highest and lowest price since. */
        @Transient var open = 0.0
        @Transient var high = 0.0
        @Transient var low = 0.0
        /** Optional seed fields: board lot, total shares, the board (plate) a US stock lists on, and for warrants the underlying and terms. */
        val lotSize: Int? = null
        val board: Int? = null
        val shares: Double? = null
        val underlying: String? = null
        val strike: Double? = null
        val ratio: Double? = null
        val callPrice: Double? = null
        val maturity: String? = null
        val lot get() = lotSize ?: 100
        val key get() = "$market|$securityType|$symbol"
        /** Opens the day at [p]. */
        fun startAt(p: Double) { price = p; open = p; high = p; low = p }
        /** Moves the price to [p], widening the day's range before the price moves into it. */
        fun moveTo(p: Double) { high = maxOf(high, p); low = minOf(low, p); price = p }
    }

    private class Seed(val brokers: List<Map<String, String>>, val instruments: MutableList<Instrument>)

    val gson = Gson()
    private val web = MockWebServer()
    private val seedText = seed.readText()
    private val seed: Seed = gson.fromJson(seedText, Seed::class.java)
    /** The rest of instruments.json (ipos, news, plates, banks, custody, ...) as plain JSON values. */
    @Suppress("UNCHECKED_CAST")
    val seedData = gson.fromJson(seedText, Map::class.java) as Map<String, Any?>
    /** Uploaded and generated files, served at /files/NAME: content type and bytes. */
    val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    /** Run under the server's lock after every price move. */
    val tickHooks = CopyOnWriteArrayList<() -> Unit>()
    /** Records shared by all users (comments, ...). */
    val shared = HashMap<String, MutableList<Row>>()
    val brokers get() = seed.brokers
    val instruments get() = seed.instruments
    val users = CopyOnWriteArrayList<User>()
    /** The Accept-Language of the last API request. */
    @Volatile var language = ""
    private val tokens = ConcurrentHashMap<String, User>()
    val smsCodes = ConcurrentHashMap<String, String>()
    private val routes = HashMap<String, (Call) -> Any?>()
    private val publicRoutes = HashSet<String>()
    private val sockets = ConcurrentHashMap<WebSocket, MutableSet<String>>()
    /** Open push channels (PushRoutes.kt) and the alias each one listens for. */
    val pushChannels = ConcurrentHashMap<WebSocket, String>()
    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "quotes").apply { isDaemon = true } }

    init {
        for (i in instruments) i.startAt(i.close)
        publicGet("market.v1/market/brokers") { mapOf("list" to brokers) }
        get("user.v1/user/index") { userInfo(me(it)) + ("userinfo" to userInfo(it.u)) }
        accountRoutes(); marketRoutes(); tradeRoutes(); moneyRoutes(); ipoRoutes(); custodyRoutes(); infoRoutes(); pageRoutes()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    fun get(path: String, handler: (Call) -> Any?) { routes["GET $path"] = handler }
    fun post(path: String, handler: (Call) -> Any?) { routes["POST $path"] = handler }
    fun publicGet(path: String, handler: (Call) -> Any?) { get(path, handler); publicRoutes += "GET $path" }
    fun publicPost(path: String, handler: (Call) -> Any?) { post(path, handler); publicRoutes += "POST $path" }

    /** Signs the user in: a fresh token replaces the old one, which is stale from then on. */
    fun issueToken(user: User): String {
        tokens.remove(user.token)
        user.token = UUID.randomUUID().toString().replace("-", "")
        tokens[user.token] = user
        return user.token
    }

    fun revokeToken(user: User) {
        tokens.remove(user.token)
        user.token = ""
    }

    fun userInfo(user: User): Map<String, Any?> = mapOf(
        "id" to user.id, "uid" to (100000 + user.id).toString(), "token" to user.token,
        "account" to user.mobile, "nickname" to user.nickname, "avatar" to user.avatar, "isOpen" to true,
        "isSetTradePass" to user.pin.isNotEmpty(), "isCheckTradePass" to user.pinChecked,
        "level" to mapOf("HK" to mapOf("level" to 1), "US" to mapOf("level" to 1), "CN" to mapOf("level" to 1))
    )

    fun start(port: Int = 0): BrokerageServer {
        web.start(java.net.InetAddress.getByName("127.0.0.1"), port)
        ticker.scheduleAtFixedRate({ tick() }, 1, 1, TimeUnit.SECONDS)
        return this
    }

    /** The base URL the app's setting brokerage.server points at, e.g. http://127.0.0.1:8080 */
    fun url(): String = "http://127.0.0.1:${web.port}"

    fun shutdown() {
        ticker.shutdownNow()
        for (socket in sockets.keys + pushChannels.keys) socket.close(1001, null)
        web.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return envelope(400, "bad request", null)
        val path = url.encodedPath.trimStart('/')
        if (path.startsWith("files/")) return files[path.removePrefix("files/")]?.let { (type, bytes) ->
            MockResponse().setHeader("Content-Type", type).setBody(okio.Buffer().write(bytes))
        } ?: MockResponse().setResponseCode(404)
        language = request.getHeader("Accept-Language") ?: ""
        val user = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        if (path == "push") return MockResponse().withWebSocketUpgrade(PushChannel(this, url.queryParameter("alias") ?: ""))
        if (path == "websocket") {
            val socketUser = url.queryParameter("token")?.let { tokens[it] }
                ?: return envelope(401, "login expired", null)
            return MockResponse().withWebSocketUpgrade(QuoteSocket(socketUser))
        }
        val params = HashMap<String, Any?>()
        for (name in url.queryParameterNames) params[name] = url.queryParameter(name)
        val raw = request.body.readByteArray()
        val body = String(raw)
        if (body.startsWith("{")) {
            for ((k, v) in JsonParser.parseString(body).asJsonObject.entrySet()) {
                params[k] = if (v.isJsonPrimitive) v.asString else v.toString()
            }
        }
        val key = "${request.method} $path"
        val route = routes[key] ?: return envelope(404, "no such endpoint: $key", null)
        if (key !in publicRoutes && user == null) return envelope(401, "login expired", null)
        val call = Call(request.method ?: "", path, params, user, raw, request.getHeader("Content-Type") ?: "")
        return try {
            when (val data = synchronized(this) { route(call) }) {
                is PageHtml -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(data.html)
                else -> envelope(1, "success", data ?: emptyMap<String, Any>())
            }
        } catch (e: Refusal) {
            envelope(e.code, e.message, null)
        } catch (e: RuntimeException) {
            envelope(500, e.toString(), null)
        }
    }

    private fun envelope(code: Int, msg: String?, data: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))

    /** Moves every price a little and pushes the subscribed channels to each socket. */
    private fun tick() {
        for (i in instruments) {
            i.moveTo(maxOf(0.01, i.price * (1 + (Random.nextDouble() - 0.5) / 100)))
            i.volume += Random.nextInt(1, 50) * 100
        }
        synchronized(this) { for (hook in tickHooks) runCatching(hook) }
        for ((socket, subscribed) in sockets) {
            for (key in subscribed) frame(key)?.let { socket.send(it) }
        }
    }

    /**
     * A frame for one subscription "market|securityType|channel|code": its values, '|'-separated,
     * in the order of the channel's field list (QuoteUtils in the app): Q quote, T trade tick,
     * O order book; for B (broker queue) the data is the queue's JSON.
     */
    fun frame(key: String): String? {
        val parts = key.split("|")
        if (parts.size < 4) return null
        val i = instruments.firstOrNull { it.symbol == parts[3] && it.market == parts[0] } ?: return null
        val time = (System.currentTimeMillis() / 1000).toString() // seconds, as latestTime is everywhere
        val p = { x: Double -> String.format(Locale.US, "%.${i.precision}f", x) }
        if (parts[2] == "B") return gson.toJson(mapOf("code" to 200, "ch" to "B", "data" to gson.toJson(brokerQueue(i))))
        val head = listOf(i.market, i.securityType.toString())
        val values = when (parts[2]) {
            "Q" -> head + listOf(time, i.symbol, p(i.price), p(i.high), p(i.open), p(i.low), p(i.close),
                i.volume.toLong().toString(), p(i.volume * i.price))
            "T" -> head + listOf(time, i.symbol, p(i.price), "100", if (i.price >= i.close) "B" else "S")
            "O" -> head + listOf(time, i.symbol) + (1..10).flatMap { listOf(p(i.price + it * 0.1), "$it", "${it * 100}") } +
                (1..10).flatMap { listOf(p(i.price - it * 0.1), "$it", "${it * 100}") }
            else -> return null
        }
        return gson.toJson(mapOf("code" to 200, "ch" to parts[2], "data" to values.joinToString("|")))
    }

    private inner class QuoteSocket(private val user: User) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets[webSocket] = ConcurrentHashMap.newKeySet()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val symbols = message.get("symbols")?.asString?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
            val subscribed = sockets.getOrPut(webSocket) { ConcurrentHashMap.newKeySet() }
            when (message.get("action")?.asString) {
                "SUBSCRIBE" -> {
                    subscribed += symbols
                    webSocket.send(gson.toJson(mapOf("code" to 200, "msg" to "subscribed")))
                    for (key in symbols) frame(key)?.let { webSocket.send(it) }
                }
                "DELSUBSCRIBE" -> subscribed -= symbols.toSet()
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }
}
