package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the leaderboard period sheet: the day, week, month and all options and the
 * close button; no variables.
 */
public abstract class PeriodFilterLayoutBinding extends ViewDataBinding {

    public final TextView tvAll;

    public final TextView tvClose;

    public final TextView tvDay;

    public final TextView tvMonth;

    public final TextView tvWeek;

    protected PeriodFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAll
            , TextView tvClose
            , TextView tvDay
            , TextView tvMonth
            , TextView tvWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAll = tvAll;
        this.tvClose = tvClose;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
    }
}
