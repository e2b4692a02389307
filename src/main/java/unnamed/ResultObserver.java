/*
 * LiveData observer that hands each home-columns result to RequestHelper.parseState with a success
 * callback and an error callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.bradabex.base_library.bean.HomeColumnBean;

final class ResultObserver<T> implements Observer {
    final HomeFragment fragment;

    ResultObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void handleResult(ResultState<HomeColumnBean> resultState) {
        HomeFragment homeFragment = this.fragment;
        // Both callbacks get this observer so they can reach the fragment through its field.
        RequestHelper.parseState(homeFragment, resultState, new SuccessCallback(this), new ResultErrorCallback(this));
    }

    @Override
    public void onChanged(Object obj) {
        // The raw value is cast to ResultState, so any other type throws ClassCastException.
        handleResult((ResultState) obj);
    }
}
