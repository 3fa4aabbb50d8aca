/*
 * Declares an empty final class with no members of any kind.
 */
package views;

public final class PlaceholderUtils {
}
