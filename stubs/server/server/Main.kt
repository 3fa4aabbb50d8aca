package server

/** Starts the brokerage server stand-in: `Main [port]` (default 8080), until stopped. */
fun main(args: Array<String>) {
    val server = BrokerageServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("brokerage server stand-in at ${server.url()} (set -Dbrokerage.server=${server.url()})")
    Thread.currentThread().join()
}
