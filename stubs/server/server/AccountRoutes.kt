package server

import server.BrokerageServer.Call
import server.BrokerageServer.User
import java.net.URLDecoder

/** Users, tokens and SMS codes; profile and PINs; watchlist, price alerts, messages, search history, sign-in. */
fun BrokerageServer.accountRoutes() {
    fun byMobile(m: String) = users.firstOrNull { it.mobile == m }
    /** Consumes the code sent to [mobile] for one of [events]. */
    fun code(c: Call, mobile: String, vararg events: String) {
        val key = events.map { "$mobile|$it" }.firstOrNull { smsCodes[it] == c["captcha"] && c["captcha"].isNotEmpty() }
            ?: refuse("wrong verification code")
        smsCodes.remove(key)
    }
    fun pwd(c: Call, name: String) = URLDecoder.decode(c[name], "utf-8")
    fun newPwd(c: Call, a: String, b: String): String {
        if (c[a].length < 6) refuse("password too short")
        if (c[a] != c[b]) refuse("passwords differ")
        return c[a]
    }
    fun signIn(u: User, c: Call) = mapOf("userinfo" to userInfo(u.also { issueToken(it); it.pinChecked = false; it.ssid = c["ssid"] }))

    publicGet("system.v1/sms/send") { c ->
        c.require("mobile", "event")
        val (m, e) = c["mobile"] to c["event"]
        if (e == "register" && byMobile(m) != null) refuse("mobile already registered")
        if (e in setOf("mobilelogin", "resetpwd", "forgetpwd") && byMobile(m) == null) refuse("mobile not registered")
        val code = (100000..999999).random().toString()
        smsCodes["$m|$e"] = code
        // No SMS is sent here, unlike a real SMS service: the code is only printed to standard
        // output and kept in smsCodes, so it has to be read from there.
        println("SMS code for $m ($e): $code")
        null
    }
    publicGet("system.v1/sms/check") { c ->
        if (smsCodes["${c["mobile"]}|${c["event"]}"] != c["captcha"]) refuse("wrong verification code"); null
    }
    publicPost("user.v1/user/login") { c ->
        val u = byMobile(c["account"])
        if (u == null || u.password != pwd(c, "password")) refuse("wrong account or password")
        signIn(u, c)
    }
    publicPost("user.v1/user/mobilelogin") { c ->
        val u = byMobile(c["mobile"]) ?: refuse("mobile not registered")
        code(c, u.mobile, "mobilelogin"); signIn(u, c)
    }
    publicPost("user.v1/user/register") { c ->
        c.require("mobile", "captcha", "password")
        val m = c["mobile"]
        if (byMobile(m) != null) refuse("mobile already registered")
        if (pwd(c, "password") != pwd(c, "repassword").ifEmpty { pwd(c, "password") }) refuse("passwords differ")
        if (pwd(c, "password").length < 6) refuse("password too short")
        code(c, m, "register")
        val u = User(users.size + 1, m, c["countryCode"].trimStart('+').ifEmpty { "86" }, pwd(c, "password"))
        users += u
        signIn(u, c)
    }
    publicPost("user.v1/user/resetpwd") { c ->
        val u = if (c["mobile"].isNotEmpty()) (byMobile(c["mobile"]) ?: refuse("mobile not registered"))
            .also { code(c, it.mobile, "resetpwd", "forgetpwd") } else c.u
        u.password = newPwd(c, "newPwd", "reNewPwd"); null
    }
    post("user.v1/user/changePwd") { c ->
        // The app checks the old password first (validate/checkPassword) and sends only the new one.
        c["oldPwd"].ifEmpty { c["password"] }.let { if (it.isNotEmpty() && it != c.u.password) refuse("wrong password") }
        c.u.password = newPwd(c, "newPwd", "reNewPwd"); null
    }
    post("user.v1/validate/checkPassword") { c -> if (c.u.password != c["password"]) refuse("wrong password"); null }
    post("user.v1/user/setTradePwd") { c ->
        if (!c["password"].matches(Regex("\\d{6}"))) refuse("the trade PIN has 6 digits")
        c.u.pin = c["password"]; c.u.pinChecked = true; null
    }
    post("user.v1/user/checkTradePwd") { c ->
        if (c.u.pin.isEmpty()) refuse("no trade PIN set", 1002)
        if (c.u.pin != c["password"]) refuse("wrong trade PIN")
        c.u.pinChecked = true; null
    }
    post("user.v1/user/changemobile") { c ->
        val m = c["mobile"]
        if (byMobile(m) != null) refuse("mobile already registered")
        code(c, m, "changemobile", "bindmobile")
        c.u.mobile = m; c.u.countryCode = c["countryCode"].trimStart('+').ifEmpty { c.u.countryCode }; null
    }
    post("user.v1/user/profile") { c ->
        // A nickname sent is checked (an avatar change sends none).
        if ("nickname" in c.params) c["nickname"].let { if (it.isBlank()) refuse("enter a nickname"); if (it.length > 20) refuse("nickname too long"); c.u.nickname = it }
        c["avatar"].takeIf { it.isNotBlank() }?.let { c.u.avatar = it }; null
    }
    post("user.v1/user/logout") { c -> revokeToken(c.u); null }
    get("user.v1/user/myQuotation") { c ->
        list(listOf("HK", "US", "CN").map { row("securityType" to it, "type" to it, "level" to 1, "restDay" to "365") })
    }

    // Watchlist: rows hold symbol, market and the sort position.
    fun watched(u: User, symbol: String?, market: String?) = u.list("watch").firstOrNull { it["symbol"] == symbol && it["market"] == market }
    post("user.v1/optional/insert") { c ->
        val i = inst(c); val w = me(c).list("watch")
        val r = watched(c.u, i.symbol, i.market) ?: row("id" to nextId(), "symbol" to i.symbol, "market" to i.market, "create_time" to now()).also { w.add(0, it) }
        mapOf("optionId" to r["id"])
    }
    post("user.v1/optional/delete") { c ->
        val ids = c["id"].split(",")
        if (!c.u.list("watch").removeIf { it["id"].s in ids || (it["symbol"] == c["symbol"] && it["market"] == c["market"]) })
            refuse("not in the watchlist", 404); null
    }
    post("user.v1/optional/sort") { c ->
        val ids = c["ids"].ifEmpty { c["id"] }.split(",")
        c.u.list("watch").sortBy { ids.indexOf(it["id"].s).let { k -> if (k < 0) Int.MAX_VALUE else k } }; null
    }
    // A visitor (no login) has an empty watchlist and still gets the market statuses. The app asks with
    // type=HK from every screen and keeps a tab's rows itself, so the list holds every market.
    publicGet("user.v1/optional/index") { c ->
        val u = c.user?.let { me(c) }
        val rows = u?.list("watch").orEmpty().mapIndexedNotNull { k, w ->
            val i = of(w) ?: return@mapIndexedNotNull null
            val t = now() / 60 * 60
            quote(i) + w + row("sort" to k, "marketStatus" to 1, "oldPrice" to i.close, "is_select" to false,
                "isWarning" to (u?.let { warnOf(it, i.symbol, i.market) } != null), "isNotice" to 0,
                "timeLine" to walk(i, 30, t / 60 - 30, i.close, i.price).mapIndexed { m, p ->
                    row("time" to t - (30 - m) * 60, "price" to p, "avgPrice" to p, "volume" to lots(i, m.toLong())) })
        }
        val st = marketStatus()
        val count = { r: String -> rows.count { region(it["market"].s) == r } }
        mapOf("group" to mapOf("totalNum" to rows.size, "USNum" to count("US"), "HKNum" to count("HK"), "CNNum" to count("CN"),
            "USStatus" to st, "HKStatus" to st, "CNStatus" to st),
            "list" to rows.let { if (c["field"].isEmpty()) it else sorted(c, it.map { r -> r.toMutableMap() }) })
    }

    // Price alerts: checked after every price move; a met condition sends one message until it clears.
    fun warn(c: Call) = c.u.list("warn").firstOrNull { it["id"].s == c["warnId"].ifEmpty { c["id"] } }
        ?: warnOf(c.u, c["symbol"], c["market"])
    post("user.v1/warn/setWarn") { c ->
        val i = inst(c)
        val w = warn(c) ?: row("id" to nextId(), "symbol" to i.symbol, "market" to i.market, "account" to 0).also { me(c).list("warn").add(0, it) }
        for (k in listOf("targetHigh", "targetLow", "dayGain", "dayDecline")) w[k] = c.d(k)
        w["isNotice"] = 1; w["isWarn"] = 1; w["fired"] = false
        w["isCondition"] = if (listOf("targetHigh", "targetLow", "dayGain", "dayDecline").any { c.d(it) != 0.0 }) 1 else 0
        mapOf("warnId" to w["id"])
    }
    // The app sends the day gain and decline in percent and reads them back as fractions, as it reads gains.
    fun warnRow(w: Row) = of(w)?.let { i -> val q = quote(i); q + w +
        row("nowGain" to q["gain"], "fired" to null, "dayGain" to w["dayGain"].d / 100, "dayDecline" to w["dayDecline"].d / 100) }
    get("user.v1/warn/getWarn") { c ->
        warn(c)?.let { warnRow(it) } ?: refuse("no such alert", 404)
    }
    get("user.v1/warn/warnList") { c ->
        page(c, c.u.list("warn").filter { c["type"].isEmpty() || region(it["market"].s) == c["type"] }.mapNotNull { warnRow(it) })
    }
    post("user.v1/warn/delete") { c -> warn(c)?.let { c.u.list("warn").remove(it) } ?: refuse("no such alert", 404); null }
    tickHooks += {
        for (u in users) for (w in u.list("warn")) {
            val i = of(w) ?: continue
            val g = (i.price - i.close) / i.close * 100
            val hit = listOfNotNull(
                "rose to ${i.price.r(i.precision)}".takeIf { w["targetHigh"].d > 0 && i.price >= w["targetHigh"].d },
                "fell to ${i.price.r(i.precision)}".takeIf { w["targetLow"].d > 0 && i.price <= w["targetLow"].d },
                "is up ${g.r()}% today".takeIf { w["dayGain"].d > 0 && g >= w["dayGain"].d },
                "is down ${(-g).r()}% today".takeIf { w["dayDecline"].d > 0 && -g >= w["dayDecline"].d })
            if (hit.isNotEmpty() && w["fired"] != true) push(u, 1, "${i.name} price alert", "${i.name} (${i.symbol}) ${hit.joinToString()}", i)
            w["fired"] = hit.isNotEmpty()
        }
    }

    // Messages: listing a type marks its messages read.
    get("user.v1/notice/index") { c ->
        val type = c.i("type")
        val rows = me(c).list("msg").filter { type == 0 || it["type"] == type }
        val p = page(c, rows.map { HashMap(it) })
        (p["list"] as List<*>).forEach { m -> rows.firstOrNull { it["id"] == (m as Map<*, *>)["id"] }?.set("status", 1) }
        if (type != 1) p else list((p["list"] as List<Map<*, *>>).groupBy { it["time"] }.map { (t, l) -> mapOf("time" to t, "list" to l) })
    }
    get("user.v1/notice/typeList") { c ->
        val msgs = me(c).list("msg")
        list(listOf(1 to "Price alerts", 2 to "Trade notices", 3 to "System notices").map { (t, title) ->
            val l = msgs.filter { it["type"] == t }
            row("type" to t, "title" to title, "icon" to "", "unreadCount" to l.count { it["status"] == 0 },
                "content" to (l.firstOrNull()?.get("content") ?: ""), "create_time" to (l.firstOrNull()?.get("create_time") ?: 0))
        })
    }
    get("user.v1/notice/readAll") { c -> me(c).list("msg").forEach { it["status"] = 1 }; mapOf("unreadCount" to 0) }

    // Search history, newest first, one entry per security.
    post("user.v1/search/history") { c ->
        val i = inst(c); val h = c.u.list("search")
        h.removeIf { it["symbol"] == i.symbol && it["market"] == i.market }
        h.add(0, row("id" to nextId(), "securityType" to i.securityType, "symbol" to i.symbol, "name" to i.name, "market" to i.market,
            "instrument" to i.key))
        if (h.size > 20) h.removeAt(20); null
    }
    get("user.v1/search/history") { c -> list(c.u.list("search")) }
    post("user.v1/search/delete") { c ->
        if (c["id"].isEmpty()) c.u.list("search").clear() else c.u.list("search").removeIf { it["id"].s == c["id"] }; null
    }

    get("active.v1/integration/getSignInfo") { c -> mapOf("hasSign" to (day() in c.u.list("sign").map { it["day"] })) }
    post("active.v1/integration/signIn") { c ->
        if (day() in c.u.list("sign").map { it["day"] }) refuse("already signed in today")
        c.u.list("sign") += row("day" to day(), "create_time" to now()); null
    }
}

fun warnOf(u: User, symbol: String?, market: String?) = u.list("warn").firstOrNull { it["symbol"] == symbol && it["market"] == market }
