/*
 * Handles account requests. Password login, SMS login and registration all post into one
 * userLiveData, so an observer cannot tell which of the three produced a result. Sending a code
 * and resetting a password each report to their own LiveData with an untyped payload. Every call
 * goes through the inherited request helper.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradabex.base_library.bean.CodeRequestBean
import com.bradabex.base_library.bean.FindPassWordBean
import com.bradabex.base_library.bean.LoginPhoneBean
import com.bradabex.base_library.bean.PasswordLoginBean
import com.bradabex.base_library.bean.RegisterRequestBean
import com.bradabex.base_library.bean.UserBean

    class RequestLoginRegisterViewModel : BaseViewModel() {
        //创建liveData对象
        val userLiveData = MutableLiveData<ResultState<UserBean>>()

        val codeLiveData = MutableLiveData<ResultState<Any?>>()
        fun login(passwordLoginBean: PasswordLoginBean) {
            request({ api.loginByPassword(passwordLoginBean)}, userLiveData)
        }
        fun registerAndLogin(registerBean: RegisterRequestBean) {
            request({ api.register(registerBean) }, userLiveData)
        }
        fun loginByPhone(loginPhoneBean: LoginPhoneBean) {
            request({ api.loginBySms(loginPhoneBean)}, userLiveData)
        }
        fun sendCode(codeRequestBean: CodeRequestBean) {
            request({api.sendSmsCode(codeRequestBean)}, codeLiveData)
        }
        /**
         * Only findPassword writes to this LiveData, separate from the code and user results.
         */
        val findPasswordLiveData = MutableLiveData<ResultState<Any?>>()
        fun findPassword(findPassWordBean: FindPassWordBean) {
            request({api.forgetPassword(findPassWordBean)}, findPasswordLiveData)
        }
    }
