/*
 * Holds the views of the find-password layout as public final fields, each set once by the
 * constructor. A concrete subclass supplies the two variables: the view model through setVm and
 * the submit handler through setClick. The protected fields mViewModel and mHandler give that
 * subclass a place to keep them.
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
import com.bradabex.login.view.activity.FindPasswordActivity;

/**
 * Binding of login_find_password_layout: phone, code and the two passwords bound both ways to the
 * view model, the submit button to the `click` handler; the get-code button is codeTextView.
 */
public abstract class FindPasswordBinding extends ViewDataBinding {

    public final View titleBar;

    public final View findDivision;

    public final EditText passwordEdit;

    public final View findSecondDivision;

    public final EditText confirmEdit;

    public final Button sendCodeButton;

    public final ConstraintLayout mboundView0;

    public final ImageView loginRegisterIcon;

    public final TextView loginRegisterTitle;

    public final EditText codeEdit;

    public final View registerCodeEtDivision;

    public final CountDownTextView codeTextView;

    public final EditText phoneEdit;

    public final View registerPhoneNumberEtDivision;

    protected FindPasswordViewModel mViewModel;

    protected FindPasswordActivity.SubmitHandler mHandler;

    protected FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View titleBar
            , View findDivision
            , EditText passwordEdit
            , View findSecondDivision
            , EditText confirmEdit
            , Button sendCodeButton
            , ConstraintLayout mboundView0
            , ImageView loginRegisterIcon
            , TextView loginRegisterTitle
            , EditText codeEdit
            , View registerCodeEtDivision
            , CountDownTextView codeTextView
            , EditText phoneEdit
            , View registerPhoneNumberEtDivision
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is stored unchanged, so a subclass must pass the views in exactly the
        // constructor's parameter order.
        this.titleBar = titleBar;
        this.findDivision = findDivision;
        this.passwordEdit = passwordEdit;
        this.findSecondDivision = findSecondDivision;
        this.confirmEdit = confirmEdit;
        this.sendCodeButton = sendCodeButton;
        this.mboundView0 = mboundView0;
        this.loginRegisterIcon = loginRegisterIcon;
        this.loginRegisterTitle = loginRegisterTitle;
        this.codeEdit = codeEdit;
        this.registerCodeEtDivision = registerCodeEtDivision;
        this.codeTextView = codeTextView;
        this.phoneEdit = phoneEdit;
        this.registerPhoneNumberEtDivision = registerPhoneNumberEtDivision;
    }

    public abstract void setVm(FindPasswordViewModel vm);

    public abstract void setClick(FindPasswordActivity.SubmitHandler click);
}
