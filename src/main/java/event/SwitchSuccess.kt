package event

/**
 * Posted after the rise/fall colour scheme was switched.
 */
class SwitchSuccess
