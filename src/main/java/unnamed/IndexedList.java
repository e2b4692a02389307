/*
 * A SimpleQueue that also maps an int argument to an int through indexAt.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface IndexedList<T> extends SimpleQueue<T> {

    int indexAt(int p0);
}
