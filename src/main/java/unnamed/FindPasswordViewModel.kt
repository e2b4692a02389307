package unnamed

/**
 * The find-password screen's fields, bound both ways to its text inputs.
 */
class FindPasswordViewModel : BaseViewModel() {
    val phone = StringLiveData()
    val code = StringLiveData()
    val firstPassWord = StringLiveData()
    val secondPassword = StringLiveData()
}
