/*
 * Fills the abstract binding's two view fields from the slots that mapBindings finds: slot 1 is
 * the title bar, slot 2 the web container and slot 0 the root. The views go to the base
 * constructor, and executeBindings never writes to them. Its rebind cycle only sets and clears the
 * dirty flags.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradabex.base_library.R;

/**
 * Binding of base_webview_layout: a title bar above the web container, no variables.
 */
public class BaseWebviewLayoutBindingImpl extends BaseWebviewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.webContainer, 2);
    }

    /**
     * Starting at -1 leaves a rebind pending from construction until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public BaseWebviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BaseWebviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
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
        // Every variable id is refused, so callers always get false.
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
        // Any non-zero value marks a rebind as pending.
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
