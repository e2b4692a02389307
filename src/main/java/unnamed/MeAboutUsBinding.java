package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of me_about_us_layout: the text that shows the app's name and version.
 */
public abstract class MeAboutUsBinding extends ViewDataBinding {

    public final TextView titleTv;

    protected MeAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }
}
