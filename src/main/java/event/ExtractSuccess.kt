package event

/**
 * Posted when a withdrawal was submitted.
 */
class ExtractSuccess
