package server

import server.BrokerageServer.Call

/**
 * The brokerage's web pages under app_page/ (also under static/app_page/), and the account-opening
 * page at static/: plain pages that show
 * their text and call the app's JS bridge `android` (back, login, startCommission, openPDF,
 * openSign, startHelp) or use the links the app hooks (stock links, tel:, onlineService.html,
 * invitation_page.html, activitys:{json}) where the app expects them.
 */
fun BrokerageServer.pageRoutes() {
    fun esc(s: Any?) = s.s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
    fun html(title: String, body: String, vararg links: Pair<String, String>) = PageHtml(
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body" +
            links.joinToString("") { (label, to) ->
                if (to.startsWith("android.")) "<p><button onclick=\"$to\">${esc(label)}</button></p>" else "<p><a href=\"${esc(to)}\">${esc(label)}</a></p>"
            } + "</body></html>")
    fun page(path: String, make: (Call) -> PageHtml) {
        for (p in listOf("app_page/$path", "static/app_page/$path")) publicGet(p, make)
    }
    fun viewer(c: Call) = users.firstOrNull { it.token.isNotEmpty() && it.token == c["token"] }
    fun pdf() = "${url()}/files/agreement.pdf"
    files["agreement.pdf"] = "application/pdf" to pdf("Client agreement of the brokerage stand-in")
    val explain = mapOf(3 to "Order types", 6 to "Watchlist", 9 to "User agreement", 10 to "Privacy policy", 11 to "Account types",
        12 to "Deposit guide", 33 to "Warrants and CBBCs", 34 to "Custody agreement", 35 to "Share custody agreement")

    page("explain.html") { c ->
        val title = explain[c.i("pageId")] ?: "Help"
        html(title, "<p>${esc(title)} explained by the brokerage.</p>", "Read the PDF" to "android.openPDF('${pdf()}')",
            "Help center" to "android.startHelp()", "Back" to "android.back()")
    }
    page("escrow_agreement.html") { c ->
        html(explain[c.i("pageId")] ?: "Custody agreement", "<p>I, ${esc(c["userName"])}, put ${esc(c["hkd"])} in custody for ${esc(c["day"])} " +
            "period(s) under product type ${esc(c["type"])}.</p>", "Sign the agreement" to "android.openSign()",
            "Read the PDF" to "android.openPDF('${pdf()}')", "Back" to "android.back()")
    }
    page("feePlan.html") { _ ->
        val f = seedMap("fee")
        html("Fee plan", "<p>Commission ${f["rate"].d * 100}% of the amount, at least ${f["min"]} per order.</p>",
            "Commission calculator" to "android.startCommission()", "Help center" to "android.startHelp()", "Back" to "android.back()")
    }
    page("question_query.html") { _ ->
        html("Help center", seedList("faq").joinToString("") { "<h2>${esc(it["title"])}</h2><p>${esc(it["content"])}</p>" },
            "Tencent (00700)" to "https://laohu8.com/S/00700", "Online service" to "${url()}/app_page/onlineService.html",
            "Call us" to "tel:+85212345678", "Back" to "android.back()")
    }
    page("integral/integral_center.html") { c ->
        val u = viewer(c) ?: return@page html("Points center", "<p>Your session has ended.</p>", "Log in" to "android.login()")
        html("Points center", "<p>${esc(u.nickname)}: ${u.list("sign").size * 10} points (10 a daily sign-in).</p>",
            "Look at Tencent" to "activitys:{\"type\":1,\"symbol\":\"00700\",\"market\":\"HKEX\"}",
            "Trade Tencent" to "activitys:{\"type\":2,\"symbol\":\"00700\",\"market\":\"HKEX\"}",
            "Invite a friend" to "activitys:{\"type\":3}", "Browse the market" to "activitys:{\"type\":4}",
            "Deposit funds" to "activitys:{\"type\":5}", "Invitation page" to "${url()}/app_page/integral/invitation_page.html?token=${u.token}")
    }
    page("integral/invitation_page.html") { c ->
        val u = viewer(c) ?: return@page html("Invite friends", "<p>Your session has ended.</p>", "Log in" to "android.login()")
        html("Invite friends", "<p>Your invitation code is ${100000 + u.id}.</p>", "Back" to "android.back()")
    }
    page("quotation_card.html") { c ->
        html("Quote cards", "<p>Level-2 quote cards for HK, US and CN markets${viewer(c)?.let { " for ${esc(it.nickname)}" } ?: ""}.</p>",
            "Help center" to "android.startHelp()", "Back" to "android.back()")
    }
    page("quoteHistory.html") { _ -> html("Quote card history", "<p>No quote cards bought yet.</p>", "Back" to "android.back()") }
    page("kchars.html") { c -> html("${c["symbol"]} chart", "<p>Daily candles of ${esc(c["symbol"])}.</p>") }
    fun sheet(p: String, symbol: String, market: String = "", statements: String = "") = inst(symbol, market).let { i ->
        html("${i?.name ?: symbol} $p", "<p>${esc(p)} of ${esc(i?.name ?: symbol)}.</p>$statements", "Back" to "android.back()")
    }
    // The financials page links its statements, which the app opens in their own screen with "?token=..." added:
    // so a statement's link names its security in the path (app_page/interest/00700).
    val kinds = listOf("Income" to "interest", "Cash flow" to "flow", "Balance sheet" to "debt")
    page("finance.html") { c -> sheet("finance", c["symbol"], c["market"],
        kinds.joinToString(" ") { (label, s) -> "<a href=\"/app_page/$s/${esc(c["symbol"])}\">$label</a>" }) }
    page("profile.html") { c -> sheet("profile", c["symbol"], c["market"]) }
    for ((_, s) in kinds) for (i in instruments) page("$s/${i.symbol}") { _ -> sheet(s, i.symbol, i.market) }
    publicGet("static/") { c ->
        val u = viewer(c) ?: return@publicGet html("Open an account", "<p>Log in to open an account.</p>")
        html("Open an account", "<p>${esc(u.nickname)} (mobile +${esc(u.countryCode)} ${esc(u.mobile)}): your securities account " +
            "${100000 + u.id} is open for HK, US and China A-share trading.</p>")
    }
}

/** A page body: the router sends strings as JSON, so pages are answered raw (see BrokerageServer.answer). */
class PageHtml(val html: String)
