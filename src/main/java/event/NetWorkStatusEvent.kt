package event

/**
 * Network state change; status 1 means connected again.
 */
class NetWorkStatusEvent(val status: Int)
