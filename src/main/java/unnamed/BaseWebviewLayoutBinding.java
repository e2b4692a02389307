package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of base_webview_layout: the title bar and the container the web view is added to.
 */
public abstract class BaseWebviewLayoutBinding extends ViewDataBinding {

    public final View titleBar;

    public final LinearLayout webContainer;

    protected BaseWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View titleBar
            , LinearLayout webContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webContainer = webContainer;
    }
}
