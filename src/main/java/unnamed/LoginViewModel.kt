package unnamed

/**
 * The password login screen's fields, bound both ways to its text inputs.
 */
class LoginViewModel : BaseViewModel() {
    val account = StringLiveData()
    val password = StringLiveData()
}
