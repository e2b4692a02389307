/*
 * Shows a bottom-sheet dialog whose content is the layout from setLayoutId2, and dismisses the
 * fragment once the sheet is dragged hidden. onCreateView inflates that layout into rootView.
 * Later, onStart clears the parent view's background and attaches the state callback to the
 * sheet's behavior, once per instance. show ignores a second call with the same tag within 500 ms
 * and logs IllegalStateException instead of throwing. The tag and time that show compares against
 * live in the companion, so every subclass shares them.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.bradabex.base_library.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    protected lateinit var rootView: View

    protected abstract fun setLayoutId2(): Int

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private val bottomSheetCallback:  BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Forwards every state to onStateChanged first, so that call still sees STATE_HIDDEN
            // before dismiss runs.
            this@BaseBottomSheetDialogFragment.onStateChanged(newState)
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    fun onStateChanged(newState: Int) {}

    private fun setupBottomSheet() {
        // onStart can run more than once for the same fragment, so this check keeps the callback
        // from being added twice.
        if (bottomSheetBehavior != null) {
            return
        }

        (view?.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        // If no design_bottom_sheet view is found, bottomSheetBehavior stays null and this setup
        // is tried again on the next onStart.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetBehavior = bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                addBottomSheetCallback(bottomSheetCallback)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ResBottomSheetDialogStyle)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isDuplicateShow(tag)) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            LogUtils.logException(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(setLayoutId2(), container, false).apply {
            this@BaseBottomSheetDialogFragment.rootView = this
        }
    }

    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        setupBottomSheet()
    }


    companion object {
        private var lastTag: String? = null
        private var lastShowTime = 0L
    }

    protected fun isDuplicateShow(tag: String?): Boolean {
        // Example: tag "a" shown at 1000 ms, then "a" again at 1300 ms gives 300 < 500, so the
        // second call is a duplicate. The time is stored even for duplicates, so taps every 400 ms
        // keep being rejected.
        val duplicate = tag == lastTag && (SystemClock.uptimeMillis() - lastShowTime) < 500L
        lastTag = tag
        lastShowTime = SystemClock.uptimeMillis()
        return duplicate
    }
}
