/*
 * Holds the watch-history screen's views for callers. A subclass finds the views and passes them
 * in once, so each final field refers to the same view for the binding's whole life.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of me_activity_watch_history: the title bar, and the history list in its refresh layout.
 */
public abstract class MeActivityWatchHistoryBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public final SmartRefreshLayout smartRefreshLayout;

    public final View titleBar;

    protected MeActivityWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvList
            , SmartRefreshLayout smartRefreshLayout
            , View titleBar
    ) {
        // _localFieldCount is the number of observables the subclass watches;
        // MeActivityWatchHistoryBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }
}
