/*
 * Starts view animations loaded from anim resources: slide in and out from the bottom, fade in and
 * out, and fade out then hide. Each method does nothing for a null view and clears any running
 * animation first, so a new call replaces the previous one instead of stacking.
 */
package com.kf.universal.base.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kf.universal.pay.onecar.R;

public class ViewAnimations {

    public static void slideUp(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.bottom_in);
        view.startAnimation(anim);
    }

    /**
     * The listener is optional; pass one to act when the slide finishes, since this method itself
     * does not change the view's visibility.
     */
    public static void slideDown(final View view, final Animation.AnimationListener listener) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.bottom_out);
        if (listener != null) {
            anim.setAnimationListener(listener);
        }
        view.startAnimation(anim);
    }

    public static void fadeIn(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.channel_selelct_fade_in);
        // Delays the start by 100 ms after startAnimation.
        anim.setStartOffset(100);
        view.startAnimation(anim);
    }

    public static void fadeOut(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.channel_selelct_fade_out);
        // Unlike fadeOutAndHide, visibility is left as it is.
        view.startAnimation(anim);
    }

    public static void fadeOutAndHide(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        final Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.alpha_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // Visibility becomes GONE only when the animation ends, so the view keeps its
                // layout space while it fades.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }

        });
        view.startAnimation(anim);
    }
}
