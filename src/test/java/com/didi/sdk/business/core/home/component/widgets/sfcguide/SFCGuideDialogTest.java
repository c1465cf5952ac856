/*
 * Drives SFCGuideDialog.Companion.show, which takes only a callback and finds its host itself. The
 * dialog is expected to be added to the resumed activity's fragment manager, to show again after
 * that activity is recreated and to be skipped when no activity is resumed. Each show or click is
 * followed by idling the main looper, because fragment transactions and dismissal run as posted
 * main-thread work.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.tools.utils.ScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SFCGuideDialogTest {

    @Test
    public void guideShowsOverResumedActivityAndKnownButtonCallsBackAndDismisses() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // A one-element array lets the lambda increment a counter that the test reads afterwards.
        int[] clicks = {0};
        SFCGuideDialog.Companion.show(() -> clicks[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fm = activity.getSupportFragmentManager();
        // The guide is the only fragment, so index 0 is the guide.
        SFCGuideDialog dialog = (SFCGuideDialog) fm.getFragments().get(0);
        assertTrue(dialog.getDialog().isShowing());
        // Not cancelable, so back presses and outside touches are not meant to close it.
        assertFalse(dialog.isCancelable());
        WindowManager.LayoutParams lp = dialog.getDialog().getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)
                dialog.getView().findViewById(R.id.guide_container).getLayoutParams();
        // The container sits below the status bar by exactly the bar's height, even though the
        // window fills the screen.
        assertEquals(ScreenUtil.getStatusBarHeight(), margins.topMargin);

        dialog.getView().findViewById(R.id.known_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);
        // One click both runs the callback once and removes the fragment.
        assertTrue(fm.getFragments().isEmpty());
    }

    @Test
    public void guideIsShownAgainWhenTheActivityIsRecreated() {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        SFCGuideDialog.Companion.show(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one from saved state, so the dialog
        // found below is the one restored there.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fm = controller.get().getSupportFragmentManager();
        SFCGuideDialog dialog = (SFCGuideDialog) fm.getFragments().get(0);
        assertTrue(dialog.getDialog().isShowing());
        dialog.getView().findViewById(R.id.known_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.getFragments().isEmpty());
    }

    @Test
    public void guideIsNotShownWhenNoActivityIsResumed() {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup().pause();
        SFCGuideDialog.Companion.show(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
