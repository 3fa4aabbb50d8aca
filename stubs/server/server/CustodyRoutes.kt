package server

import server.BrokerageServer.Call
import server.BrokerageServer.User

/** Unlocked part of an ESOP grant (shares) or allotment (cash): linear over its days, plus what was accelerated. */
fun rel(g: Row) = minOf(g["total"].d, g["total"].d * ((now() - g["createTime"] as Long) / (g["days"].d * 86400)).coerceIn(0.0, 1.0) + g["acc"].d)

/** ESOP grants of the seed: shares of the company and a cash allotment, given to each user. */
fun BrokerageServer.esopGrant(u: User) {
    val e = seedMap("esop")
    @Suppress("UNCHECKED_CAST") fun grants(k: String) = (e[k] as? List<Map<String, Any?>>) ?: emptyList()
    for (s in grants("shares")) u.list("esopShares") += row("id" to nextId(), "symbol" to s["symbol"], "market" to s["market"],
        "total" to s["num"].d, "days" to s["days"].d, "acc" to 0.0, "createTime" to now() - (s["grantedDaysAgo"].d * 86400).toLong())
    for (s in grants("allots")) u.list("esopAllots") += row("id" to nextId(), "currency" to e["currency"], "total" to s["amount"].d,
        "days" to s["days"].d, "acc" to 0.0, "createTime" to now() - (s["grantedDaysAgo"].d * 86400).toLong())
}

/** Custody (trusteeship) products: cash, shares or U put in custody for a term at a profit rate; ESOP; options. */
fun BrokerageServer.custodyRoutes() {
    val kinds = mapOf("trc" to "trc/asset", "asset" to "trusteeship/asset", "share" to "trusteeship/share")
    val surplus = HashMap<String, Double>()
    fun product(p: Map<String, Any?>, u: User?): Row {
        val i = of(p); val held = i?.let { u?.let { u -> pos(u, i) } }
        val share = p["kind"] == "share"; val left = surplus.getOrPut(p["id"].s) { p["limit"].d }
        return row("id" to p["id"], "security_type" to if (p["kind"] == "trc") 2 else 1, "symbol" to (i?.symbol ?: p["currency"]),
            "market" to (i?.market ?: ""), "name" to p["name"], "stock_name" to (i?.name ?: ""), "currency" to (i?.let { cur(it.market) } ?: p["currency"]),
            "limit_asset" to if (share) 0.0 else p["limit"].d, "surplus_asset" to if (share) 0.0 else left,
            "limit_num" to if (share) p["limit"].d else 0.0, "surplus_num" to if (share) left else 0.0, "rest_num" to left,
            "status" to "active", "create_time" to "${now() / 86400 * 86400}", "is_position" to (held != null), "position" to (held?.get("ableNum").i),
            "latestPrice" to (i?.price?.r(i.precision) ?: 1.0), "min_periods" to "1", "max_periods" to "12", "real_name" to (u?.nickname ?: ""),
            "min_buy_asset" to p["min"].d, "max_buy_asset" to p["max"].d, "min_buy_share" to p["min"].d, "max_buy_share" to p["max"].d,
            "lotSize" to (i?.lot ?: 1).toDouble(), "balance" to (u?.cash?.get(p["currency"].s) ?: 0.0), "config" to p["config"])
    }
    for ((kind, path) in kinds) {
        val mine = seedList("custody").filter { it["kind"] == kind }
        fun find(c: Call) = mine.firstOrNull { it["id"].s == c["productId"].ifEmpty { c["id"] } } ?: refuse("no such product", 404)
        get("order.v1/$path/product/list") { c -> list(mine.map { product(it, c.user) }) }
        get("order.v1/$path/product/info") { c -> product(find(c), me(c)) }
        post("order.v1/$path/product/submit") { c ->
            val p = find(c); val u = me(c); val pr = product(p, u); val days = c.d("day").takeIf { it > 0 } ?: refuse("choose a term")
            val rate = c.d("profitRate"); val i = of(p)
            val n = if (kind == "share") c.d("num") else c.d("amount")
            if (n < p["min"].d || n > p["max"].d) refuse("enter between ${p["min"]} and ${p["max"]}")
            if (n > surplus[p["id"].s]!!) refuse("the product has only ${surplus[p["id"].s]} left")
            val value = if (i != null && kind == "share") n * i.price else n; val cy = pr["currency"].s
            if (kind == "share") { val h = pos(u, i!!); if (h == null || h["ableNum"].d < n) refuse("not enough shares"); h["ableNum"] = h["ableNum"].d - n }
            else flow(u, 8, "Custody ${p["name"]}", cy, -n)
            surplus[p["id"].s] = surplus[p["id"].s]!! - n
            u.list("custody").add(0, row("kind" to kind, "day" to "${days.toInt()}", "id" to "${nextId()}", "user_id" to "${u.id}", "product_id" to p["id"],
                "trusteeship_asset" to if (kind == "share") 0.0 else n, "trusteeship_num" to if (kind == "share") n else 0.0,
                "profit" to (value * rate * days / 365).r(), "currency" to cy, "status" to 0, "create_time" to "${now()}",
                "expire_time" to "${now() + (days * 86400).toLong()}", "price" to "${pr["latestPrice"]}", "name" to p["name"],
                "market_value" to value.r(), "symbol" to pr["symbol"], "security_type" to "${pr["security_type"]}", "market" to pr["market"],
                "stock_name" to pr["stock_name"], "is_expire" to false, "profit_rate" to rate, "diff_value" to 0.0, "sign" to c["sign"]))
            null
        }
        get("order.v1/$path/record/list") { c -> page(c, me(c).list("custody").filter { it["kind"] == kind }.map { r ->
            val i = of(r)
            if (i == null || kind != "share") r else r + row("market_value" to (r["trusteeship_num"].d * i.price).r(),
                "diff_value" to ((i.price - r["price"].d) * r["trusteeship_num"].d).r()) }) }
    }
    // At the term's end a custody expires (status 1); reviewed 10 s later, the principal (or the shares) comes back
    // with the profit and it is completed (status 4).
    tickHooks += {
        for (u in users) for (r in u.list("custody").filter { it["status"] == 0 && now() >= it["expire_time"].d }) { r["status"] = 1; r["is_expire"] = true }
        for (u in users) for (r in u.list("custody").filter { it["status"] == 1 && now() >= it["expire_time"].d + 10 }) {
            val i = of(r)
            if (r["kind"] == "share" && i != null) pos(u, i)?.let { it["ableNum"] = it["ableNum"].d + r["trusteeship_num"].d }
            else flow(u, 8, "Custody returned", r["currency"].s, r["trusteeship_asset"].d)
            flow(u, 8, "Custody profit", r["currency"].s, r["profit"].d)
            r["status"] = 4
            notify(u, 3, "Custody completed", "${r["name"]}: ${r["currency"]} ${r["profit"]} profit credited.")
        }
    }
    get("order.v1/tradeShareTrusteeship/list") { c ->
        val r = me(c).list("custody").firstOrNull { it["id"] == c["recordId"] } ?: refuse("no such record", 404)
        page(c, c.u.list("orders").filter { it["symbol"] == r["symbol"] && it["tradeTime"] as Long >= r["create_time"].d })
    }

    // Options: granted (status "0") until applied (status "1"), which charges the application fee.
    fun option(c: Call) = me(c).list("options").firstOrNull { it["id"] == c["id"] } ?: refuse("no such option", 404)
    // The header's totals are in its option's currency: options in other currencies are converted.
    fun optionView(u: User, o: Row?): Row {
        val l = u.list("options"); val head = o ?: l.firstOrNull() ?: row(); val cy = head["currency"].s
        val sum = { s: String? -> l.filter { s == null || it["status"] == s }.sumOf { it["apply_asset"].d * rate(it["currency"].s, cy) }.r() }
        return head.toMutableMap().apply { putAll(row("limit_asset" to "${sum(null)}", "already_asset" to "${sum("1")}",
            "surplus_asset" to "${sum("0")}", "mobile" to u.mobile, "real_name" to u.nickname)) }
    }
    get("order.v1/option/asset") { c -> optionView(me(c), null) }
    get("order.v1/option/record/list") { c -> page(c, me(c).list("options").filter { it["status"] == if (c.i("type") == 2) "1" else "0" }) }
    get("order.v1/option/record/detail") { c -> optionView(c.u, option(c)) }
    post("order.v1/option/apply") { c ->
        val o = option(c)
        if (o["status"] != "0") refuse("already applied")
        flow(c.u, 9, "Option ${o["code"]} application fee", o["currency"].s, -o["apply_fee"].d)
        o["status"] = "1"; o["subscription_time"] = "${now()}"; null
    }

    // ESOP: share grants and a cash allotment unlock day by day; the unlocked cash buys listed shares (exercise).
    fun esopRec(u: User, type: Int, v: Row) = u.list("esopRec").add(0, row("id" to nextId(), "userId" to u.id, "recordType" to type, "createTime" to now()).apply { putAll(v) })
    fun shareRow(u: User, g: Row): Row {
        val i = of(g)!!; val r = rel(g); val locked = g["total"].d - r; val daily = g["total"].d / g["days"].d
        return row("id" to g["id"], "userId" to u.id, "precision" to i.precision, "market" to i.market, "securityType" to "${i.securityType}",
            "symbol" to i.symbol, "name" to i.name, "exercisedNum" to "${r.toLong()}", "unexercisedNum" to "${locked.toLong()}",
            "unexercisedValue" to "${(locked * i.price).r()}", "chg" to "${quote(i)["gain"]}", "latestPrice" to "${i.price.r(i.precision)}",
            "currency" to cur(i.market), "releaseTime" to (now() / 86400 + 1) * 86400, "dailyReleaseNum" to daily.r(),
            "lockTime" to (g["days"].d * 86400).toLong(), "createTime" to g["createTime"], "lockDays" to "${(now() - g["createTime"] as Long) / 86400}",
            "status" to if (locked > 0) 1 else 2, "allotAsset" to "${(g["total"].d * i.price).r()}", "dailyReleaseAmount" to (daily * i.price).r(),
            "allotNum" to g["total"])
    }
    fun allotRow(u: User, a: Row) = row("id" to a["id"], "userId" to u.id, "status" to if (rel(a) < a["total"].d) 1 else 2,
        "allotAsset" to "${a["total"]}", "dailyReleaseAmount" to (a["total"].d / a["days"].d).r(), "dailyReleaseNum" to (a["total"].d / a["days"].d).r(),
        "allotNum" to a["total"], "releaseTime" to (now() / 86400 + 1) * 86400, "currency" to a["currency"], "released" to rel(a).r())
    fun balance(u: User): Triple<Double, Double, Double> {
        val total = u.list("esopAllots").sumOf { it["total"].d }; val released = u.list("esopAllots").sumOf { rel(it) }
        val spent = u.list("esopRec").filter { it["recordType"] == 1 }.sumOf { it["changeAmount"].d }
        return Triple(total, (released - spent).r(), (total - released).r())
    }
    get("esop.v1/check/userStatus") { c -> if (me(c).list("esopShares").isEmpty() && c.u.list("esopAllots").isEmpty()) refuse("no ESOP plan", 403); null }
    get("esop.v1/share/info") { c -> page(c, me(c).list("esopShares").map { shareRow(c.u, it) }) }
    get("esop.v1/asset/compose") { c -> page(c, me(c).list("esopAllots").map { allotRow(c.u, it) }) }
    get("esop.v1/asset/info") { c ->
        val u = me(c); val (total, bal, locked) = balance(u)
        row("assetId" to u.id * 10, "agencyId" to 1, "userId" to u.id, "totalBalance" to "$total", "assetBalance" to "$bal", "freezeBalance" to "$locked",
            "alreadyBalance" to "${(total - bal - locked).r()}", "currency" to seedMap("esop")["currency"],
            "allowShareList" to seedMap("esop")["allowShares"].let { it as? List<*> ?: emptyList<Any>() }.mapNotNull { s -> instruments.firstOrNull { it.symbol == s } }
                .map { row("market" to it.market, "securityType" to it.securityType, "symbol" to it.symbol, "name" to it.name) })
    }
    post("esop.v1/asset/exercise") { c ->
        val i = inst(c); val u = me(c); val n = c.d("exerciseNum"); val cost = (n * i.price).r(); val (_, bal, _) = balance(u)
        if (n <= 0 || n % i.lot != 0.0) refuse("exercise whole lots of ${i.lot}")
        if (cost > bal) refuse("the unlocked ESOP balance is ${bal}")
        val h = holding(u, i); h["totalNum"] = h["totalNum"].d + n; h["ableNum"] = h["ableNum"].d + n; h["cost"] = h["cost"].d + cost
        esopRec(u, 1, row("market" to i.market, "securityType" to "${i.securityType}", "symbol" to i.symbol, "name" to i.name,
            "exercisePrice" to "${i.price.r(i.precision)}", "exerciseNum" to "${n.toLong()}", "exerciseValue" to "$cost", "changeAmount" to cost,
            "assetBalance" to "${(bal - cost).r()}", "freezeBalance" to "${balance(u).third}", "currency" to cur(i.market)))
        notify(u, 2, "ESOP exercised", "${n.toLong()} ${i.name} bought with ESOP cash", i); null
    }
    fun accelerate(c: Call, share: Boolean) {
        val u = me(c); val ids = c["tradeIds"].trim('[', ']').split(",").map { it.trim('"', ' ') }
        val g = u.list(if (share) "esopShares" else "esopAllots").firstOrNull { it["id"].s == c["allotId"] } ?: refuse("no such grant", 404)
        val trades = u.list("orders").filter { it["orderId"] in ids && it["status"] == 6 && it["used"] == null && it["direction"] == 1 }
        if (trades.isEmpty()) refuse("choose today's buy trades")
        val x = minOf(g["total"].d - rel(g), trades.sumOf { if (share) it["dealNum"].d else it["marketValue"].d })
        g["acc"] = g["acc"].d + x; trades.forEach { it["used"] = true }
        val syms = trades.map { row("id" to it["orderId"], "userId" to "${u.id}", "market" to it["market"], "securityType" to "${it["securityType"]}",
            "dealNum" to it["dealNum"], "unlockTime" to "${now()}", "symbol" to it["symbol"]) }
        u.list(if (share) "shareAcc" else "assetAcc").add(0, row("accelerateAsset" to if (share) 0.0 else x, "releaseAsset" to if (share) 0.0 else x,
            "releaseShare" to if (share) x else 0.0, "accelerateShare" to if (share) x else 0.0, "createTime" to "${now()}", "symbolList" to syms, "symbolList2" to syms))
        // The record carries what every list of records reads: the shares released and their value (share lists),
        // the cash released and the balances after it (asset lists).
        val i = of(g); val (_, bal, locked) = balance(u)
        esopRec(u, if (share) 2 else 3, row("changeNum" to "$x", "changeAmount" to if (share) 0.0 else x, "exercisedNum" to "${rel(g).toLong()}",
            "unexercisedNum" to "${(g["total"].d - rel(g)).toLong()}", "symbol" to g["symbol"], "market" to g["market"], "name" to i?.name,
            "currency" to (i?.let { cur(it.market) } ?: g["currency"]), "exerciseNum" to "${if (share) x.toLong() else 0}",
            "exerciseValue" to "${(if (share) x * i!!.price else 0.0).r()}", "assetBalance" to "$bal", "freezeBalance" to "$locked"))
    }
    post("esop.v1/asset/accelerate") { c -> accelerate(c, false); null }
    post("esop.v1/share/accelerate") { c -> accelerate(c, true); null }
    get("esop.v1/asset/accelerate/record") { c -> page(c, me(c).list("assetAcc")) }
    get("esop.v1/share/accelerate/record") { c -> page(c, me(c).list("shareAcc")) }
    for ((path, types) in mapOf("asset/record" to listOf(1, 3), "asset/exercise/record" to listOf(1), "share/record" to listOf(2), "share/exercise/record" to listOf(2)))
        get("esop.v1/$path") { c -> page(c, me(c).list("esopRec").filter { it["recordType"] in types && c.inDates(it["createTime"]) }) }
}
