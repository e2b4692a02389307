/*
 * A data binding class for a period filter layout with a LinearLayout root and five TextViews:
 * day, week, month, all and close. It declares no variables and observes no fields, so
 * executeBindings only clears the dirty flags. mDirtyFlags, guarded by locking on the binding,
 * records whether a rebind is pending.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradabex.module_home.R;

public class PeriodFilterBinding extends PeriodFilterLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root,
     * which is why six slots are requested.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDay, 1);
        sViewsWithIds.put(R.id.tvWeek, 2);
        sViewsWithIds.put(R.id.tvMonth, 3);
        sViewsWithIds.put(R.id.tvAll, 4);
        sViewsWithIds.put(R.id.tvClose, 5);
    }

    /**
     * Any nonzero value means a rebind is pending. The constructor's call to invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public PeriodFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PeriodFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in the order tvAll, tvClose, tvDay, tvMonth, tvWeek.
        // Changing a slot number in the static block means changing the matching index here too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holding the lock keeps this reset from interleaving with a concurrent write in
        // invalidateAll or a read in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so the later executeBindings call sees
        // the pending state and clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
