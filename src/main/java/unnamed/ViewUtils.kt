/*
 * Static view helpers: attach a global-layout listener, show or hide a view while skipping null,
 * and push a view's content below the status bar.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.gyf.immersionbar.ImmersionBar

object ViewUtils {
    @JvmStatic
    fun addGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    /** The view's top padding grows by the status bar's height. */
    @JvmStatic
    fun setStatusBarPadding(view: View) {
        // This adds to the current top padding, so each call adds the bar height again. For
        // example, 8 px with a 24 px bar gives 32, and a second call gives 56.
        view.setPadding(view.paddingLeft, view.paddingTop + ImmersionBar.getStatusBarHeight(view.context),
            view.paddingRight, view.paddingBottom)
    }
}
