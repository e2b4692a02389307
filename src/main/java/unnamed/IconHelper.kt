package unnamed

import android.view.View
import android.widget.ImageView

/**
 * The home tabs show titles only: a tab's icon view stays hidden.
 */
object IconHelper {
    fun setup(icon: ImageView) {
        icon.visibility = View.GONE
    }
}
