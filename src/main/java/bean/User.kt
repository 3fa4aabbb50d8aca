package bean

/**
 * The user part of a fare reply. No caller reads any of its fields yet.
 */
class User
