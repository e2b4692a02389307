/*
 * Maps res_layout_fragment_single_list onto SingleListBinding. mapBindings fills two slots, the
 * root in slot 0 and rvList in slot 1, and both go to the superclass constructor instead of fields
 * here. The rebind cycle only moves mDirtyFlags: it starts at -1, invalidateAll sets 1, and
 * executeBindings clears it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.library_res.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of res_layout_fragment_single_list: a refresh layout around a list, no variables.
 */
public class FragmentSingleListBinding extends SingleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvList, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentSingleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSingleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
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
