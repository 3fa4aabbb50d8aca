package server

import server.BrokerageServer.Call
import server.BrokerageServer.User

/**
 * Deposits (with voucher URLs) and withdrawals are reviewed by the stand-in 10 s after they are
 * made: a deposit is then credited, a withdrawal paid out of its frozen cash. Bank cards, currency
 * exchange, cash flow, uploads.
 */
fun BrokerageServer.moneyRoutes() {
    fun bank(id: String) = seedList("banks").firstOrNull { it["id"].s == id || it["id"].i.toString() == id }
    fun icons(cy: String) = row("type" to cy, "icon" to "", "assetStatus" to 1)
    fun find(u: User, l: String, c: Call) = u.list(l).firstOrNull { it["id"] == c["id"] } ?: refuse("no such record", 404)
    // Deposits: 0 under review, 1 credited, 2 refused, 3 cancelled. Withdrawals: 0 under review, 1 reviewed, 2 paid, 3 refused, 4 cancelled.
    fun received(l: List<Row>, amount: String, done: Int) = mapOf("CN" to "CNY", "HK" to "HKD", "US" to "USD").mapValues { (_, cy) ->
        mapOf("amount" to l.filter { it["status"] == done && (it["currency"] ?: it["chargeCurrency"]) == cy }.sumOf { it[amount].d }) }
    fun records(c: Call, l: String, amount: String, trc: Boolean? = null) = me(c).list(l).filter {
        (c["status"].isEmpty() || it["status"].s == c["status"]) && (trc == null || (it["currency"] == "U") == trc) &&
            (c["currency"].isEmpty() || (it["currency"] ?: it["chargeCurrency"]) == c["currency"])
    }.let { mapOf("received" to received(it, amount, if (trc == null) 1 else 2)) + page(c, it) }
    fun drawFee(a: Double) = seedMap("drawFee").let { f -> (a * f["us"].d).coerceIn(f["min"].d, f["max"].d).r() }

    get("system.v1/payment/index") { _ ->
        mapOf("remind" to "Transfer from a bank account in your own name, then upload the receipt.", "list" to
            listOf("HKD", "USD", "U").map { cy -> icons(cy) + ("bankcard" to seedList("banks").filter { it["currency"] == cy }.map {
                row("type" to 1, "id" to it["id"].i, "paymentDesc" to it["paymentDesc"], "bankName" to it["bankName"], "bankIcon" to "") }) })
    }
    get("system.v1/payment/bankDetail") { c ->
        val b = bank(c["bankId"]) ?: refuse("no such bank", 404)
        mapOf("detail" to b + ("id" to b["id"].i) + ("attr" to b["paymentCostBearer"]), "depositDesc" to b["paymentDesc"], "guide" to "Quote your account number ${100000 + c.u.id} in the remark.")
    }
    post("system.v1/payment/securities/confirm") { c ->
        val u = me(c); val a = c.d("amount"); val b = bank(c["systemCardId"])
        val cy = c["currency"].ifEmpty { b?.get("currency").s }
        if (a <= 0) refuse("enter an amount"); if (cy !in currencies) refuse("unknown currency")
        val id = "${nextId()}"
        u.list("deposits").add(0, row("id" to id, "action" to "Deposit", "accountName" to u.nickname, "reasons" to "", "hash" to c["hash"],
            "createTime" to now(), "updateTime" to now(), "transferAccount" to c["transferAccount"], "chargeDesc" to c["attr"],
            "chargeVoucher" to c["voucher"], "chargeCurrency" to cy, "openNum" to "${100000 + u.id}", "chargeAmount" to a,
            "chargeFee" to 0.0, "remittanceAccount" to c["remittanceAccount"], "status" to 0,
            "remittanceCode" to c["remittanceCode"], "receivedMoney" to 0.0, "bank" to b?.get("bankName")))
        mapOf("id" to id)
    }
    get("system.v1/payment/securities/record") { c -> records(c, "deposits", "receivedMoney") }
    post("system.v1/payment/cancel") { c ->
        val d = find(c.u, "deposits", c)
        if (d["status"] != 0) refuse("the deposit is no longer under review")
        d["status"] = 3; d["updateTime"] = now(); d["reasons"] = "Cancelled"; null
    }
    // The withdrawal screens name HKD and USD and take every other currency for U, so CNY would show as a second U row.
    get("order.v1/draw/index") { _ -> mapOf("remind" to "Withdrawals reach your bank card within one working day.", "list" to (currencies - "CNY").map { icons(it) }) }
    get("order.v1/draw/confirm") { c ->
        val u = me(c); val cy = c["currency"].ifEmpty { "HKD" }; val f = seedMap("drawFee")
        val fee = row("us" to f["us"], "min" to "${f["min"]}", "max" to "${f["max"]}")
        mapOf("feeDetail" to "${f["us"].d * 100}% of the amount, at least ${f["min"]} and at most ${f["max"]}",
            "drawTime" to "Within one working day", "fee" to fee, "tradePass" to if (u.pin.isEmpty()) 0 else 1,
            "bankAccount" to u.nickname, "list" to u.list("cards"), "assetAccount" to row("assetBalance" to (u.cash[cy] ?: 0.0),
                "id" to u.id * 10 + currencies.indexOf(cy), "assetType" to u.assetType, "type" to 1, "status" to 1, "openNum" to "${100000 + u.id}"))
    }
    fun draw(c: Call, cy: String, to: String) {
        val u = me(c); val a = c.d("drawMoney").takeIf { it > 0 } ?: c.d("amount")
        if (a <= 0) refuse("enter an amount"); if (cy !in currencies) refuse("unknown currency")
        val fee = drawFee(a)
        freeze(u, cy, a)
        u.list("draws").add(0, row("id" to "${nextId()}", "reasons" to "", "drawMoney" to a, "chargeFee" to fee, "drawFee" to fee,
            "action" to "Withdrawal", "accountName" to u.nickname, "drawBank" to to, "check_time" to 0, "receivedMoney" to (a - fee).r(),
            "hash" to c["hash"], "status" to 0, "currency" to cy, "actual_amount" to "${(a - fee).r()}", "success_time" to 0,
            "create_time" to now()))
    }
    post("order.v1/draw/confirm") { c ->
        val card = me(c).list("cards").firstOrNull { it["id"].s == c["bankId"] } ?: refuse("choose a bank card")
        draw(c, c["currency"], card["bankName"].s); null
    }
    // The custody balance is the U (TRC) cash; a card's withdrawal names its bank, as the plain one does.
    post("order.v1/draw/trcConfirm") { c ->
        val card = me(c).list("cards").firstOrNull { it["id"].s == c["bankId"] }
        draw(c, "U", c["address"].ifEmpty { card?.get("bankName")?.s ?: c["bankId"] }); null
    }
    get("order.v1/draw/record") { c -> records(c, "draws", "receivedMoney", false) }
    get("order.v1/draw/trcRecord") { c -> records(c, "draws", "receivedMoney", true) }
    post("order.v1/draw/cancel") { c ->
        val d = find(c.u, "draws", c)
        if (d["status"] != 0) refuse("the withdrawal is no longer under review")
        unfreeze(c.u, d["currency"].s, d["drawMoney"].d); d["status"] = 4; d["reasons"] = "Cancelled"; null
    }
    tickHooks += {
        for (u in users) {
            for (d in u.list("deposits").filter { it["status"] == 0 && now() - (it["createTime"] as Long) >= 10 }) {
                flow(u, 1, "Deposit", d["chargeCurrency"].s, d["chargeAmount"].d)
                d.putAll(row("status" to 1, "receivedMoney" to d["chargeAmount"], "updateTime" to now()))
                notify(u, 3, "Deposit received", "${d["chargeCurrency"]} ${d["chargeAmount"]} has been credited.")
            }
            for (d in u.list("draws").filter { it["status"] == 0 && now() - (it["create_time"] as Long) >= 10 }) {
                unfreeze(u, d["currency"].s, d["drawMoney"].d)
                flow(u, 2, "Withdrawal", d["currency"].s, -d["drawMoney"].d + d["drawFee"].d, d["drawFee"].d)
                d.putAll(row("status" to 2, "check_time" to now(), "success_time" to now()))
                notify(u, 3, "Withdrawal paid", "${d["currency"]} ${d["receivedMoney"]} was sent to ${d["drawBank"]}.")
            }
        }
    }

    get("user.v1/bankCard/index") { c -> mapOf("bankAccount" to c.u.nickname, "list" to c.u.list("cards")) }
    post("user.v1/bankCard/bandCard") { c ->
        c.require("bankName", "bankCode")
        val code = c["bankCode"]
        if (c.u.list("cards").any { it["bankCode"] == code }) refuse("card already bound")
        c.u.list("cards") += row("id" to nextId(), "bankArea" to c.i("bankArea"), "bankName" to c["bankName"], "bankCode" to code,
            "swiftCode" to c["swiftCode"], "address" to c["address"], "account" to 0, "status" to 1, "cardCode" to code,
            "create_time" to now(), "bankIcon" to "", "bankAccount" to c.u.nickname, "bankCodeHide" to "**** " + code.takeLast(4),
            "remarks" to c["remarks"]); null
    }
    post("user.v1/bankCard/untieBand") { c -> if (!c.u.list("cards").removeIf { it["id"].s == c["id"] }) refuse("no such card", 404); null }

    // The app shows amount / rate (from per to, as quoted) and takes the fee out of what it gets, in the target currency:
    // the quoted rate is the one applied.
    get("order.v1/exchange/confirm") { c ->
        val (f, t) = c["from"] to c["to"]; val got = c.d("amount") / rate(t, f)
        mapOf("rate" to "${rate(t, f)}", "fee" to seedMap("fee").let { row("us" to it["rate"], "min" to "${it["min"]}", "max" to "0") },
            "totalAmount" to (got - fee(got)).coerceAtLeast(0.0).r(), "remind" to "Exchanged at 1 $t = ${rate(t, f)} $f, fee charged in $t")
    }
    post("order.v1/exchange/confirm") { c ->
        val u = me(c); val (f, t) = c["from"] to c["to"]; val a = c.d("amount"); val got = (a / rate(t, f)).r(); val fee = fee(got)
        if (f == t || got <= fee) refuse("enter an amount above the fee")
        flow(u, 5, "Exchange to $t", f, -a)
        flow(u, 5, "Exchange from $f", t, got, fee)
        u.list("exchanges").add(0, row("id" to nextId(), "assetId" to c.i("fromAssetId"), "fromAmount" to a, "from" to f,
            "toAmount" to (got - fee).r(), "to" to t, "rate" to "${rate(t, f)}", "fee" to fee, "status" to 2, "createTime" to now())); null
    }
    get("order.v1/exchange/record") { c -> page(c, me(c).list("exchanges").filter { (c["status"].isEmpty() || it["status"].s == c["status"]) && c.inDates(it["createTime"]) }) }
    fun flows(c: Call, trc: Boolean) = page(c, me(c).list("flow").filter {
        (it["currency"] == "U") == trc && (c["currency"].isEmpty() || it["currency"] == c["currency"]) &&
            (c.i("type") == 0 || it["type"] == c.i("type")) && day(it["create_time"].s.toLong()).let { d ->
                d >= c["startDate"] && (c["endDate"].isEmpty() || d <= c["endDate"]) }
    })
    get("order.v1/asset/record") { c -> flows(c, false) }
    get("order.v1/trc/record") { c -> flows(c, true) }
    val types = listOf("Deposit", "Withdrawal", "Buy", "Sell", "Exchange", "IPO", "Dividend", "Custody", "ESOP")
    get("order.v1/order/type/list") { _ -> list(types.mapIndexed { k, t -> row("id" to k + 1, "type" to t) }) }
    get("order.v1/trc/type/list") { _ -> list(types.mapIndexed { k, t -> row("id" to k + 1, "type" to t) }) }

    post("system.v1/common/uploads") { c ->
        val boundary = c.type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) refuse("multipart body expected")
        val text = String(c.body, Charsets.ISO_8859_1)
        list(text.split("--$boundary").filter { it.contains("\r\n\r\n") }.map { part ->
            val (head, data) = part.substringBefore("\r\n\r\n") to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("filename=\"([^\"]+)\"").find(head)?.groupValues?.get(1) ?: Regex("name=\"([^\"]+)\"").find(head)?.groupValues?.get(1) ?: "file"
            val file = "${nextId()}-" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
            files[file] = (Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream") to
                data.toByteArray(Charsets.ISO_8859_1)
            "${url()}/files/$file"
        }).let { mapOf("url" to it["list"]) }
    }
}
