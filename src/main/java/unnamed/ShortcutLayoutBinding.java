/*
 * Connects the SMS login layout to a ShortcutViewModel and a ShortcutActions handler. The
 * constructor maps the eight views, creates the three click listeners and calls invalidateAll.
 * setVm and setClick set their own dirty bits and request a rebind. executeBindings takes the bits
 * and clears them under the lock. It then re-registers the view model's phone and code LiveData as
 * observed fields 0 and 1 and writes their text into the EditTexts. On a full pass it also
 * attaches the click listeners and text watchers. Edits return to the LiveData through the two
 * inverse listeners, and clicks return through onCallbackClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bradabex.base_library.view.CountDownTextView;
import com.bradabex.login.BR;
import com.bradabex.login.R;
import com.bradabex.login.view.activity.ShortcutActivity;

/**
 * Generated-style binding for the SMS login layout: phone and code bound both ways to the view
 * model, the login, register and forget-password views to the `click` handler; the get-code
 * button is tvGetCode. Dirty bits: 1 phone LiveData, 2 code LiveData, 4 vm, 8 click, 16 full
 * rebind.
 */
public class ShortcutLayoutBinding extends ViewDataBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views that have ids but no expressions, mapped to their rawBindings slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        // These two ids have no expressions, so they fill slots 6 and 7 after the six tagged
        // views. Slot 7, registerCodeTv, becomes tvGetCode.
        VIEWS_WITH_IDS.put(R.id.titleBar, 6);
        VIEWS_WITH_IDS.put(R.id.registerCodeTv, 7);
    }

    public final ConstraintLayout shortcutLayout;

    public final EditText phoneNumberEt;

    public final EditText codeEt;

    public final Button loginBtn;

    public final TextView registerTv;

    public final TextView forgetPasswordTv;

    public final View titleBar;

    /**
     * executeBindings never touches this view, so the binding gives it no listener or text.
     */
    public final CountDownTextView tvGetCode;

    /**
     * Read by executeBindings and by both inverse listeners. While it is null, the fields bind
     * null text and edits are dropped.
     */
    protected ShortcutViewModel vm;

    /**
     * Null until setClick is called. Until then, onCallbackClick returns without doing anything.
     */
    protected ShortcutActivity.ShortcutActions click;

    /**
     * Created once in the constructor with ids 1, 2 and 3, which match onCallbackClick's cases for
     * login, register and forget password. They are attached only on a pass with bit 16.
     */
    private final View.OnClickListener loginListener;
    private final View.OnClickListener registerListener;
    private final View.OnClickListener forgetPasswordListener;

    /**
     * Two-way binding: copies the phone EditText text back into the view model.
     */
    private InverseBindingListener phoneNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(phoneNumberEt);
            // The field goes into a local so that the null check and the write see the same view
            // model, even if setVm runs in between.
            ShortcutViewModel viewModel = vm;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getPhone();
                if (liveData != null) {
                    // Setting the LiveData fires onChangePhoneField, which marks bit 1. The next
                    // pass writes the same text back, and the setText adapter skips that because
                    // the text is equal.
                    liveData.setValue(phone);
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, for the code field.
     */
    private InverseBindingListener codeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(codeEt);
            ShortcutViewModel viewModel = vm;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getCode();
                if (liveData != null) {
                    liveData.setValue(code);
                }
            }
        }
    };
    /**
     * Each writer sets bits under synchronized(this), and executeBindings reads and zeroes them in
     * one step. hasPendingBindings is true while any bit remains.
     */
    private long dirtyFlags;

    public ShortcutLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the six tagged views (0 to 5) and the two id-only views (6 and 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShortcutLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] rawBindings) {
        // 2 observed LiveData fields, local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        shortcutLayout = (ConstraintLayout) rawBindings[0];
        phoneNumberEt = (EditText) rawBindings[1];
        codeEt = (EditText) rawBindings[2];
        loginBtn = (Button) rawBindings[3];
        registerTv = (TextView) rawBindings[4];
        forgetPasswordTv = (TextView) rawBindings[5];
        titleBar = (View) rawBindings[6];
        tvGetCode = (CountDownTextView) rawBindings[7];
        // -1 sets every bit, so hasPendingBindings is true from the start. invalidateAll at the
        // end replaces this with 16.
        this.dirtyFlags = -1;
        // Clears the tags that the views were found by, so those tags no longer hold binding data.
        shortcutLayout.setTag(null);
        phoneNumberEt.setTag(null);
        codeEt.setTag(null);
        loginBtn.setTag(null);
        registerTv.setTag(null);
        forgetPasswordTv.setTag(null);
        // Ties the root view to this binding so the binding can be found from the root.
        setRootTag(root);
        loginListener = new ClickCallback(this, 1);
        registerListener = new ClickCallback(this, 2);
        forgetPasswordListener = new ClickCallback(this, 3);
        // Sets bit 16 and requests the first pass, which attaches the listeners and fills both
        // fields.
        invalidateAll();
    }

    /**
     * Only a change to the whole value (BR._all) counts. That marks bit 1 and returns true so that
     * a rebind follows; any other field id is ignored.
     */
    private boolean onChangePhoneField(StringLiveData input, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Works like the phone handler but marks bit 2, so only the code field is written again.
     */
    private boolean onChangeCodeField(StringLiveData input, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of dirtyFlags takes.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object input, int fieldId) {
        // Ids 0 and 1 are the ones executeBindings passes to updateLiveDataRegistration for the
        // phone and the code.
        switch (localFieldId) {
            case 0:
                return onChangePhoneField((StringLiveData) input, fieldId);
            case 1:
                return onChangeCodeField((StringLiveData) input, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 4 makes the next pass re-register and re-read both LiveData of the new view model.
     * Passing null unregisters them and sets both fields from null.
     */
    public void setVm(ShortcutViewModel shortcutViewModel) {
        vm = shortcutViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Observers of BR.vm hear of the change, and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The handler is read when a view is clicked, so no view update depends on bit 8.
     */
    public void setClick(ShortcutActivity.ShortcutActions clickHandler) {
        click = clickHandler;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((ShortcutViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((ShortcutActivity.ShortcutActions) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 16 alone is enough because the phone mask 21 and
            // the code mask 22 both include it, so a full pass redoes everything.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Copied into a local so the null check and the call use one reference.
        ShortcutActivity.ShortcutActions clickHandler = click;
        if (clickHandler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickHandler.submitLogin();
                break;
            case 2:
                clickHandler.openRegister();
                break;
            case 3:
                clickHandler.openFindPassword();
                break;
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a bit set during the rest of this pass
            // stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShortcutViewModel viewModel = this.vm;
        // These stay null when there is no view model or no LiveData, and the fields are then set
        // from null.
        String phone = null;
        String code = null;
        // 23 is 16|4|2|1; 21 is 16|4|1 for the phone, 22 is 16|4|2 for the code.
        if ((dirtyFlags & 23) != 0) {
            // For example, setVm alone (4) enters both branches, while a phone edit alone (1)
            // enters only this one.
            if ((dirtyFlags & 21) != 0) {
                StringLiveData phoneField = viewModel != null ? viewModel.getPhone() : null;
                // Moves observation of slot 0 to this LiveData, or drops it on null. Values set
                // later on an old view model's LiveData then no longer reach this binding.
                updateLiveDataRegistration(0, phoneField);
                if (phoneField != null) {
                    phone = phoneField.getValue();
                }
            }
            if ((dirtyFlags & 22) != 0) {
                StringLiveData codeField = viewModel != null ? viewModel.getCode() : null;
                updateLiveDataRegistration(1, codeField);
                if (codeField != null) {
                    code = codeField.getValue();
                }
            }
        }
        // Only invalidateAll sets bit 16, so listeners and watchers attach on the first pass and
        // stay. setVm or a field change does not attach them again.
        if ((dirtyFlags & 16) != 0) {
            loginBtn.setOnClickListener(loginListener);
            registerTv.setOnClickListener(registerListener);
            forgetPasswordTv.setOnClickListener(forgetPasswordListener);
            // Every text change in the phone field calls phoneNumberCallback, which copies the
            // text into the view model.
            TextViewBindingAdapter.setTextWatcher(phoneNumberEt, null, null, null, phoneNumberCallback);
            TextViewBindingAdapter.setTextWatcher(codeEt, null, null, null, codeCallback);
        }
        if ((dirtyFlags & 21) != 0) {
            // This runs after the watchers are attached, so setting the text writes the same value
            // back into the LiveData. The pass after that finds the text equal and stops.
            TextViewBindingAdapter.setText(phoneNumberEt, phone);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(codeEt, code);
        }
    }
}
