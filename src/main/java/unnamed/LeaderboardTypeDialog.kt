package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradabex.module_home.R

/**
 * Bottom sheet choosing the leaderboard's period: day, week, month or all. The current period is
 * shown in the main colour; a choice is handed to the listener and closes the sheet, as does the
 * close button.
 */
class LeaderboardTypeDialog : BaseBottomSheetDialogFragment() {

    /** Told the period chosen: "day", "week", "month" or "all". */
    interface OnTypeSelectedListener {
        fun onTypeSelected(type: String)
    }

    private var onTypeSelectedListener: OnTypeSelectedListener? = null

    fun setOnTypeSelectedListener(listener: OnTypeSelectedListener) {
        onTypeSelectedListener = listener
    }

    override fun setLayoutId2(): Int = R.layout.home_dialog_leaderboard_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<PeriodFilterBinding>(view)!!
        val current = arguments?.getString(KEY_TYPE) ?: TYPE_DAY
        val options = linkedMapOf(
            TYPE_DAY to binding.tvDay,
            TYPE_WEEK to binding.tvWeek,
            TYPE_MONTH to binding.tvMonth,
            TYPE_ALL to binding.tvAll
        )
        for ((type, textView) in options) {
            markSelected(textView, type == current)
            textView.setOnClickListener {
                onTypeSelectedListener?.onTypeSelected(type)
                dismissAllowingStateLoss()
            }
        }
        binding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun markSelected(textView: TextView, selected: Boolean) {
        textView.isSelected = selected
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.res_app_main_color else R.color.res_color_333
            )
        )
    }

    companion object {
        const val TYPE_DAY = "day"
        const val TYPE_WEEK = "week"
        const val TYPE_MONTH = "month"
        const val TYPE_ALL = "all"
        private const val KEY_TYPE = "type"

        /** A sheet opening on the given period. */
        fun newInstance(type: String) = LeaderboardTypeDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type)
            }
        }
    }
}
