package unnamed;

/**
 * Listens to a SwipeContent's swipes; set through SwipeContent.setOnSwipeListener.
 */
public interface OnSwipeListener {
}
