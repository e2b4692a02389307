/*
 * Loading view for the LoadSir load service, inflated from the base loading layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bradabex.base_library.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {
    @Override // com.kingja.loadsir.callback.Callback
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }

    @Override // com.kingja.loadsir.callback.Callback
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true keeps taps on the loading view from being passed on as a reload.
        return true;
    }
}
