/*
 * Maps the search-result layout's tab bar and pager to fields once, from the slots that
 * mapBindings fills. With no variables, a rebind only clears mDirtyFlags. invalidateAll sets it
 * and requests a pass, and hasPendingBindings reports it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of home_layout_fragment_search_reuslt: the result columns as tabs over their pages; no
 * variables.
 */
public class FragmentSearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and tabLayout and viewPager take slots 1 and 2, hence 3 entries for
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Starts at -1 so that a pass counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the -1 in mDirtyFlags.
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
