package unnamed

import androidx.databinding.ObservableField

/**
 * A text field that bound views follow.
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    fun setValue(value: String) = set(value)
}
