/*
 * Connects the watch-history layout to MeActivityWatchHistoryBinding. mapBindings fills a
 * four-slot array, with the root in slot 0 and the three views with ids in the slots set below,
 * and the private constructor passes them to the parent. There are no variables or observed
 * fields, so each binding pass only resets the dirty flags.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.module_me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of me_activity_watch_history: title bar, refresh layout and list, no variables.
 */
public class MeActivityWatchHistoryBindingImpl extends MeActivityWatchHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the casts in the private constructor: 1 to View, 2 to
     * SmartRefreshLayout and 3 to RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    private long mDirtyFlags = -1L;

    public MeActivityWatchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MeActivityWatchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (View) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // The root's binding tag is cleared just before this and replaced by this binding, so the
        // view can be mapped back to it.
        setRootTag(root);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
