/*
 * Ties the login layout to a LoginViewModel and a LoginActivity.ClickHandler. Setters and LiveData
 * change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-subscribes to the account and password LiveData as
 * needed, and pushes their values into the EditTexts. Edits flow back through the two inverse
 * listeners, and clicks reach onCallbackClick.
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

import com.bradabex.login.BR;
import com.bradabex.login.R;
import com.bradabex.login.view.activity.LoginActivity;

/**
 * Generated-style binding for the password login layout: account and password bound both ways to
 * the view model, the login, register and forget-password views to the `click` handler. Dirty
 * bits: 1 account LiveData, 2 password LiveData, 4 vm, 8 click, 16 full rebind.
 */
public class LoginActivityBinding extends ViewDataBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only titleBar is found by id, in slot 6; loginLayout and the five bound views fill slots 0
     * to 5.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views that have ids but no expressions, mapped to their rawBindings slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.titleBar, 6);
    }

    public final ConstraintLayout loginLayout;

    public final EditText accountEt;

    public final EditText passwordEt;

    public final Button loginBtn;

    public final TextView registerTv;

    public final TextView forgetPasswordTv;

    public final View titleBar;

    protected LoginViewModel vm;

    protected LoginActivity.ClickHandler click;

    /**
     * Created once in the constructor and attached only on a full rebind. The numbers given to
     * ClickCallback are the source ids that onCallbackClick switches on.
     */
    private final View.OnClickListener loginListener;
    private final View.OnClickListener registerListener;
    private final View.OnClickListener forgetPasswordListener;

    /**
     * Two-way binding: copies the account EditText text back into the view model.
     */
    private InverseBindingListener accountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String account = TextViewBindingAdapter.getTextString(accountEt);
            // vm is read once into a local so that the null checks and the write use the same
            // object. With no view model or no account LiveData, the typed text is not stored.
            LoginViewModel viewModel = vm;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getAccount();
                if (liveData != null) {
                    liveData.setValue(account);
                }
            }
        }
    };
    /**
     * Same write-back as the account listener, for the password field.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(passwordEt);
            LoginViewModel viewModel = vm;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getPassword();
                if (liveData != null) {
                    liveData.setValue(password);
                }
            }
        }
    };
    private long dirtyFlags;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] rawBindings) {
        // 2 observed LiveData fields, local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        loginLayout = (ConstraintLayout) rawBindings[0];
        accountEt = (EditText) rawBindings[1];
        passwordEt = (EditText) rawBindings[2];
        loginBtn = (Button) rawBindings[3];
        registerTv = (TextView) rawBindings[4];
        forgetPasswordTv = (TextView) rawBindings[5];
        titleBar = (View) rawBindings[6];
        // invalidateAll below overwrites this with 16, so the first pass is a full one.
        this.dirtyFlags = -1;
        loginLayout.setTag(null);
        accountEt.setTag(null);
        passwordEt.setTag(null);
        loginBtn.setTag(null);
        registerTv.setTag(null);
        forgetPasswordTv.setTag(null);
        setRootTag(root);
        loginListener = new ClickCallback(this, 1);
        registerListener = new ClickCallback(this, 2);
        forgetPasswordListener = new ClickCallback(this, 3);
        invalidateAll();
    }

    private boolean onChangeAccountField(StringLiveData input, int fieldId) {
        // LiveData reports each change as BR._all. Any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Returning true tells ViewDataBinding that the binding is dirty, and it schedules the
        // rebind; nothing here calls requestRebind.
        return true;
    }

    private boolean onChangePasswordField(StringLiveData input, int fieldId) {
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object input, int fieldId) {
        switch (localFieldId) {
            // Local ids 0 and 1 are the slots under which executeBindings registers the account
            // and password LiveData.
            case 0:
                return onChangeAccountField((StringLiveData) input, fieldId);
            case 1:
                return onChangePasswordField((StringLiveData) input, fieldId);
            default:
                return false;
        }
    }

    public void setVm(LoginViewModel loginViewModel) {
        vm = loginViewModel;
        synchronized (this) {
            // Bit 4 is in both the 21 and 22 masks, so a new view model makes the next pass
            // re-read and re-register both fields.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The handler is read when a view is clicked, so no view update depends on bit 8.
     */
    public void setClick(LoginActivity.ClickHandler clickHandler) {
        click = clickHandler;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is cast to the variable's type, and a wrong type throws ClassCastException. An
        // unknown id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((LoginViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((LoginActivity.ClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 16 lies inside every mask executeBindings tests, so the bits it
            // replaces are still covered.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // click is read at click time. With no handler set the click is dropped, and a source id
        // other than 1 to 3 does nothing.
        LoginActivity.ClickHandler clickHandler = click;
        if (clickHandler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickHandler.login();
                break;
            case 2:
                clickHandler.toRegister();
                break;
            case 3:
                clickHandler.toFindPassword();
                break;
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means that a change arriving during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.vm;
        String account = null;
        String password = null;
        // 23 is 16|4|2|1; 21 is 16|4|1 for the account, 22 is 16|4|2 for the password.
        if ((dirtyFlags & 23) != 0) {
            // For example, typing in the password field sets only bit 2. Since 2 & 21 is 0 and 2 &
            // 22 is 2, only the password is re-read and only passwordEt is set.
            if ((dirtyFlags & 21) != 0) {
                StringLiveData accountField = viewModel != null ? viewModel.getAccount() : null;
                // Moves the observer at local id 0 to this LiveData, dropping the one on a
                // previous view model's field; with null, nothing is observed.
                updateLiveDataRegistration(0, accountField);
                if (accountField != null) {
                    account = accountField.getValue();
                }
            }
            if ((dirtyFlags & 22) != 0) {
                StringLiveData passwordField = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(1, passwordField);
                if (passwordField != null) {
                    password = passwordField.getValue();
                }
            }
        }
        // Listeners and text watchers do not depend on vm or click, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 16) != 0) {
            loginBtn.setOnClickListener(loginListener);
            registerTv.setOnClickListener(registerListener);
            forgetPasswordTv.setOnClickListener(forgetPasswordListener);
            // Typing calls accountCallback, which sets the LiveData, which marks bit 1 and writes
            // the text back. TextViewBindingAdapter.setText leaves the view alone when the text
            // already matches, so the round trip stops there.
            TextViewBindingAdapter.setTextWatcher(accountEt, null, null, null, accountCallback);
            TextViewBindingAdapter.setTextWatcher(passwordEt, null, null, null, passwordCallback);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(accountEt, account);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(passwordEt, password);
        }
    }
}
