package server

import server.BrokerageServer.Call
import server.BrokerageServer.User

/**
 * IPOs from the seed, dated in days from the server's start: subscribing until cashEnd (status 1),
 * allotted at publish, listed at listing (status 2 until then, 3 after); each is an instrument. A subscription
 * freezes its amount at the top price with 1% brokerage and levies (the price gears), plus a handling fee in
 * the IPO's currency (cash or financing); at allotment half its lots (at least one) are allotted and the rest refunded.
 */
fun BrokerageServer.ipoRoutes() {
    val start = now()
    val ipos = seedList("ipos").map { s ->
        fun at(k: String) = start + (s[k].d * 86400).toLong()
        row("symbol" to s["symbol"], "name" to s["name"], "name_en" to s["name"], "market" to s["market"], "securityType" to 1,
            "currency" to cur(s["market"].s), "lotSize" to s["lotSize"].i, "minPrice" to "${s["minPrice"]}", "maxPrice" to "${s["maxPrice"]}",
            "minAmount" to "%.2f".format(java.util.Locale.US, s["maxPrice"].d * s["lotSize"].d), "publishShare" to s["publishShare"].d,
            "totalShare" to s["totalShare"].d, "marketValue" to (s["totalShare"].d * s["maxPrice"].d).r(),
            "maxFinanceMultiple" to s["maxFinanceMultiple"].i, "sponsor" to s["sponsor"], "profile" to s["profile"],
            "listingPrice" to "${s["maxPrice"]}", "firstClose" to "${s["firstClose"] ?: s["maxPrice"]}", "isGrey" to 0,
            "cashBeginTime" to "${at("cashBegin")}", "cashEndTime" to "${at("cashEnd")}", "financeEndTime" to "${at("cashEnd") - 86400}",
            "ecmEndTime" to "${at("cashEnd")}", "publishTime" to "${at("publish")}", "listingTime" to "${at("listing")}", "greyBeginTime" to "",
            "bookingRatio" to "${s["bookingRatio"] ?: ""}", "successRate" to s["successRate"].d, "schedule" to 1)
    }
    for (p in ipos) if (inst(p["symbol"].s, p["market"].s) == null) instruments += gson.fromJson(gson.toJson(mapOf("symbol" to p["symbol"],
        "name" to p["name"], "market" to p["market"], "securityType" to 1, "close" to p["firstClose"].d, "precision" to 3,
        "lotSize" to p["lotSize"], "shares" to p["totalShare"])), BrokerageServer.Instrument::class.java).apply { startAt(close) }
    fun status(p: Row) = when { now() < p["cashEndTime"].d -> 1; now() < p["listingTime"].d -> 2; else -> 3 }
    fun ipo(c: Call) = ipos.firstOrNull { it["symbol"] == c["symbol"] && (c["market"].isEmpty() || it["market"] == c["market"]) }
        ?: refuse("no such IPO", 404)
    fun gears(p: Row) = (1..10).map { k -> row("num" to k * p["lotSize"].i, "price" to (k * p["lotSize"].d * p["maxPrice"].d * 1.01).r()) }
    val cashFee = 10.0; val financeFee = 100.0
    fun mine(u: User?, p: Row) = u?.list("ipo")?.firstOrNull { it["symbol"] == p["symbol"] && it["status"] != 4 }
    fun view(p: Row, u: User?) = p + row("status" to status(p), "isSub" to if (mine(u, p) != null) 1 else 0,
        "listingDay" to "${maxOf(0L, (now() - p["listingTime"].d.toLong()) / 86400)}", "latestPrice" to p["firstClose"], "precision" to 2, "firstGain" to
            ((p["firstClose"].d - p["maxPrice"].d) / p["maxPrice"].d).r(4), "prospectus" to "${url()}/files/ipo-${p["symbol"]}.html")
    for (p in ipos) files["ipo-${p["symbol"]}.html"] = "text/html; charset=utf-8" to
        "<html><body><h1>${p["name"]} prospectus</h1><p>${p["profile"]}</p><p>Sponsor: ${p["sponsor"]}</p></body></html>".toByteArray()

    publicGet("market.v1/IPO/IPOs") { c ->
        page(c, ipos.filter { (c.i("status") == 0 || status(it) == c.i("status")) && (c["market"].isEmpty() || it["market"] == c["market"]) }
            .map { view(it, c.user) })
    }
    publicGet("market.v1/IPO/detail") { c -> mapOf("profile" to view(ipo(c), c.user)) }
    get("order.v1/IPO/create") { c ->
        val p = ipo(c); val u = me(c)
        mapOf("detail" to p + row("governmentFee" to 0.0, "isFinance" to 0, "isPayFee" to 1, "cashSubFee" to cashFee, "interestRate" to 0.035,
            "priceGear" to gears(p), "financeConfig" to (1..p["maxFinanceMultiple"].i).filter { it == 1 || it % 5 == 0 }
                .map { row("financeFee" to financeFee, "financeMultiple" to it, "interestRate" to 0.035) }, "prospectus" to "${url()}/files/ipo-${p["symbol"]}.html"),
            "sys" to mapOf("notice" to "Subscriptions close at ${day(p["cashEndTime"].d.toLong(), "yyyy-MM-dd HH:mm")}; allotment on ${day(p["publishTime"].d.toLong())}."),
            "user" to mapOf("assetType" to u.assetType, "balance" to (u.cash[p["currency"]] ?: 0.0), "isSub" to if (mine(u, p) != null) 1 else 0))
    }
    fun cost(p: Row, n: Double, price: Double = p["maxPrice"].d) = (n * price * 1.01).r()
    /** What a subscription of [n] costs; with financing x m only 1/m of it is frozen, with the fee. */
    fun amounts(r: Row, p: Row, n: Double): Row {
        val a = cost(p, n); val m = r["financeMultiple"].d.coerceAtLeast(1.0); val cash = (a / m).r(); val fee = if (m > 1) financeFee else cashFee
        return row("tradeNum" to n, "tradeAmount" to a, "tradeCash" to cash, "tradeFinance" to (a - cash).r(),
            "tradeFreeze" to cash + fee, "subFee" to fee, "tradeAmountTotal" to a + fee)
    }
    post("order.v1/IPO/create") { c ->
        val p = ipo(c); val u = me(c); val n = c.d("tradeNum")
        if (status(p) != 1) refuse("subscription is closed")
        if (mine(u, p) != null) refuse("already subscribed")
        if (n <= 0 || n % p["lotSize"].d != 0.0) refuse("subscribe whole lots of ${p["lotSize"]}")
        val m = if (c.i("isFinance") == 1) c.i("financeMultiple").takeIf { it > 0 } ?: refuse("choose a financing multiple") else 1
        val r = row("id" to nextId(), "symbol" to p["symbol"], "name" to p["name"], "market" to p["market"], "securityType" to "1",
            "currency" to p["currency"], "status" to 0, "isFinance" to c.i("isFinance"), "financeMultiple" to m, "tradeTime" to "${now()}",
            "publishTime" to p["publishTime"].d.toLong())
        freeze(u, p["currency"].s, amounts(r, p, n)["tradeFreeze"].d)
        u.list("ipo").add(0, r.apply { putAll(amounts(r, p, n)) })
        null
    }
    fun rec(c: Call) = me(c).list("ipo").firstOrNull { it["id"].s == c["ipoId"] } ?: refuse("no such subscription", 404)
    fun open(r: Row) { if (r["status"] != 0 || now() >= ipos.first { it["symbol"] == r["symbol"] }["cashEndTime"].d) refuse("subscription is closed") }
    post("order.v1/IPO/cancel") { c ->
        val r = rec(c); open(r)
        unfreeze(c.u, r["currency"].s, r["tradeFreeze"].d); r["tradeFreeze"] = 0.0; r["status"] = 4; r["dealTime"] = "${now()}"; null
    }
    post("order.v1/IPO/amend") { c ->
        val r = rec(c); open(r); val p = ipos.first { it["symbol"] == r["symbol"] }; val n = c.d("amendNum")
        if (n <= 0 || n % p["lotSize"].d != 0.0) refuse("subscribe whole lots of ${p["lotSize"]}")
        unfreeze(c.u, r["currency"].s, r["tradeFreeze"].d)
        val a = amounts(r, p, n)
        try { freeze(c.u, r["currency"].s, a["tradeFreeze"].d) } catch (e: BrokerageServer.Refusal) { freeze(c.u, r["currency"].s, r["tradeFreeze"].d); throw e }
        r.putAll(a); null
    }
    get("order.v1/IPO/record") { c ->
        page(c, me(c).list("ipo").filter { r -> (c["status"].isEmpty() || r["status"].s == c["status"]) &&
            day(r["tradeTime"].d.toLong()).let { it >= c["startDate"] && (c["endDate"].isEmpty() || it <= c["endDate"]) } })
    }
    get("order.v1/IPO/record/detail") { c ->
        val r = rec(c); val p = ipos.first { it["symbol"] == r["symbol"] }; val lots = r["tradeNum"].d / p["lotSize"].d
        mapOf("detail" to p + row("governmentFee" to 0.0, "status" to status(p), "priceGear" to gears(p)),
            "record" to r + row("tradeHands" to "${lots.toInt()}", "dealTime" to r["dealTime"].s),
            "success" to r["success"])
    }
    // Allotment once the publish time has come: the record turns 2 (allotted) or 1 (not), and the shares become a position.
    tickHooks += {
        for (u in users) for (r in u.list("ipo").filter { it["status"] == 0 && now() >= it["publishTime"].d }) {
            val p = ipos.first { it["symbol"] == r["symbol"] }; val lot = p["lotSize"].d; val cy = p["currency"].s
            val n = maxOf(1.0, Math.floor(r["tradeNum"].d / lot / 2)) * lot; val price = p["maxPrice"].d; val paid = cost(p, n, price)
            unfreeze(u, cy, r["tradeFreeze"].d)
            flow(u, 6, "IPO ${p["name"]}", cy, -(paid / r["financeMultiple"].d.coerceAtLeast(1.0)).r(), r["subFee"].d)
            val i = of(p)
            if (i != null) holding(u, i, 1).apply {
                this["totalNum"] = this["totalNum"].d + n; this["ableNum"] = this["ableNum"].d + n
                this["cost"] = this["cost"].d + paid + r["subFee"].d
            }
            r.putAll(row("status" to 2, "tradeFreeze" to 0.0, "dealTime" to "${now()}", "success" to row("dealFee" to r["subFee"], "dealNum" to n,
                "dealPrice" to price, "paymentAmount" to paid, "refundAmount" to (r["tradeAmount"].d - paid).r(),
                "tradeInterest" to 0.0, "dealHands" to "${(n / lot).toInt()}", "reason" to "")))
            notify(u, 2, "IPO allotted", "${p["name"]}: ${n.toLong()} shares allotted at $price", i)
        }
    }
}
