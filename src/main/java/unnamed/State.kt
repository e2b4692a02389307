package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * One text state of a screen, observed by its views.
 */
class State : MutableLiveData<String>()
