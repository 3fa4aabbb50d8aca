package event

/**
 * Posted after an order was placed: the market page and the trade-type page to show.
 */
class JiaoYiSuccessEvent(val market: Int, val tradeType: Int)
