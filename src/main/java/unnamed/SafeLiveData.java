/*
 * LiveData whose plain observe always throws IllegalArgumentException, so observers must come
 * through other methods.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class SafeLiveData<T> extends ProtectedLiveData<T> {
    @Override
    @Deprecated
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The message names the methods to use instead; this happens on every call, whatever owner
        // or observer is passed.
        throw new IllegalArgumentException("请不要在 UnPeekLiveData 中使用 observe 方法。取而代之的是在 Activity 和 Fragment 中分别使用 observeInActivity 和 observeInFragment 来观察。\n\nTaking into account the normal permission of preventing backflow logic,  do not use observeForever to communicate between pages.Instead, you can use ObserveInActivity and ObserveInFragment methods to observe in Activity and Fragment respectively.");
    }

    @Override
    public void setValue(T value) {
        // Only forwards to the superclass, which makes value setting public here.
        super.setValue(value);
    }
}
