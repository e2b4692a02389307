/*
 * Gives LoadSir the layout it inflates for the error state page.
 */
package unnamed;

import com.bradabex.base_library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 错误页面
 */
public final class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
