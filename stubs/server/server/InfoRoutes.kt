package server

import server.BrokerageServer.Call
import java.net.URLDecoder

/** Discover: news, banners and company notices from the seed (served as pages), comments, feedback, app version. */
fun BrokerageServer.infoRoutes() {
    val start = now()
    val news = seedList("news").mapIndexed { k, n ->
        val t = start - (n["hoursAgo"].d * 3600).toLong()
        files["news-${k + 1}.html"] = "text/html; charset=utf-8" to "<html><body><h1>${n["title"]}</h1><p>${n["author"]}, ${day(t)}</p><p>${n["body"]}</p></body></html>".toByteArray()
        row("id" to k + 1, "title" to n["title"], "author" to n["author"], "create_time" to t, "symbol" to n["symbol"], "market" to n["market"],
            "notice" to (n["notice"] == true), "banner" to (n["banner"] == true), "pic" to "")
    }
    fun link(n: Row) = if (n["notice"] == true) "${url()}/files/notice-${n["id"]}.pdf" else "${url()}/files/news-${n["id"]}.html"
    for (n in news) if (n["notice"] == true) files["notice-${n["id"]}.pdf"] = "application/pdf" to pdf("${n["title"]}", "${n["author"]}")
    fun about(c: Call) = news.filter { it["symbol"] == c["symbol"] && (c["market"].isEmpty() || it["market"] == c["market"]) }
    publicGet("info.v1/information/hotInformation") { c ->
        page(c, news.filter { it["notice"] == false }.map { n ->
            val i = of(n)
            // The url is relative, with a query: the app joins it to the API base and adds "&...".
            n + row("url" to "files/news-${n["id"]}.html?id=${n["id"]}", "name" to i?.name, "instrument" to i?.let { it.key },
                "gain" to (i?.let { quote(it)["gain"] } ?: 0.0), "securityType" to "${i?.securityType ?: ""}", "banner" to null)
        }) + ("banner" to news.filter { it["banner"] == true }.map { mapOf("image" to "", "linkUrl" to link(it)) })
    }
    publicGet("info.v1/stockBasic/news") { c ->
        page(c, about(c).filter { it["notice"] == false }.map { row("article_title" to it["title"], "article_date" to day(it["create_time"] as Long),
            "article_auth" to it["author"], "url" to link(it), "create_time" to it["create_time"]) })
    }
    publicGet("info.v1/stockBasic/notice") { c ->
        page(c, about(c).filter { it["notice"] == true }.map { row("_id" to "${it["id"]}", "notice_title" to it["title"], "notice_type" to "Announcement",
            "notice_symbol" to it["symbol"], "notice_date" to day(it["create_time"] as Long), "source_file" to link(it), "create_time" to it["create_time"]) })
    }
    // The app's releases, oldest first (1.0 is the one built here); the check answers the newest.
    val releases = shared.getOrPut("releases") { mutableListOf(row("version" to "1.0", "versionCode" to 1, "isForce" to 0, "url" to "", "content" to "")) }
    publicGet("system.v1/common/version") { _ -> releases.last() }

    // Comments on a security, newest first, with replies and likes.
    val comments = shared.getOrPut("comments") { mutableListOf() }
    fun who(u: BrokerageServer.User) = row("id" to u.id, "nickname" to u.nickname, "avatar" to u.avatar)
    fun text(c: Call) = URLDecoder.decode(c["content"], "utf-8").trim().ifEmpty { refuse("write something first") }
    fun comment(c: Call) = comments.firstOrNull { it["id"].s == c["commentId"] } ?: refuse("no such comment", 404)
    publicGet("user.v1/comment/index") { c ->
        page(c, comments.filter { it["key"] == "${c["market"]}|${c["symbol"]}" }.map {
            it + row("fabulousNum" to (it["likes"] as Set<*>).size, "isFabulous" to if (c.user?.id in (it["likes"] as Set<*>)) 1 else 0, "likes" to null) })
    }
    post("user.v1/comment/setComment") { c ->
        val i = inst(c)
        comments.add(0, row("id" to nextId(), "key" to "${i.market}|${i.symbol}", "user_id" to c.u.id, "content" to text(c), "user_info" to who(c.u),
            "createTime" to now(), "image" to c["image"].split(",").filter { it.isNotBlank() }, "reply" to mutableListOf<Row>(),
            "likes" to HashSet<Int>())); null
    }
    // A reply to the comment itself has toUid 0 and names no user replied to (reply_user {id: 0}).
    post("user.v1/comment/setReply") { c ->
        val to = users.firstOrNull { it.id == c.i("toUid") }
        @Suppress("UNCHECKED_CAST") (comment(c)["reply"] as MutableList<Row>) += row("id" to nextId(), "comment_id" to c.i("commentId"), "type" to 1,
            "from_user" to who(c.u), "to_uid" to c.i("toUid"), "user_id" to c.u.id, "reply_user" to (to?.let { who(it) } ?: row("id" to 0)), "reply_id" to c.i("replyId"),
            "content" to text(c), "create_time" to now()); null
    }
    post("user.v1/comment/giveFabulous") { c ->
        @Suppress("UNCHECKED_CAST") val likes = comment(c)["likes"] as MutableSet<Int>
        if (!likes.remove(c.u.id)) likes += c.u.id; null
    }
    post("user.v1/feedback/create") { c ->
        c.u.list("feedback").add(0, row("type" to c.i("type"), "content" to text(c), "create_time" to now(), "image" to c["image"])); null
    }
    get("user.v1/feedback/index") { c -> page(c, c.u.list("feedback")) }
}

/** A one-page PDF showing [lines] (Helvetica, PDF 1.4), as company announcements are filed. */
fun pdf(vararg lines: String): ByteArray {
    val text = lines.mapIndexed { k, l -> "BT /F1 14 Tf 50 ${780 - k * 24} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${text.length} >>\nstream\n$text\nendstream")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { k, o -> out.length.also { out.append("${k + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    for (o in offsets) out.append(String.format("%010d 00000 n \n", o))
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
