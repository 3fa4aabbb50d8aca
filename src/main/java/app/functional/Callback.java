package app.functional;

/**
 * 回调
 *
 */
public interface Callback {

}
