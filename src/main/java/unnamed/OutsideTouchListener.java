/*
 * Turns touches that land outside a dialog's content area into events the dialog handles as
 * outside touches. A touch inside the content rectangle, offset by the given rect's left and top,
 * returns false and is left for normal handling. Any other touch is copied, rewritten and passed
 * to Dialog.onTouchEvent, and that call's result is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener  implements View.OnTouchListener {

    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        left = rect.left;
        top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        int contentLeft = left + contentView.getLeft();
        int contentRight = contentView.getWidth() + contentLeft;
        int contentTop = top + contentView.getTop();
        int bottom = contentView.getHeight() + contentTop;
        boolean contains = new RectF(contentLeft, contentTop, contentRight, bottom).contains(event.getX(), event.getY());
        if (contains) {
            return false;
        }
        MotionEvent motionEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28 the copy becomes a DOWN placed one pixel past the touch slop beyond the
            // window's top-left corner, so a slop of 16 gives (-17, -17). This also overrides any
            // ACTION_OUTSIDE set just above.
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            motionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(motionEvent);
    }
}
