/*
 * Generic supplier with one method that returns a value of T.
 */
package unnamed;

public interface ValueProvider<T> {
    T provide();
}
