package unnamed;

/**
 * The link between a swipeable content view and its menu, handed to SwipeContent.bindMenu.
 */
public class SwipeMenuBridge {
}
