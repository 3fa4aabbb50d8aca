package server

import server.BrokerageServer.Call
import server.BrokerageServer.Instrument
import server.BrokerageServer.User
import kotlin.math.abs

val currencies = listOf("HKD", "USD", "CNY", "U")

fun BrokerageServer.pos(u: User, i: Instrument) = u.list("pos").firstOrNull { it["symbol"] == i.symbol && it["market"] == i.market }

/** The user's position in [i], opened empty if there is none. */
fun BrokerageServer.holding(u: User, i: Instrument, ipo: Int = 0) = pos(u, i) ?: sec(i).apply {
    putAll(row("id" to nextId(), "totalNum" to 0.0, "ableNum" to 0.0, "cost" to 0.0, "create_time" to now(), "direction" to 1,
        "tradeType" to 1, "isIPO" to ipo, "splits" to mutableListOf<Row>()))
}.also { u.list("pos") += it }

/** A held position (a short one has negative numbers and cost) with its market value and profit at the current price. */
fun BrokerageServer.posRow(p: Row): Row {
    val i = of(p)!!; val mv = (p["totalNum"].d * i.price).r(); val cost = p["cost"].d
    return (p - "splits").toMutableMap().apply { putAll(row("latestPrice" to i.price.r(i.precision), "stockPrice" to "${i.price.r(i.precision)}",
        "costPrice" to "${(cost / p["totalNum"].d).r(3)}", "marketValue" to mv, "profit" to (mv - cost).r(),
        "profitRate" to ((mv - cost) / abs(cost)).r(4), "isShowData" to true, "restTime" to -1, "time" to day(p["create_time"] as Long))) }
}

/** Cash, frozen cash and market value in a currency. */
fun BrokerageServer.assets(u: User, cy: String) =
    listOf(u.cash[cy] ?: 0.0, u.frozen[cy] ?: 0.0, u.list("pos").filter { it["currency"] == cy }.sumOf { posRow(it)["marketValue"].d }.r())

/** A trade day's statement, served as a text file. */
fun BrokerageServer.statement(u: User, date: String): String {
    val name = "statement-${u.id}-$date.txt"
    files[name] = "text/plain; charset=utf-8" to (listOf("Statement of account ${100000 + u.id}, $date") +
        u.list("orders").filter { day(it["tradeTime"] as Long) == date }.map { o ->
            listOf("tradeTime", "direction", "symbol", "name", "tradeNum", "tradePrice", "dealNum", "dealPrice", "dealFee", "status").joinToString(" ") { "${o[it]}" } } +
        u.list("flow").filter { day(it["create_time"].s.toLong()) == date }.map { "${it["title"]}: ${it["amount"]} ${it["currency"]}, balance ${it["after"]}" })
        .joinToString("\n").toByteArray()
    return "${url()}/files/$name"
}

/** What a margin account may still sell short in [cy]: its cash less what buying back its short positions costs. */
fun BrokerageServer.shortRoom(u: User, cy: String) = (u.cash[cy] ?: 0.0) + u.list("pos").filter { it["currency"] == cy && it["totalNum"].d < 0 }.sumOf { posRow(it)["marketValue"].d }

/**
 * Orders fill at the current price: market orders at once, limit orders once the price reaches the limit.
 * tradeType 2 is the short side of a margin account: a sell opens or adds to a short position, a buy covers it.
 */
fun BrokerageServer.tradeRoutes() {
    fun order(c: Call) = c.u.list("orders").firstOrNull { it["orderId"] == c["orderId"] } ?: refuse("no such order", 404)
    fun isMarket(o: Row) = o["priceType"] == 2 || o["priceType"] == 5
    fun lots(i: Instrument, n: Double) { if (n <= 0 || n % i.lot != 0.0) refuse("quantity must be a multiple of the lot size ${i.lot}") }
    /** Holds back (sign 1) or gives back (-1) what a pending order needs: cash for a buy, shares for a sell; a short sale needs room. */
    fun hold(u: User, o: Row, sign: Int) {
        val i = of(o)!!
        if (o["tradeType"] == 2 && sign > 0) {
            val held = pos(u, i)?.get("totalNum").d; val price = if (isMarket(o)) i.price else o["tradePrice"].d
            if (o["direction"] == 1 && o["restNum"].d > -held) refuse("more than the short position in ${i.symbol}")
            if (o["direction"] == 2 && (u.assetType != 2 || margin(i)["isSupportShort"] != true)) refuse("${i.symbol} cannot be sold short in this account")
            if (o["direction"] == 2 && held > 0) refuse("sell the shares held first")
            if (o["direction"] == 2 && o["restNum"].d * price * margin(i)["shortSellRate"].d > shortRoom(u, cur(i.market))) refuse("beyond the short-selling capacity")
        }
        if (o["direction"] == 1) {
            val a = o["restNum"].d * (if (isMarket(o)) i.price * 1.02 else o["tradePrice"].d)
            freeze(u, cur(i.market), if (sign > 0) (a + fee(a)).r(4) else -o["tradeFreeze"].d)
            o["tradeFreeze"] = if (sign > 0) (a + fee(a)).r(4) else 0.0
        } else if (o["tradeType"] != 2) {
            val p = pos(u, i) ?: refuse("no position in ${i.symbol}")
            if (p["ableNum"].d < o["restNum"].d * sign) refuse("not enough shares to sell")
            p["ableNum"] = p["ableNum"].d - o["restNum"].d * sign
        }
    }
    fun fill(u: User, o: Row) {
        val i = of(o)!!; val p = i.price.r(i.precision); val n = o["restNum"].d; val buy = o["direction"] == 1
        if (!isMarket(o) && (if (buy) p > o["tradePrice"].d else p < o["tradePrice"].d)) return
        val a = n * p; val f = fee(a); val cy = cur(i.market); val ps = holding(u, i); val t = ps["totalNum"].d
        // q is the signed change of the position; an order against its sign closes (part of) it.
        val q = if (buy) n else -n; val closing = t * q < 0
        if (buy) hold(u, o, -1)
        flow(u, if (buy) 3 else 4, "${if (buy) "Buy" else "Sell"} ${i.name}", cy, -q * p, f, "${n.toLong()} ${i.symbol} @ $p")
        if (closing) {
            o["profit"] = (-q * p - f + ps["cost"].d * q / t).r()
            ps["cost"] = (ps["cost"].d * (t + q) / t).r(4)
        } else ps["cost"] = (ps["cost"].d + q * p + f).r(4)
        ps["totalNum"] = t + q
        if (t + q < 0) ps.putAll(row("ableNum" to t + q, "tradeType" to 2, "direction" to 2)) else if (buy && !closing) ps["ableNum"] = ps["ableNum"].d + n
        if (t + q == 0.0) u.list("pos").remove(ps)
        o.putAll(row("dealNum" to n, "dealPrice" to "$p", "restNum" to 0.0, "status" to 6, "dealTime" to now(), "dealFee" to f, "tradeFee" to f,
            "dealAfterNum" to ps["totalNum"], "marketValue" to a.r()))
        notify(u, 2, "Order filled", "${if (buy) "Bought" else "Sold"} ${n.toLong()} ${i.name} (${i.symbol}) at $p", i)
    }
    tickHooks += { for (u in users) for (o in u.list("orders").filter { it["status"] == 1 }) runCatching { fill(u, o) } }

    post("order.v1/order/createOrder") { c ->
        val i = inst(c); val u = me(c); val n = c.d("tradeNum")
        lots(i, n)
        if (c.i("direction") !in 1..2) refuse("direction must be 1 (buy) or 2 (sell)")
        val o = sec(i).apply { putAll(row("orderId" to "${nextId()}", "id" to nextId(), "direction" to c.i("direction"),
            "tradeType" to c.i("tradeType").coerceAtLeast(1), "priceType" to c.i("priceType").coerceAtLeast(1), "tradeNum" to n,
            "totalNum" to n.toLong(), "restNum" to n, "tradePrice" to "${c.d("tradePrice").takeIf { it > 0 } ?: i.price.r(i.precision)}",
            "dealPrice" to "0", "status" to 1, "tradeTime" to now(), "expireType" to c.i("expireType"), "expireDate" to c["expireDate"])) }
        if (!isMarket(o) && c.d("tradePrice") <= 0) refuse("a limit order needs a price")
        hold(u, o, 1)
        u.list("orders").add(0, o)
        fill(u, o)
        mapOf("orderId" to o["orderId"], "status" to o["status"])
    }
    post("order.v1/order/cancelOrder") { c ->
        val o = order(c)
        if (o["status"] != 1) refuse("the order can no longer be cancelled")
        hold(c.u, o, -1); o["status"] = 4; o["cancelTime"] = "${now()}"; null
    }
    post("order.v1/order/amendOrder") { c ->
        val o = order(c); val old = HashMap(o); val n = c.d("amendNum").takeIf { it > 0 } ?: o["restNum"].d
        if (o["status"] != 1) refuse("the order can no longer be amended")
        lots(of(o)!!, n)
        hold(c.u, o, -1)
        o.putAll(row("restNum" to n, "tradeNum" to n, "totalNum" to n.toLong(), "amendTime" to now()))
        if (c.d("amendPrice") > 0) o["tradePrice"] = "${c.d("amendPrice")}"
        try { hold(c.u, o, 1) } catch (e: BrokerageServer.Refusal) { o.putAll(old); hold(c.u, o, 1); throw e }
        fill(c.u, o); null
    }
    get("order.v1/asset/securities") { c ->
        val u = me(c); val reg = listOf("HK", "CN", "HK", "US").getOrElse(c.i("type")) { "HK" }; val cy = mapOf("CN" to "CNY", "HK" to "HKD", "US" to "USD")[reg]!!
        val ps = u.list("pos").filter { region(it["market"].s) == reg }.map { posRow(it) }
        val (bal, fr, mv) = assets(u, cy); val cost = ps.sumOf { it["cost"].d }
        mapOf("asset" to row("assetType" to u.assetType, "balance" to bal, "freezeBalance" to fr, "totalMarketValue" to mv,
            "totalAsset" to (bal + fr + mv).r(), "totalProfit" to (mv - cost).r(), "totalProfitRate" to if (cost > 0) ((mv - cost) / cost).r(4) else 0.0,
            // The US and other (CN) account rows: each account's own cash, frozen cash and market value, in its currency.
            "usTotalAsset" to assets(u, "USD").sum().r(), "cnTotalAsset" to assets(u, "CNY").sum().r(),
            "openNum" to "${100000 + u.id}", "maxFinanceMultiple" to "1"),
            "entrust" to list(u.list("orders").filter { region(it["market"].s) == reg && it["status"] == 1 }
                .map { it + ("latestPrice" to quote(of(it)!!)["latestPrice"]) + ("ableNum" to "${(it["restNum"].d + if (it["direction"] == 2) pos(u, of(it)!!)?.get("ableNum").d else 0.0).toLong()}") }),
            "positions" to list(ps))
    }
    get("order.v1/asset/list") { c ->
        val u = me(c)
        list(currencies.mapIndexed { k, cy -> row("assetId" to u.id * 10 + k, "assetType" to u.assetType, "balance" to (u.cash[cy] ?: 0.0),
            "currency" to cy, "freezeBalance" to (u.frozen[cy] ?: 0.0), "freezeBond" to "0", "freezePortfolios" to "0",
            "openNum" to "${100000 + u.id}", "status" to 1, "market" to listOf("HKEX", "US", "CN", "TRC")[k]) })
    }
    get("order.v1/validate/checkAssetAccount") { c -> mapOf("status" to 1, "assetBalance" to (me(c).cash[c["currency"]] ?: 0.0)) }
    get("order.v1/asset/upgrade") { c ->
        val allows = listOf("Trade with your own cash", "Buy on margin, sell short")
        list(listOf("Cash account", "Margin account").mapIndexed { k, n -> row("type" to k + 1, "name" to n, "backPic" to "", "desc" to allows[k],
            "status" to if (c.u.assetType > k) 1 else 0, "statusStr" to if (c.u.assetType == k + 1) "Current" else if (c.u.assetType > k) "Included" else "Available") })
    }
    post("order.v1/asset/upgrade") { c -> if (c.u.assetType == 2) refuse("already a margin account"); c.u.assetType = 2; null }
    get("order.v1/order/createOrder") { c ->
        val i = inst(c); val u = me(c); val p = pos(u, i); val bal = u.cash[cur(i.market)] ?: 0.0; val fr = seedMap("fee")
        // tradeType and direction tell the position held: 0 none, 1 long, 2 short; a margin account gets the stock's terms.
        val side = p?.get("totalNum").d.let { if (it > 0) 1 else if (it < 0) 2 else 0 }
        val terms = if (u.assetType == 2 && i.securityType == 1) margin(i) else row()
        mapOf("user" to row("rate" to fr["rate"], "restNum" to "${p?.get("ableNum").d.toLong()}",
            "ableTradeNum" to "${p?.get("ableNum").d.toLong()}", "assetType" to u.assetType, "balance" to bal,
            "isCheckTradePass" to u.pinChecked, "isSetTradePass" to u.pin.isNotEmpty(), "tradeType" to side, "direction" to side,
            "maxFinanceAmount" to if (terms.isEmpty()) 0.0 else (bal / terms["buyLongRate"].d - bal).r(),
            "financingRate" to row("us" to fr["rate"], "min" to "${fr["min"]}", "max" to "0")),
            "stock" to terms + ("longMultiple" to 1),
            "detail" to quote(i) + row("isSell" to if (p != null) 1 else 0, "tickSize" to (book(i, 1)[0]["price"].d - i.price).r(3),
                "latestPrice" to "${i.price.r(i.precision)}"),
            "market" to marketStatus())
    }
    post("order.v1/order/tradeFare") { c ->
        val a = c.d("tradeNum") * c.d("tradePrice"); val f = fee(a)
        mapOf("all" to mapOf("commission" to f), "sys" to mapOf("commission" to f, "interest" to 0), "user" to row(),
            "total" to f)
    }
    get("order.v1/tradeRecord/record") { c ->
        val u = me(c); val k = c["keyword"].lowercase()
        mapOf("assetType" to u.assetType) + page(c, u.list("orders").filter {
            val d = day(it["tradeTime"] as Long)
            it["status"] == (if (c.i("type") == 2) 4 else 6) && region(it["market"].s) == listOf("CN", "CN", "HK", "US")[c.i("assetType").coerceIn(0, 3)] &&
                d >= c["startDate"] && (c["endDate"].isEmpty() || d <= c["endDate"]) &&
                "${it["symbol"]} ${it["name"]}".lowercase().contains(k)
        })
    }
    get("order.v1/tradeRecord/deal/today") { c ->
        page(c, me(c).list("orders").filter { it["status"] == 6 && it["used"] == null && day(it["tradeTime"] as Long) == day() &&
            (c["type"].isEmpty() || region(it["market"].s) == c["type"]) }.map { it + ("id" to it["orderId"]) })
    }
    get("order.v1/asset/position/splits") { c ->
        list(me(c).list("pos").firstOrNull { it["id"].s == c["positionsId"] }?.get("splits") as? List<*> ?: emptyList<Any>())
    }
    get("api/TradeRecord/sunMonStatement") { c ->
        val u = me(c); val days = u.list("orders").map { day(it["tradeTime"] as Long) }.distinct().filter { it.startsWith(c["date"]) }
        mapOf("year" to days.map { it.take(4) }.distinct(), "list" to days.groupBy { it.take(7) }.map { (m, ds) ->
            row("date" to m, "month" to m.substring(5), "list" to ds.map { row("date" to it, "month" to m.substring(5), "remoteUrl" to statement(u, it)) }) })
    }
    // Dividends of the seed are paid to the holders of the moment once their time (seconds after start) has come;
    // the holding keeps its number and its cost is lowered by the cash paid (a record of type 4, "other").
    val start = now(); val paid = HashSet<Any?>()
    tickHooks += {
        for (d in seedList("dividends")) { val i = of(d) ?: continue
            if (d in paid || now() < start + d["after"].d) continue
            paid += d
            for (u in users) pos(u, i)?.takeIf { it["totalNum"].d > 0 }?.let { p ->
                val n = p["totalNum"].d; val cash = (n * d["cash"].d).r(); val before = p["cost"].d / n
                flow(u, 7, "Dividend ${i.name}", cur(i.market), cash, 0.0, d["scheme"].s)
                p["cost"] = (p["cost"].d - cash).r(4)
                @Suppress("UNCHECKED_CAST") (p["splits"] as MutableList<Row>) += row("type" to 4, "registerNum" to "${n.toLong()}",
                    "paymentNum" to "${n.toLong()}", "registerPrice" to "${before.r(3)}", "paymentPrice" to "${(p["cost"].d / n).r(3)}", "dealTime" to "${now()}", "scheme" to d["scheme"])
                p["splitsRecord"] = 1
                notify(u, 3, "Dividend paid", "${i.name}: ${d["scheme"]}, ${cur(i.market)} $cash credited", i)
            }
        }
    }
}
