/*
 * Maps the all-episodes screen's views to typed fields once, in the constructor, from the slots
 * mapBindings fills. Callers drive the refresh layout, both lists and the hover frames through
 * these fields; the binding itself sets no values on them. Its rebind cycle only tracks
 * mDirtyFlags: invalidateAll sets it and requests a pass, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of home_activity_all_episodes: the title bar, the refreshable grid of episodes, and the
 * pinned filter summary with the filter lists it opens; no variables.
 */
public class HomeActivityAllEpisodesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seven ids take slots 1 to 7 after the root in slot 0, so mapBindings is told 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.tvAllFilter, 2);
        sViewsWithIds.put(R.id.flFilterHover, 3);
        sViewsWithIds.put(R.id.flListHover, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.rvFiltersHover, 6);
        sViewsWithIds.put(R.id.rvFilterEpisodes, 7);
    }

    public final View llTitle;
    public final TextView tvAllFilter;
    public final FrameLayout flFilterHover;
    public final FrameLayout flListHover;
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView rvFiltersHover;
    public final RecyclerView rvFilterEpisodes;

    /**
     * Starts at -1 so that hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityAllEpisodesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeActivityAllEpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // llTitle is typed only as View, so code that needs a particular layout class must cast
        // it.
        this.llTitle = (View) bindings[1];
        this.tvAllFilter = (TextView) bindings[2];
        this.flFilterHover = (FrameLayout) bindings[3];
        this.flListHover = (FrameLayout) bindings[4];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[5];
        this.rvFiltersHover = (RecyclerView) bindings[6];
        this.rvFilterEpisodes = (RecyclerView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the initial -1.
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
            // Assigned rather than OR-ed. With no expressions, any nonzero value only means that a
            // pass is pending.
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
