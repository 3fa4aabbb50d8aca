package annotations

/**
 * Marker for classes filled from server JSON; it carries no behaviour.
 */
@Target(AnnotationTarget.CLASS)
annotation class DataBean
