/*
 * Binds the search screen's layout, which has no variables. The constructor looks up the root, the
 * back button and the keyword field once through mapBindings, and keeps the two views in public
 * fields. Each binding pass only clears the dirty flags, so hasPendingBindings reports true from
 * construction and after invalidateAll until the next pass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradabex.module_home.R;

/**
 * Binding of home_activity_search: the back button and the keyword field above the container of the
 * search fragments; no variables.
 */
public class SearchActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etKeyword, 2);
    }

    public final ImageView ivBack;
    public final EditText etKeyword;

    private long mDirtyFlags = -1L;

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and 1 and 2 are the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.etKeyword = (EditText) bindings[2];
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
        // There are no variables here, so setting any id returns false and changes nothing.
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
