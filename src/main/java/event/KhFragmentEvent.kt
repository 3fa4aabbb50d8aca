package event

/**
 * Posted after each successful user-info load; the account-opening tab refreshes.
 */
class KhFragmentEvent
