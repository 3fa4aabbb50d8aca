/*
 * Mutable type field; a new event holds 0, none of the listed types.
 */
package event

/**
 * Ranking type picked on the A-share screen: 1 gainers, 2 net capital inflow, 3 holdings.
 */
class AllAStockEvent {
    var type = 0
}
