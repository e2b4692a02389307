package unnamed

/**
 * The SMS login screen's fields, bound both ways to its text inputs.
 */
class ShortcutViewModel : BaseViewModel() {
    val phone = StringLiveData()
    val code = StringLiveData()
}
