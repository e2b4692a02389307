/*
 * Holds the me-home layout's views and its two data variables for callers. A subclass finds the
 * views, passes them to the constructor and implements the setters, which must also schedule the
 * rebind that shows the new values. The getters return the last value set, which is null until a
 * setter runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradabex.module_me.ui.MeFragment;

/**
 * Binding of me_home_layout: the avatar, the login prompt, the user's name and description (bound
 * to vm's hints), the about-us row and the logout button (bound to click).
 */
public abstract class MeHomeBinding extends ViewDataBinding {

    public final LinearLayout meAboutUs;

    public final ImageView meAvatar;

    public final TextView meEdit;

    public final TextView meLogin;

    public final TextView meLoginOut;

    public final TextView meName;

    public final TextView meSignature;

    @Bindable
    protected InputHintModel mVm;

    /**
     * While this is null, taps on the bound views do nothing, because the subclass's click
     * handling returns early.
     */
    @Bindable
    protected MeFragment.UserRefresher mClick;

    protected MeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout meAboutUs
            , ImageView meAvatar
            , TextView meEdit
            , TextView meLogin
            , TextView meLoginOut
            , TextView meName
            , TextView meSignature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meAboutUs = meAboutUs;
        this.meAvatar = meAvatar;
        this.meEdit = meEdit;
        this.meLogin = meLogin;
        this.meLoginOut = meLoginOut;
        this.meName = meName;
        this.meSignature = meSignature;
    }

    public abstract void setVm(@Nullable InputHintModel vm);

    @Nullable
    public InputHintModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable MeFragment.UserRefresher click);

    @Nullable
    public MeFragment.UserRefresher getClick() {
        return mClick;
    }
}
