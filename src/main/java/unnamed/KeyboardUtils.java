/*
 * Static helpers that hide or show the soft keyboard and report when it appears, disappears or
 * changes height. Showing can be deferred by posting to the view. Keyboard tracking installs a
 * global layout listener on the activity's decor view; on each layout pass it compares the visible
 * window frame with the content bounds and calls the caller's listener only when something
 * changed. isSoftInputActive queries the input method manager through the popup library's
 * application and serves as that listener's second test.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import razerdp.basepopup.BasePopupSDK;

public class KeyboardUtils {
   public static void hideSoftInput(Activity activity) {
      if(activity == null) {
         return;
      }

      // Uses the decor view's root for its window token, so no particular focused view is needed
      // to hide the keyboard.
      View rootView = activity.getWindow().getDecorView().getRootView();

      try {
         InputMethodManager imm = (InputMethodManager)rootView.getContext().getSystemService("input_method");
         if(imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 2);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void showSoftInput(View view) {
      if(view == null) {
         return;
      }

      // Asks for focus, then continues with whichever view actually took focus, which may be a
      // descendant.
      // When none did, there is nothing to type into.
      if(!view.hasFocus()) {
         view.requestFocus();
         view = view.findFocus();
         if(view == null) {
            return;
         }
      }

      InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService("input_method");
      if(imm != null) {
         imm.showSoftInput(view, 1);
      }

   }

   public static void showSoftInputDelayed(View view, long delayMillis) {
      if(view == null) {
         return;
      }

      // The view's message queue runs showSoftInput on the UI thread after delayMillis, using the
      // same focus rules as an immediate call.
      view.postDelayed(new Runnable() {
         @Override
         public void run() {
            KeyboardUtils.showSoftInput(view);
         }
      }, delayMillis);
   }

   /**
    * Returns false when the manager is missing or the lookup throws.
    */
   public static boolean isSoftInputActive() {
      try {
         InputMethodManager imm = (InputMethodManager)BasePopupSDK.getApplication().getSystemService("input_method");
         if(imm != null) {
            return imm.isActive();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }

   /**
    * Returns the installed listener so the caller can remove it later. If either argument is null,
    * nothing is installed and null is returned.
    */
   public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(final Activity activity, final KeyboardUtils.KeyboardChangeListener listener) {
      if(activity != null && listener != null) {
         final View decorView = activity.getWindow().getDecorView();
         final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // These fields keep state across layout passes for this one listener: reused
            // rectangles, the last reported visibility and the last reported height.
            Rect visibleFrame = new Rect();
            Rect keyboardFrame = new Rect();
            Rect contentBounds = new Rect();
            boolean keyboardVisible;
            int lastHeight;

            @Override
            public void onGlobalLayout() {
               View contentView = decorView.findViewById(android.R.id.content);
               if(contentView == null) {
                  return;
               }

               if(this.contentBounds.isEmpty()) {
                  // Walk up to the ancestor directly below the decor view
                  ViewParent parent = contentView.getParent();
                  // Stops at the ancestor whose parent is the decor view, or at one whose parent
                  // is not a View.
                  while(parent.getParent() != decorView && parent.getParent() instanceof View) {
                     parent = parent.getParent();
                  }

                  View contentRoot = (View)parent;
                  // The container's bounds are measured on the first pass only and reused on every
                  // later pass.
                  this.contentBounds.set(contentRoot.getLeft(), contentRoot.getTop(), contentRoot.getRight(), contentRoot.getBottom());
               }

               decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
               // The keyboard area runs from the bottom of the visible frame down to the bottom of
               // the content. Example: content bottom 2000 and visible bottom 1200 give a height
               // of 800.
               this.keyboardFrame.set(this.visibleFrame.left, this.visibleFrame.bottom, this.visibleFrame.right, this.contentBounds.bottom);
               // The keyboard counts as shown once it covers more than a quarter of the content height
               boolean isKeyboardShown;
               // contentBounds.height() >> 2 is the height divided by four, rounded down. With a
               // 2000-pixel content height, 800 > 500, so the keyboard counts as shown if the
               // input method is also active.
               if(this.keyboardFrame.height() > this.contentBounds.height() >> 2 && KeyboardUtils.isSoftInputActive()) {
                  isKeyboardShown = true;
               } else {
                  isKeyboardShown = false;
               }

               // Reports on a change of visibility or of height, so switching to a taller keyboard
               // calls again with visible still true. Before the first report the state is hidden
               // with height 0, so a first pass with no keyboard reports nothing.
               if(isKeyboardShown != this.keyboardVisible || this.keyboardFrame.height() != this.lastHeight) {
                  this.keyboardVisible = isKeyboardShown;
                  this.lastHeight = this.keyboardFrame.height();
                  listener.onKeyboardChange(this.keyboardFrame, isKeyboardShown);
               }

            }
         };
         ViewUtils.addGlobalLayoutListener(decorView, globalLayoutListener);
         return globalLayoutListener;
      } else {
         return null;
      }
   }

   public interface KeyboardChangeListener {
      void onKeyboardChange(Rect keyboardBounds, boolean isVisible);
   }
}
