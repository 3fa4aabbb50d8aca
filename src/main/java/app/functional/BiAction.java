/*
 * Declares a generic interface over two type parameters, with no methods.
 */
package app.functional;

public interface BiAction<T1, T2> {



}
