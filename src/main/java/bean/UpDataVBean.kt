package bean

/**
 * App version reply. No caller reads any of its fields yet.
 */
class UpDataVBean
