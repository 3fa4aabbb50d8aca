package server

import server.BrokerageServer.Call
import server.BrokerageServer.Instrument
import server.BrokerageServer.Refusal
import server.BrokerageServer.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.pow
import kotlin.random.Random

/** Helpers shared by the route files: records are plain maps named as the app's beans. */
typealias Row = MutableMap<String, Any?>

fun row(vararg p: Pair<String, Any?>): Row = linkedMapOf(*p)
fun now() = System.currentTimeMillis() / 1000
fun day(t: Long = now(), f: String = "yyyy-MM-dd"): String = SimpleDateFormat(f).format(Date(t * 1000))
fun Double.r(n: Int = 2) = Math.round(this * 10.0.pow(n)) / 10.0.pow(n)
val Any?.d get() = toString().toDoubleOrNull() ?: 0.0
val Any?.i get() = d.toInt()
val Any?.s get() = this?.toString() ?: ""
operator fun Call.get(name: String) = string(name)
fun cur(market: String) = when (market) { "HKEX" -> "HKD"; "US" -> "USD"; else -> "CNY" }
fun region(market: String) = when (market) { "HKEX" -> "HK"; "US" -> "US"; else -> "CN" }
private val ids = AtomicInteger(1000)
fun nextId() = ids.incrementAndGet()
fun list(l: List<Any?>) = mapOf("list" to l)
fun refuse(msg: String, code: Int = 0): Nothing = throw Refusal(code, msg)

@Suppress("UNCHECKED_CAST")
fun BrokerageServer.seedList(name: String) = (seedData[name] as? List<Map<String, Any?>>) ?: emptyList()
@Suppress("UNCHECKED_CAST")
fun BrokerageServer.seedMap(name: String) = (seedData[name] as? Map<String, Any?>) ?: emptyMap()

/** The signed-in user, given on first use the seed's opening cash, options and ESOP grants. */
fun BrokerageServer.me(c: Call): User {
    val u = c.u
    if (!u.seeded) {
        u.seeded = true
        for ((k, v) in seedMap("openingCash")) u.cash[k] = v.d
        for (o in seedList("options")) u.list("options") += row("id" to "${nextId()}", "code" to o["code"],
            "apply_asset" to o["apply_asset"].d, "currency" to o["currency"], "rate" to o["rate"].s,
            "apply_fee" to o["apply_fee"].s, "status" to "0", "create_time" to "${now()}", "subscription_time" to "",
            "expire_time" to "${now() + 86400 * o["days"].d.toLong()}", "user_id" to "${u.id}", "product_id" to o["code"])
        esopGrant(u)
        notify(u, 3, "Welcome", "Your account ${100000 + u.id} is open.")
    }
    return u
}

fun BrokerageServer.inst(symbol: String, market: String = "") =
    instruments.firstOrNull { it.symbol == symbol && (market.isEmpty() || it.market == market) }
fun BrokerageServer.of(r: Map<String, Any?>) = inst(r["symbol"].s, r["market"].s)
fun BrokerageServer.inst(c: Call) = inst(c["symbol"], c["market"]) ?: refuse("no such security", 404)
fun BrokerageServer.byRegion(type: String, st: Int? = 1) =
    instruments.filter { (type.isEmpty() || region(it.market) == type) && (st == null || it.securityType == st) }

/** The fields that name a security in the app's beans. */
fun sec(i: Instrument) = row("symbol" to i.symbol, "name" to i.name, "market" to i.market, "securityType" to i.securityType,
    "precision" to i.precision, "currency" to cur(i.market), "instrument" to i.key)

/** A quote with every field name the app's quote beans use. */
fun quote(i: Instrument): Row {
    val p = i.price.r(i.precision); val chg = p - i.close; val shares = i.shares ?: 1e9
    return sec(i).apply { putAll(row("latestPrice" to p, "close" to i.close, "open" to i.open.r(i.precision), "high" to i.high.r(i.precision),
        "low" to i.low.r(i.precision), "chg" to chg.r(i.precision), "gain" to (chg / i.close).r(4), "volume" to i.volume,
        "amount" to (i.volume * p).r(), "turnover" to (i.volume / shares).r(6), "marketValue" to (p * shares).r(),
        "amplitude" to ((i.high - i.low) / i.close).r(4), "lotSize" to i.lot, "latestTime" to now(), "securityStatus" to 1)) }
}

/** The margin terms of [i]: stocks can be bought on margin and sold short, other securities cannot. */
fun margin(i: Instrument) = quote(i) + row("longMarginRate" to 0.5, "maintenanceMarginRate" to 0.35, "overnightMarginRate" to 0.4,
    "shortSurplus" to 100000, "shortMarginRate" to 0.5, "shortMarginFeeRate" to 0.08, "buyLongRate" to 0.068,
    "shortSellRate" to 0.08, "shortSellFeeRate" to 0.0002, "buyLongOvernightRate" to 0.0002, "buyLongKeepRate" to 0.35,
    "shortSellKeepRate" to 0.35, "shortSellOvernightRate" to 0.0002, "shortSellSurplus" to 100000,
    "isSupportShort" to (i.securityType == 1), "isSupportFinance" to (i.securityType == 1))

fun marketStatus() = row("status" to 1, "statusStr" to "Trading", "openTime" to now() / 86400 * 86400, "closeTime" to now() / 86400 * 86400 + 86399)

/** One page of [l] by the call's page (from 1) and pageSize (default 20). */
fun page(c: Call, l: List<Any?>): Map<String, Any?> {
    val size = c.i("pageSize").takeIf { it > 0 } ?: 20
    return list(l.drop((maxOf(1, c.i("page")) - 1) * size).take(size))
}

/** Whether a record's time [t] (seconds) falls on the call's startDate .. endDate (yyyy-MM-dd; either may be empty). */
fun Call.inDates(t: Any?) = day(t.d.toLong()).let { it >= this["startDate"] && (this["endDate"].isEmpty() || it <= this["endDate"]) }

/** Sorts by the call's field (a row key) and order (ASC/DESC, default descending by [default]). */
fun sorted(c: Call, rows: List<Row>, default: String = "gain"): List<Row> {
    val f = c["field"].ifEmpty { default }
    val s = rows.sortedBy { it[f].d }
    return if (c["order"].equals("ASC", true) || c["sort"].equals("ASC", true)) s else s.reversed()
}

/** HKD per unit of each currency; a rate converts [from] into [to]. */
fun BrokerageServer.rate(from: String, to: String): Double {
    val r = seedMap("rates")
    if (from !in r || to !in r) refuse("unknown currency")
    return (r[from].d / r[to].d).r(6)
}
fun BrokerageServer.fee(amount: Double) = maxOf(seedMap("fee")["min"].d, amount * seedMap("fee")["rate"].d).r()

/** Moves cash: adds [amount] to the currency's balance and writes the cash-flow record. */
fun flow(u: User, type: Int, title: String, currency: String, amount: Double, fee: Double = 0.0, desc: String = "") {
    val before = u.cash[currency] ?: 0.0
    val after = (before + amount - fee).r(4)
    if (after < -0.001) refuse("insufficient $currency balance", 1001)
    u.cash[currency] = after
    u.list("flow").add(0, row("type" to type, "amount" to (amount - fee).r(4), "fee" to fee, "before" to before, "after" to after,
        "currency" to currency, "title" to title, "desc" to desc, "create_time" to "${now()}"))
}

fun freeze(u: User, currency: String, amount: Double) {
    if ((u.cash[currency] ?: 0.0) < amount - 0.001) refuse("insufficient $currency balance", 1001)
    u.cash[currency] = ((u.cash[currency] ?: 0.0) - amount).r(4)
    u.frozen[currency] = ((u.frozen[currency] ?: 0.0) + amount).r(4)
}

fun unfreeze(u: User, currency: String, amount: Double) = freeze(u, currency, -amount)

/** A message: type 1 price alert, 2 trade, 3 system; unread (status 0) until listed. */
fun notify(u: User, type: Int, title: String, content: String, i: Instrument? = null) {
    u.list("msg").add(0, row("id" to nextId(), "type" to type, "title" to title, "content" to content, "status" to 0,
        "create_time" to now(), "time" to day(), "symbol" to i?.symbol, "market" to i?.market, "name" to i?.name,
        "securityType" to i?.securityType, "pushType" to type, "contentParam" to i?.let { it.key }))
}

/**
 * A random walk of n+1 steps pinned at [from] (step 0) and [to] (step n); the noise of each step
 * depends only on the symbol and the step's absolute index [start]+k, so a path keeps its shape.
 */
fun walk(i: Instrument, n: Int, start: Long, from: Double, to: Double): List<Double> {
    var x = 0.0
    val w = (0..n).map { k -> if (k > 0) x += Random(i.symbol.hashCode() * 7919L + start + k).nextDouble() - 0.5; x }
    return (0..n).map { k -> maxOf(0.001, from + (to - from) * k / n + (w[k] - w[n] * k / n) * from * 0.006).r(i.precision) }
}

fun lots(i: Instrument, seed: Long) = (Random(i.symbol.hashCode() + seed).nextInt(1, 40) * i.lot).toDouble()

/** The order book: 10 levels each side around the price. */
fun book(i: Instrument, side: Int): List<Row> {
    val step = if (i.price >= 10) 0.1 else if (i.price >= 1) 0.01 else 0.001
    return (1..10).map { k -> row("depthNo" to k, "level" to k, "price" to maxOf(step, i.price + side * k * step).r(i.precision),
        "vol" to lots(i, k * side + now() / 5), "num" to k, "type" to side) }
}

fun dist(a: Double, b: Double) = abs(a - b)
