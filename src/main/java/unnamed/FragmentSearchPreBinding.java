/*
 * Maps the search-pre layout's views to typed fields once, in the constructor, from the slot array
 * that ViewDataBinding.mapBindings fills. With no variables and no observed fields, the rebind
 * cycle only moves mDirtyFlags. invalidateAll raises it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bradabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of home_layout_fragment_search_pre: the search history with its clear row, and the hot
 * columns as tabs over their pages; no variables.
 */
public class FragmentSearchPreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views found by id. Slot 0 is the root, so the ids take 1 to 5 and
     * mapBindings is asked for 6 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvSearchHistory, 1);
        sViewsWithIds.put(R.id.llClearHistory, 2);
        sViewsWithIds.put(R.id.tvClearHistory, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.vpPager, 5);
    }

    public final RecyclerView rvSearchHistory;
    public final LinearLayout llClearHistory;
    public final TextView tvClearHistory;
    public final TabLayout tabLayout;
    public final ViewPager2 vpPager;

    /**
     * Starts at -1 so that hasPendingBindings is true until the first executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchPreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so nothing is observed and onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0);
        this.rvSearchHistory = (RecyclerView) bindings[1];
        this.llClearHistory = (LinearLayout) bindings[2];
        this.tvClearHistory = (TextView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.vpPager = (ViewPager2) bindings[5];
        ((View) bindings[0]).setTag(null);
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
            // There is nothing to bind, so clearing the flags is the whole pass.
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
