package event

/**
 * Posted after the trade password was set; subscribers mark the cached user.
 */
class TradePassEvent
