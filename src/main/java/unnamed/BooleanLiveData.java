/*
 * A MutableLiveData typed to Boolean that adds no behaviour of its own.
 */
package unnamed;

public final class BooleanLiveData extends androidx.lifecycle.MutableLiveData<Boolean> {
}
