/*
 * Holds the register screen's views, its view model and its click handler for callers. A subclass
 * finds the views, passes them in once in the constructor's parameter order, and implements setVm
 * and setClick. Every view field is final, so the binding refers to the same views for its whole
 * life. viewModel and click are protected and are set nowhere here, so any value they hold comes
 * from a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradabex.base_library.view.CountDownTextView;
import com.bradabex.login.view.activity.RegisterActivity;

/**
 * Binding of login_register_layout: phone, password and code bound both ways to the view model,
 * the register button to the `click` handler; the get-code button is tvGetCode.
 */
public abstract class RegisterBinding extends ViewDataBinding {

    public final ConstraintLayout registerLayout;

    public final ImageView loginRegisterIcon;

    public final TextView loginRegisterTitle;

    public final Button registerBtn;

    public final EditText codeEt;

    public final View registerCodeEtDivision;

    /**
     * Typed as CountDownTextView, so callers get that class's own methods without a cast.
     */
    public final CountDownTextView tvGetCode;

    public final EditText passwordEt;

    public final View registerPasswordEtDivision;

    public final EditText phoneNumberEt;

    public final View registerPhoneNumberEtDivision;

    public final View titleBar;

    protected RegisterViewModel viewModel;

    protected RegisterActivity.RegisterSubmitter click;

    /**
     * Parameters arrive in a fixed order that the subclass's mapBindings slots must match.
     * Swapping two parameters of the same type, such as two of the three EditTexts, would still
     * compile but bind the wrong view.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout registerLayout
            , ImageView loginRegisterIcon
            , TextView loginRegisterTitle
            , Button registerBtn
            , EditText codeEt
            , View registerCodeEtDivision
            , CountDownTextView tvGetCode
            , EditText passwordEt
            , View registerPasswordEtDivision
            , EditText phoneNumberEt
            , View registerPhoneNumberEtDivision
            , View titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerLayout = registerLayout;
        this.loginRegisterIcon = loginRegisterIcon;
        this.loginRegisterTitle = loginRegisterTitle;
        this.registerBtn = registerBtn;
        this.codeEt = codeEt;
        this.registerCodeEtDivision = registerCodeEtDivision;
        this.tvGetCode = tvGetCode;
        this.passwordEt = passwordEt;
        this.registerPasswordEtDivision = registerPasswordEtDivision;
        this.phoneNumberEt = phoneNumberEt;
        this.registerPhoneNumberEtDivision = registerPhoneNumberEtDivision;
        this.titleBar = titleBar;
    }

    public abstract void setVm(RegisterViewModel vm);

    public abstract void setClick(RegisterActivity.RegisterSubmitter click);
}
