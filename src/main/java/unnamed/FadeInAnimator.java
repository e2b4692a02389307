/*
 * Item animation that fades a view in from a chosen start alpha to fully opaque over 300 ms at a
 * constant rate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FadeInAnimator implements BaseAnimation {
   private final float startAlpha;

   public FadeInAnimator(float startAlpha) {
      this.startAlpha = startAlpha;
   }

   // Bit 0 of the mask selects the default start alpha of 0
   public FadeInAnimator(float startAlpha, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0F : startAlpha);
   }

   @Override
   public Animator[] animators(View view) {
      // Each call builds a new animator, so views don't share animation state. A start alpha of 1
      // produces no visible change.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0F});
      animator.setDuration(300L);
      animator.setInterpolator(new LinearInterpolator());
      return new Animator[]{animator};
   }
}
