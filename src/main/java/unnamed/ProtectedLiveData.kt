package unnamed

import androidx.lifecycle.LiveData

/**
 * A LiveData whose subclasses decide how it is observed and set.
 */
open class ProtectedLiveData<T> : LiveData<T>()
