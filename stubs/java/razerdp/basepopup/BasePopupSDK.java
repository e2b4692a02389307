// Stand-in for BasePopup's SDK holder (razerdp.basepopup.BasePopupSDK): hands out the Application
// for code that has no context of its own. Not the real library; only the members the app calls.
package razerdp.basepopup;

import android.app.Application;

import unnamed.AppContextHolder;

public final class BasePopupSDK {

    private BasePopupSDK() {
    }

    /** The app's Application, as BaseApp gave it to AppContextHolder at start-up. */
    public static Application getApplication() {
        return AppContextHolder.INSTANCE.getApp();
    }
}
