/*
 * Java callers reach these as static methods of UiHelper. showToast shows a short toast over the
 * activity.
 */
@file:JvmName("UiHelper")

package unnamed

import android.app.Activity
import android.widget.Toast

fun dismissLoading(activity: Activity) {}

fun showToast(activity: Activity, message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}
