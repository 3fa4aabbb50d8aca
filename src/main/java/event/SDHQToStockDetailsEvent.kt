package event

/**
 * Posted after the quotation subscriptions were loaded.
 */
class SDHQToStockDetailsEvent
