// Stand-in for BasePopup (razerdp.basepopup.BasePopupWindow): not the real library. A popup over
// an android.widget.PopupWindow: the subclass sets its content view, the popup is placed beside
// its anchor by the popup gravity and, once linked to a view, follows that view and closes when it
// leaves the window. Only the members the app calls.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupWindow {

    /** Told when the popup closes, whatever closed it. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context context;
    private final PopupWindow window;
    private int popupGravity = Gravity.NO_GRAVITY;
    private View linkedView;
    private OnDismissListener onDismissListener;

    private final ViewTreeObserver.OnScrollChangedListener followAnchor = this::updatePosition;
    private final View.OnAttachStateChangeListener closeWithAnchor = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            dismiss();
        }
    };

    public BasePopupWindow(Context context) {
        this.context = context;
        this.window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(() -> {
            unlink();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /** Inflates the layout as the popup's content. */
    public void setContentView(int layoutId) {
        window.setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
    }

    public <T extends View> T findViewById(int id) {
        View content = window.getContentView();
        return content == null ? null : content.findViewById(id);
    }

    /**
     * Where the popup sits beside its anchor: TOP above it, BOTTOM (or no vertical gravity) below
     * it, START to its left, END to its right, the centre gravities centred on it; without a
     * horizontal gravity the left edges line up.
     */
    public void setPopupGravity(int gravity) {
        this.popupGravity = gravity;
    }

    /** The popup follows the view while it scrolls and closes when it leaves the window. */
    public void linkTo(View view) {
        unlink();
        linkedView = view;
        if (view != null) {
            view.getViewTreeObserver().addOnScrollChangedListener(followAnchor);
            view.addOnAttachStateChangeListener(closeWithAnchor);
        }
    }

    public void showPopupWindow(View anchor) {
        if (linkedView == null) {
            linkedView = anchor;
        }
        int[] position = position(anchor);
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, position[0], position[1]);
    }

    public void dismiss() {
        window.dismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private void updatePosition() {
        if (window.isShowing() && linkedView != null) {
            int[] position = position(linkedView);
            window.update(position[0], position[1], -1, -1);
        }
    }

    private void unlink() {
        if (linkedView != null) {
            linkedView.getViewTreeObserver().removeOnScrollChangedListener(followAnchor);
            linkedView.removeOnAttachStateChangeListener(closeWithAnchor);
            linkedView = null;
        }
    }

    /** The popup's top-left corner in the anchor's window. */
    private int[] position(View anchor) {
        View content = window.getContentView();
        int width = 0;
        int height = 0;
        if (content != null) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            content.measure(unspecified, unspecified);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x;
        switch (Gravity.getAbsoluteGravity(popupGravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x = location[0] - width;
                break;
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth();
                break;
            case Gravity.CENTER_HORIZONTAL:
                x = location[0] + (anchor.getWidth() - width) / 2;
                break;
            default:
                x = location[0];
                break;
        }
        int y;
        switch (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = location[1] - height;
                break;
            case Gravity.CENTER_VERTICAL:
                y = location[1] + (anchor.getHeight() - height) / 2;
                break;
            default:
                y = location[1] + anchor.getHeight();
                break;
        }
        return new int[]{Math.max(x, 0), Math.max(y, 0)};
    }
}
