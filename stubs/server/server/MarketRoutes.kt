package server

import server.BrokerageServer.Call
import server.BrokerageServer.Instrument

/** Quotes, market lists, plates, search, stock detail, order book, broker queue, trades and charts. */
fun BrokerageServer.marketRoutes() {
    // The warrant list shows strikePrice1 as the upper strike and strikePrice2 as the lower: a warrant of one strike has it as both.
    fun warrant(i: Instrument) = quote(i) + row("strikePrice1" to i.strike, "strikePrice2" to i.strike, "exercisePrice" to i.strike, "exchangeRatio" to i.ratio,
        "callPrice" to i.callPrice, "maturityDate" to i.maturity, "underlyingSymbol" to i.underlying, "lastTradeDate" to i.maturity,
        "quotaUnderlying" to i.underlying?.let { s -> inst(s, i.market)?.let { row("symbol" to s, "securityType" to it.securityType) } })
    // plateType 1 lists industries, 2 concepts; none lists both.
    fun plates(type: String, plateType: Int = 0) = seedList("plates")
        .filter { (type.isEmpty() || it["market"] == type) && (plateType == 0 || it["plateType"].d.toInt() == plateType) }.map { p ->
        val members = (p["symbols"] as List<*>).mapNotNull { s -> instruments.firstOrNull { it.symbol == s } }.map { quote(it) }
        row("key" to p["key"], "name" to p["name"], "gain" to members.map { it["gain"].d }.average().r(4),
            "leadUp" to members.maxByOrNull { it["gain"].d }, "members" to members)
    }

    publicGet("user.v1/search/index") { c ->
        val k = c["keyword"].lowercase()
        list(instruments.filter { (it.symbol.lowercase().contains(k) || it.name.lowercase().contains(k)) &&
            it.key.startsWith(c["instrument"]) }.take(30)
            .map { row("symbol" to it.symbol, "name" to it.name, "market" to it.market, "securityType" to it.securityType) })
    }
    publicGet("market.v1/quota/getDetail") { c ->
        val i = inst(c); val u = c.user
        val k = walk(i, 250, now() / 86400 - 250, i.close * 0.8, i.price)
        mapOf("detail" to warrant(i) + row("priceUpLimited" to (i.close * 1.1).r(i.precision), "priceDownLimited" to (i.close * 0.9).r(i.precision),
            "VWAP" to i.price.r(i.precision), "high52w" to k.maxOrNull(), "low52w" to k.minOrNull(), "totalShares" to (i.shares ?: 1e9),
            "floatShare" to (i.shares ?: 1e9), "peTtm" to 18.5, "peStatic" to 18.5, "peLyr" to 18.5, "pb" to 3.2, "dividend" to 0.0,
            "warnId" to (u?.let { warnOf(it, i.symbol, i.market)?.get("id") } ?: 0),
            "optionId" to (u?.list("watch")?.firstOrNull { it["symbol"] == i.symbol && it["market"] == i.market }?.get("id") ?: 0),
            "isSupportShort" to (i.securityType == 1), "isSupportFinance" to (i.securityType == 1), "greyFlag" to 3, "tag" to 0),
            "market" to marketStatus())
    }
    publicGet("market.v1/quota/getBasicDetail") { c -> mapOf("detail" to quote(inst(c))) }
    publicGet("market.v1/quota/grailIndex") { c -> list(byRegion(c["type"], 2).map { quote(it) }) }
    // plate: the boards of the market, one or several ("1,2"): HK 1 main board, 2 GEM (codes 08xxx); US 1 China concept,
    // 2 star stocks (the seed's board); CN 1 Shanghai, 2 Shenzhen. The whole-market lists number HK's boards 3 and 4.
    fun board(i: Instrument) = i.board ?: when (i.market) { "HKEX" -> if (i.symbol.startsWith("08")) 2 else 1; "SZSE" -> 2; else -> 1 }
    publicGet("market.v1/market/index") { c ->
        val plates = c["plate"].split(",").mapNotNull { it.trim().toIntOrNull() }
        page(c, sorted(c, byRegion(c["type"]).filter { plates.isEmpty() || board(it) in plates ||
            (it.market == "HKEX" && board(it) + 2 in plates) }.map { quote(it) }))
    }
    publicGet("market.v1/market/getRanking") { c ->
        val f = mapOf(2 to "gain", 3 to "turnover", 4 to "amount", 5 to "turnover", 6 to "amplitude")[c.i("rankType")] ?: "gain"
        val rows = sorted(c, byRegion(c["type"]).map { quote(it) }, f)
        page(c, if (c.i("rankType") == 2 && c["order"].isEmpty()) rows.reversed() else rows)
    }
    publicGet("market.v1/stockType/popular") { c ->
        // The title says why the row is listed (its rank by turnover in the list), the desc the turnover itself.
        page(c, byRegion(c["type"]).map { quote(it) }.sortedByDescending { it["amount"].d }.mapIndexed { k, it ->
            it + row("title" to "No. ${k + 1} by turnover", "desc" to "Turnover ${it["currency"]} ${(it["amount"].d / 1e6).r()}M") })
    }
    publicGet("market.v1/market/plateList") { c -> page(c, sorted(c, plates(c["type"], c.i("plateType"))).map { it - "members" }) }
    publicGet("market.v1/market/plateInfo") { c ->
        val p = plates("").firstOrNull { it["key"] == c["plateId"] } ?: refuse("no such plate", 404)
        page(c, sorted(c, (p["members"] as List<*>).map { (it as Row).toMutableMap() }))
    }
    publicGet("market.v1/market/gainDistribute") { c ->
        val g = byRegion(c["type"]).map { quote(it)["gain"].d * 100 }
        val edges = listOf(-7, -5, -3, -2, -1, 0, 1, 2, 3, 5, 7)
        mapOf("total" to mapOf("up" to g.count { it > 0 }, "low" to g.count { it < 0 }, "zero" to g.count { it == 0.0 }),
            "list" to (0..edges.size).map { k -> g.count { x -> (k == 0 || x >= edges[k - 1]) && (k == edges.size || x < edges[k]) } })
    }
    publicGet("market.v1/market/turbine") { c ->
        page(c, sorted(c, instruments.filter { it.underlying != null && (c["symbol"].isEmpty() || it.underlying == c["symbol"]) }
            .map { warrant(it).toMutableMap() }))
    }
    publicGet("market.v1/stockType/marginTrade") { c -> page(c, sorted(c, byRegion(c["type"]).map { margin(it).toMutableMap() })) }
    publicGet("market.v1/stockType/financeQuestion") { c ->
        mapOf("detail" to margin(inst(c)), "list" to seedList("faq").mapIndexed { k, f ->
            row("id" to k + 1, "title" to f["title"], "abstract" to f["abstract"], "content" to f["content"],
                "createTime" to day(), "question_id" to k + 1, "num" to 0) })
    }
    publicGet("market.v1/quota/stockPankou") { c ->
        val i = inst(c)
        quote(i) + row("ask" to book(i, 1), "bid" to book(i, -1))
    }
    publicGet("market.v1/quota/broker") { c -> brokerQueue(inst(c)) }
    publicGet("market.v1/quota/stockTrade") { c ->
        val i = inst(c); val t = now() / 10 * 10
        list(walk(i, 50, t / 10 - 50, i.close, i.price).mapIndexed { k, p ->
            row("tradeTime" to "${t - (50 - k) * 10}", "tradePrice" to p, "tradeVolume" to lots(i, t + k),
                "direction" to if (k % 3 == 0) "S" else "B") }.reversed())
    }
    publicGet("market.v1/quota/timeLine") { c ->
        val i = inst(c); val n = if (c["period"] == "5day") 1200 else 240; val t = now() / 60 * 60
        var vol = 0.0; var amt = 0.0
        mapOf("detail" to mapOf("market" to i.market, "close" to i.close),
            "list" to walk(i, n, t / 60 - n, i.close, i.price).mapIndexed { k, p ->
                val v = lots(i, t / 60 - n + k); vol += v; amt += v * p
                row("time" to t - (n - k) * 60, "price" to p, "avgPrice" to (amt / vol).r(i.precision + 1), "volume" to v) })
    }
    publicGet("market.v1/quota/kLine") { c ->
        val i = inst(c)
        val step = mapOf("week" to 604800, "month" to 2592000, "year" to 31536000, "1min" to 60, "5min" to 300,
            "15min" to 900, "30min" to 1800, "60min" to 3600)[c["period"]]?.toLong() ?: 86400L
        val t = now() / step * step
        val closes = walk(i, 200, t / step - 200, i.close * 0.85, i.price)
        // A dividend went ex at bar 150: forward adjustment (right 1) lowers the bars before it, backward (2) raises the rest.
        val adj = { k: Int -> when (c["right"]) { "1" -> if (k < 150) 0.97 else 1.0; "2" -> if (k >= 150) 1 / 0.97 else 1.0; else -> 1.0 } }
        list((1..200).map { k ->
            val (o, cl) = (closes[k - 1] * adj(k)).r(i.precision) to (closes[k] * adj(k)).r(i.precision); val v = lots(i, t / step + k) * 50
            row("time" to t - (200 - k) * step, "open" to o, "close" to cl, "high" to (maxOf(o, cl) * 1.004).r(i.precision),
                "low" to (minOf(o, cl) * 0.996).r(i.precision), "volume" to v, "amount" to (v * cl).r())
        })
    }
    publicPost("market.v1/market2/moneyRate") { c -> mapOf("from" to c["from"], "to" to c["to"], "rate" to "${rate(c["from"], c["to"])}") }
    // Units of `from` per unit of `to`: the exchange screen divides the amount by it.
    publicGet("system.v1/common/exchange/rate") { c -> mapOf("from" to c["from"], "to" to c["to"], "rate" to rate(c["to"], c["from"])) }
}

/** The broker queue: for each order-book level the brokers queued there (also the data of a B frame). */
fun BrokerageServer.brokerQueue(i: Instrument): Map<String, Any?> {
    fun side(s: Int) = book(i, s).map { it + row("list" to (0 until it["num"].i).map { k ->
        val b = brokers[(k + it["level"].i) % brokers.size]
        row("id" to k + 1, "brokerId" to b["brokerId"], "brokerName" to b["nameEn"]) }) }
    return mapOf("detail" to row("market" to i.market, "securityType" to "${i.securityType}", "symbol" to i.symbol, "buy" to side(-1), "sell" to side(1)))
}
