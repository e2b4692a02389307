package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bradabex.base_library.bean.UserBean

/**
 * App-wide state, kept in BaseApp's store: the logged-in user.
 */
class AppViewModel : ViewModel() {
    val userInfo = MutableLiveData<UserBean>()
}
