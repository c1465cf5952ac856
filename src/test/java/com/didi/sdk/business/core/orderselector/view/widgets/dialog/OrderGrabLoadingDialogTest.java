/*
 * Drives OrderGrabLoadingDialog, a non-cancelable bottom dialog that plays the loading steps
 * GrabDialogResConfig lists for a dispatch type. Each step's title is shown for that step's
 * duration. Time moves only through idleFor on the main looper, so the tests control exactly when
 * each step changes. The first test expects the last step to stay once reached and a repeated
 * dismiss to do no harm. The second expects dismiss to work after state is saved and to stop
 * further step changes.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.core.orderselector.R;
import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes;
import com.didi.sdk.business.core.orderselector.constants.GrabDialogResConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderGrabLoadingDialogTest {

    /**
     * Runs main-looper tasks due within the next ms milliseconds; idle(0) runs only tasks already
     * due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsTheStepsOfTheDispatchTypeAndKeepsTheLast() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<GrabDialogRes> steps = GrabDialogResConfig.getGrabDialogRes(1);
        assertEquals(2, steps.size());

        OrderGrabLoadingDialog dialog = OrderGrabLoadingDialog.Companion.show(activity.getSupportFragmentManager(), 1);
        idle(0);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(dialog.isCancelable());
        WindowManager.LayoutParams lp = dialog.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);

        TextView tip = dialog.getView().findViewById(R.id.loading_text);
        ImageView anim = dialog.getView().findViewById(R.id.animView);
        assertEquals(steps.get(0).getTitle(), tip.getText().toString());
        assertNotNull(anim.getDrawable());

        // For a first step lasting d ms, idling d - 100 still shows the first title. The next 100
        // reaches d, when the second title must appear.
        idle(steps.get(0).getDuration() - 100);
        assertEquals(steps.get(0).getTitle(), tip.getText().toString());
        idle(100);
        assertEquals(steps.get(1).getTitle(), tip.getText().toString());
        // After five times the last step's length its title is still shown, so the sequence does
        // not wrap.
        idle(steps.get(1).getDuration() * 5);
        assertEquals(steps.get(1).getTitle(), tip.getText().toString());

        dialog.dismiss();
        idle(0);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        // A second dismiss after removal must not throw.
        dialog.dismiss();
    }

    @Test
    public void dismissStopsTheStepsAndIsSafeAfterStateIsSaved() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<GrabDialogRes> steps = GrabDialogResConfig.getGrabDialogRes(0);
        OrderGrabLoadingDialog dialog = OrderGrabLoadingDialog.Companion.show(controller.get().getSupportFragmentManager(), 0);
        idle(0);
        TextView tip = dialog.getView().findViewById(R.id.loading_text);

        // After saveInstanceState, a plain fragment commit throws IllegalStateException, so
        // dismiss is expected to cope with saved state.
        controller.pause().saveInstanceState(new android.os.Bundle()).stop();
        dialog.dismiss();
        idle(0);
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
        idle(steps.get(0).getDuration());
        // The title is unchanged after the first step's duration, which shows that dismiss stopped
        // the steps.
        assertEquals(steps.get(0).getTitle(), tip.getText().toString());
    }
}
