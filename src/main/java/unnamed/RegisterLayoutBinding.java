/*
 * Data binding for a registration screen that keeps three EditTexts (phone number, password and
 * code) in two-way sync with the view model's LiveData, and sends button taps to a submitter.
 * Setters and LiveData change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose bits are set. Text typed by the user flows back through the three
 * InverseBindingListeners, which write it into the matching LiveData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bradabex.login.view.activity.RegisterActivity;

public class RegisterLayoutBinding extends RegisterBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots, 5 to 11, in the array
     * built by mapBindings; slots 0 to 4 hold the root, the three EditTexts and the button.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final View.OnClickListener clickListener;
    /**
     * Two-way path for the phone field: reads the EditText's text and stores it in the view
     * model's phone LiveData, doing nothing while the view model or that LiveData is null.
     */
    private InverseBindingListener phoneNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userName = TextViewBindingAdapter.getTextString(RegisterLayoutBinding.this.phoneNumberEt);
            RegisterViewModel viewModel = RegisterLayoutBinding.this.viewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                MutableLiveData<String> liveData = viewModel.getPhone();
                if (liveData == null) {
                    notNull = false;
                } else {
                    notNull = true;
                }
                if (notNull) {
                    liveData.setValue(userName);
                }
            }
        }
    };
    /**
     * Same as the phone callback, for the password field and its LiveData.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(RegisterLayoutBinding.this.passwordEt);
            RegisterViewModel viewModel = RegisterLayoutBinding.this.viewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                MutableLiveData<String> liveData = viewModel.getPassword();
                if (liveData == null) {
                    notNull = false;
                } else {
                    notNull = true;
                }
                if (notNull) {
                    liveData.setValue(password);
                }
            }
        }
    };
    /**
     * Same pattern again, for the code field.
     */
    private InverseBindingListener codeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(RegisterLayoutBinding.this.codeEt);
            RegisterViewModel viewModel = RegisterLayoutBinding.this.viewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                MutableLiveData<String> liveData = viewModel.getCode();
                if (liveData == null) {
                    notNull = false;
                } else {
                    notNull = true;
                }
                if (notNull) {
                    liveData.setValue(code);
                }
            }
        }
    };
    /**
     * Bits: 1 is the password LiveData, 2 the phone LiveData, 4 the code LiveData, 8 the view
     * model, 16 the click handler and 32 a full rebind. The field is guarded by this instance's
     * lock.
     */
    private long dirtyFlags;

    public RegisterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the total number of views that get slots in the raw bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private RegisterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] rawBindings) {
        // The 3 is the number of observable local fields; indices 0, 1 and 2 are the password,
        // phone and code LiveData registered in executeBindings.
        super(bindingComponent, root, 3, (ConstraintLayout) rawBindings[0], (ImageView) rawBindings[6], (TextView) rawBindings[7], (Button) rawBindings[4], (EditText) rawBindings[3], (View) rawBindings[10], (CountDownTextView) rawBindings[11], (EditText) rawBindings[2], (View) rawBindings[9], (EditText) rawBindings[1], (View) rawBindings[8], (View) rawBindings[5]);
        // All bits are set until invalidateAll below narrows this to the full-rebind bit 32.
        this.dirtyFlags = -1;
        // Clears the tags data binding placed on the bound views while mapping the layout.
        registerLayout.setTag(null);
        registerBtn.setTag(null);
        phoneNumberEt.setTag(null);
        passwordEt.setTag(null);
        codeEt.setTag(null);
        setRootTag(root);
        // Click source id 1; taps route back into onCallbackClick.
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.titleBar, 5);
        VIEWS_WITH_IDS.put(R.id.login_register_icon, 6);
        VIEWS_WITH_IDS.put(R.id.login_register_title, 7);
        VIEWS_WITH_IDS.put(R.id.registerPhoneNumberEt_division, 8);
        VIEWS_WITH_IDS.put(R.id.registerPasswordEt_division, 9);
        VIEWS_WITH_IDS.put(R.id.registerCodeEt_division, 10);
        VIEWS_WITH_IDS.put(R.id.registerCodeTv, 11);
    }

    private boolean onChangePhoneField(StringLiveData input, int fieldId) {
        // Only whole-object changes of the LiveData mark the field dirty; returning true asks for
        // a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePasswordField(StringLiveData input, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCodeField(StringLiveData input, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object input, int fieldId) {
        // Local ids match the registration indices used in executeBindings: 0 password, 1 phone, 2
        // code.
        switch (localFieldId) {
            case 0:
                return onChangePasswordField((StringLiveData) input, fieldId);
            case 1:
                return onChangePhoneField((StringLiveData) input, fieldId);
            case 2:
                return onChangeCodeField((StringLiveData) input, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setClick(RegisterActivity.RegisterSubmitter RegisterSubmitter) {
        click = RegisterSubmitter;
        synchronized (this) {
            // Bit 16 appears in no executeBindings mask; the handler is read at tap time in
            // onCallbackClick instead.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setVm(RegisterViewModel registerViewModel) {
        viewModel = registerViewModel;
        synchronized (this) {
            // Bit 8 is in every LiveData mask, so a new view model makes all three fields be
            // re-read and re-registered.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            setVm((RegisterViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((RegisterActivity.RegisterSubmitter) variable);
        } else {
            // Unknown variable ids are reported as not handled.
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them, since bit 32 already covers
            // every view.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        RegisterActivity.RegisterSubmitter RegisterSubmitter = click;
        // A tap before setClick does nothing.
        boolean notNull = RegisterSubmitter != null;
        if (notNull) {
            RegisterSubmitter.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during binding set fresh bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.viewModel;
        String password = null;
        String phoneNumber = null;
        String code = null;
        // 47 combines bits 1, 2, 4, 8 and 32, meaning any LiveData, view model or full change.
        // Example: a phone LiveData change sets only bit 2, which passes 47 and 42 but not 41 or
        // 44, so only the phone field is re-read and only phoneNumberEt is set.
        if ((dirtyFlags & 47) != 0) {
            if ((dirtyFlags & 41) != 0) {
                StringLiveData passwordField = viewModel != null ? viewModel.getPassword() : null;
                // Registering null, as when the view model is null, stops observing the previous
                // LiveData and leaves password null.
                updateLiveDataRegistration(0, passwordField);
                if (passwordField != null) {
                    password = passwordField.getValue();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                StringLiveData phoneField = viewModel != null ? viewModel.getPhone() : null;
                updateLiveDataRegistration(1, phoneField);
                if (phoneField != null) {
                    phoneNumber = phoneField.getValue();
                }
            }
            if ((dirtyFlags & 44) != 0) {
                StringLiveData codeField = viewModel != null ? viewModel.getCode() : null;
                updateLiveDataRegistration(2, codeField);
                if (codeField != null) {
                    code = codeField.getValue();
                }
            }
        }
        if ((dirtyFlags & 32) != 0) {
            // The click listener and text watchers are attached only on a full rebind, which the
            // constructor's invalidateAll guarantees once.
            registerBtn.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(phoneNumberEt, null, null, null, phoneNumberCallback);
            TextViewBindingAdapter.setTextWatcher(passwordEt, null, null, null, passwordCallback);
            TextViewBindingAdapter.setTextWatcher(codeEt, null, null, null, codeCallback);
        }
        if ((dirtyFlags & 42) != 0) {
            // Runs whenever bit 2, 8 or 32 is set, and writes null text if the view model or
            // LiveData is absent.
            TextViewBindingAdapter.setText(phoneNumberEt, phoneNumber);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(passwordEt, password);
        }
        if ((dirtyFlags & 44) != 0) {
            TextViewBindingAdapter.setText(codeEt, code);
        }
    }
}
