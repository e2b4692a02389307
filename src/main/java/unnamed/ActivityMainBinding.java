/*
 * Binds main_layout's views by slot and has nothing to keep up to date. mapBindings fills a
 * three-slot array: 0 is the root, 1 the fragment container and 2 the bottom bar. Only the bottom
 * bar is kept as a field. The dirty flags only record whether a rebind is pending, and
 * executeBindings clears them without touching a view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradabex.main.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding of main_layout: the fragment container above the bottom bar; no variables.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.pagerBottomTab, 2);
    }

    public final PageNavigationView pagerBottomTab;

    /**
     * Starting at -1 makes hasPendingBindings report true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 3 covers the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing here registers for change events.
        super(bindingComponent, root, 0);
        this.pagerBottomTab = (PageNavigationView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This uses requestRebind rather than invalidateAll because the flags already start
        // non-zero.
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
            // Any non-zero value marks a pending rebind; 1 carries no other meaning.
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
