package event

/**
 * Posted after a price alert was saved; the alert list reloads.
 */
class MineWarningListFragmentEvent
