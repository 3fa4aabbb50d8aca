package event

/**
 * Posted after a stock was added to or removed from the watchlist; the watchlist refreshes.
 */
class OptionalListFragmentEvent
