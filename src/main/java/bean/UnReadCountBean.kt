package bean

/**
 * Reply of the mark-all-read call. No caller reads any of its fields yet.
 */
class UnReadCountBean
