package event

/**
 * Posted after a successful IPO subscription; IPO screens reload.
 */
class IPOSubSuccessEvent
