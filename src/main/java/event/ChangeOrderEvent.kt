package event

/**
 * Posted after an IPO subscription was changed or cancelled; IPO screens reload.
 */
class ChangeOrderEvent
