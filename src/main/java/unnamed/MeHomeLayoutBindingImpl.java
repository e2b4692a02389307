/*
 * Wires the me-home layout to its view model and click handler. Setters and observed-field changes
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of the bits,
 * clears them and updates only the parts they cover: the name text, the description text and, on a
 * full rebind, the two click listeners. Taps reach onCallbackClick through the two ClickCallback
 * objects, which forward to whatever click is set at that moment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradabex.module_me.BrIds;
import com.bradabex.module_me.R;
import com.bradabex.module_me.ui.MeFragment;

/**
 * Binding of me_home_layout. meName and meSignature show vm's userNameHint and descriptionHint;
 * the about-us row calls click.openAboutUs() and the logout button click.refresh(). Dirty bits:
 * 1 vm.userNameHint, 2 vm.descriptionHint, 4 vm, 8 click, 16 full rebind.
 */
public class MeHomeLayoutBindingImpl extends MeHomeBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions; slots 1 to 4 are the binding_N tags of the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.meAvatar, 5);
        sViewsWithIds.put(R.id.meLogin, 6);
        sViewsWithIds.put(R.id.meEdit, 7);
    }

    /**
     * Both callbacks are created once in the constructor, with source ids 1 and 2, which
     * onCallbackClick uses to tell the about-us row from the logout button.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 16.
     */
    private long mDirtyFlags = -1L;

    public MeHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root is at 0, the four views with expressions are at 1 to 4, and the
        // views with ids only are at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MeHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: vm.userNameHint (local id 0) and vm.descriptionHint (local id 1).
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        this.meAboutUs.setTag(null);
        this.meLoginOut.setTag(null);
        this.meName.setTag(null);
        this.meSignature.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Needed so that the first pass attaches the click listeners, which are set only under bit
        // 16.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BrIds.VM == variableId) {
            setVm((InputHintModel) variable);
        } else if (BrIds.CLICK == variableId) {
            setClick((MeFragment.UserRefresher) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable InputHintModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both hints from the new vm and re-register on
            // them; a null vm leaves both texts null.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BrIds.VM);
        super.requestRebind();
    }

    /**
     * Only recorded: the click callbacks read click when a view is tapped.
     */
    @Override
    public void setClick(@Nullable MeFragment.UserRefresher click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BrIds.CLICK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported under BrIds.ALL marks a text dirty; a change under any other
        // field id is ignored.
        if (fieldId != BrIds.ALL) {
            return false;
        }
        // executeBindings registered local id 0 on vm.userNameHint and local id 1 on
        // vm.descriptionHint, so each id maps to its own text's bit.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputHintModel vm = mVm;
        String userName = null;
        String description = null;
        // 21 is 16|4|1 (name), 22 is 16|4|2 (description).
        if ((dirtyFlags & 23) != 0) {
            if ((dirtyFlags & 21) != 0) {
                // updateRegistration replaces whatever local id 0 observed before, so swapping vm
                // stops updates from the old model's field.
                StringObservableField userNameHint = vm != null ? vm.getUserNameHint() : null;
                updateRegistration(0, userNameHint);
                if (userNameHint != null) {
                    userName = userNameHint.get();
                }
            }
            if ((dirtyFlags & 22) != 0) {
                StringObservableField descriptionHint = vm != null ? vm.getDescriptionHint() : null;
                updateRegistration(1, descriptionHint);
                if (descriptionHint != null) {
                    description = descriptionHint.get();
                }
            }
        }
        // Example: after setVm alone, dirtyFlags is 4, so 4 & 21 and 4 & 22 are both nonzero and
        // both texts refresh, while 4 & 16 is 0 and the listeners stay as they were.
        if ((dirtyFlags & 16) != 0) {
            this.meAboutUs.setOnClickListener(mCallback1);
            this.meLoginOut.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.meName, userName);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(this.meSignature, description);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        MeFragment.UserRefresher click = mClick;
        // A tap before setClick, or after click is set to null, does nothing.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                click.openAboutUs();
                break;
            case 2:
                click.refresh();
                break;
        }
    }
}
