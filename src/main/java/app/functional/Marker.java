package app.functional;

/**
 * 标记
 *
 */
public interface Marker<T> {

}
