package unnamed

/**
 * The register screen's fields, bound both ways to its text inputs.
 */
class RegisterViewModel : BaseViewModel() {
    val phone = StringLiveData()
    val password = StringLiveData()
    val code = StringLiveData()
}
