package event

/**
 * Posted when a deposit was submitted; the screens of the deposit flow close.
 */
class DepositSuccess
