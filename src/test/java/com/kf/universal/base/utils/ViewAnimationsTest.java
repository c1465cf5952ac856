/*
 * Checks that each ViewAnimations helper starts its animation type on the view, and that listeners
 * and end actions run once the main looper has advanced. A null view is accepted without effect.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimationsTest {
    /**
     * Each test gets a fresh view, since JUnit makes a new test object per method.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void eachAnimationStartsOnTheView() {
        ViewAnimations.slideUp(view);
        assertTrue(view.getAnimation() instanceof TranslateAnimation);
        AtomicBoolean ended = new AtomicBoolean();
        ViewAnimations.slideDown(view, new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation a) { }
            @Override public void onAnimationEnd(Animation a) { ended.set(true); }
            @Override public void onAnimationRepeat(Animation a) { }
        });
        assertTrue(view.getAnimation() instanceof TranslateAnimation);
        // Advancing the main looper one second lets the slide run to its end and call
        // onAnimationEnd; the view stays visible after sliding down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ended.get());
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewAnimations.fadeIn(view);
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        // fadeIn sets a 100 ms start offset, while fadeOut has none.
        assertEquals(100, view.getAnimation().getStartOffset());
        ViewAnimations.fadeOut(view);
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        assertEquals(0, view.getAnimation().getStartOffset());
    }

    @Test
    public void fadeOutAndHideLeavesTheViewGone() {
        ViewAnimations.fadeOutAndHide(view);
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        // The view stays visible while the fade runs and is set to GONE only when it ends.
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void nullViewIsIgnored() {
        // Passes only if none of the helpers throws on null.
        ViewAnimations.slideUp(null);
        ViewAnimations.slideDown(null, null);
        ViewAnimations.fadeIn(null);
        ViewAnimations.fadeOut(null);
        ViewAnimations.fadeOutAndHide(null);
    }
}
