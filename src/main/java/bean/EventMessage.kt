package bean

/**
 * Generic bus message; the base screens only log its id.
 */
class EventMessage(val msgId: Int)
