/*
 * Maps the leaderboard screen's back button, period row, period label, tabs and pager to typed
 * fields once, in the constructor, from the slots mapBindings fills. No values are bound.
 * mDirtyFlags only records whether a pass is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of home_activity_leaderboard: the back button, the period selector and its label, and the
 * categories as tabs over their pages; no variables.
 */
public class LeaderboardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the five ids take 1 to 5, hence 6 entries for mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llType, 2);
        sViewsWithIds.put(R.id.tvLeaderboardType, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public final ImageView ivBack;
    public final LinearLayout llType;
    public final TextView tvLeaderboardType;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Starts at -1 so that hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.llType = (LinearLayout) bindings[2];
        this.tvLeaderboardType = (TextView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager2) bindings[5];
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
        // Every id is rejected, so setVariable can never pass data into this layout.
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
