/*
 * Operations of a swipeable view with a content view and a menu view: binding them through a
 * SwipeMenuBridge, enabling swiping, animating to a target position, reporting menu state and
 * receiving touch events.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface SwipeContent {
    ValueAnimator.AnimatorUpdateListener createUpdateListener(int flags);

    void animate(int targetX, int targetY, int duration);

    boolean isMenuVisible();

    boolean isMenuOpen();

    void bindMenu(SwipeMenuBridge swipeMenuBridge, View contentView, View menuView);

    void setSwipeEnabled(boolean swipeEnabled);

    void setOnSwipeListener(OnSwipeListener onSwipeListener);

    View getView();

    View getContentView();

    void onTouchEvent(MotionEvent event);
}
