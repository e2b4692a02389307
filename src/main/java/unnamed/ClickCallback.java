package unnamed;

import android.view.View;

/**
 * A bound view's click listener: hands the click, with the source id the binding gave it, to the
 * binding, which calls the handler bound as `click`.
 */
public final class ClickCallback implements View.OnClickListener {

    public interface Listener {
        void onCallbackClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }
}
