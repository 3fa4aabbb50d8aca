/*
 * Declares a final class with no members, so it holds no data and cannot be subclassed.
 */
package bean;

public final class EmptyPlaceholder {
}
