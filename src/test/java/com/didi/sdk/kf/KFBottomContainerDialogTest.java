/*
 * Builds KFBottomContainerDialog through its Builder and checks what the shown fragment puts on
 * screen and how its buttons close it. Each text lands in its own view, and a button given empty
 * text or none is gone. A button dismisses by default unless that is turned off with
 * setRightDismiss(false). The close view dismisses and fires the dismiss listener. A view set with
 * setContentView becomes the first child of the container.
 */
package com.didi.sdk.kf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.base.privatelib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KFBottomContainerDialogTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGivenTextsAndHidesAnEmptyButton() {
        FragmentManager fm = Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager();
        // The counters are for left click, right click and dismiss, in that order; arrays let the
        // lambdas change them.
        int[] calls = {0, 0, 0};
        // Empty left-button text makes the left button GONE, which is checked below.
        KFBottomContainerDialog dialog = new KFBottomContainerDialog.Builder()
                .setTitle("Title").setSubtitle("Subtitle").setTitleTag("Tag").setContent("Body")
                .setLeftButton("", v -> calls[0]++)
                .setRightButton("Keep", v -> calls[1]++).setRightDismiss(false)
                .setDismissListener(d -> calls[2]++)
                .build();
        dialog.show(fm, "kf");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        assertEquals("Title", text(root, R.id.dialog_title));
        assertEquals("Subtitle", text(root, R.id.dialog_subtitle));
        assertEquals("Tag", text(root, R.id.dialog_title_tag));
        assertEquals("Body", text(root, R.id.dialog_content));
        assertEquals(View.VISIBLE, root.findViewById(R.id.dialog_content).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.dialog_btn_left).getVisibility());
        assertEquals("Keep", text(root, R.id.dialog_btn_right));

        root.findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[1]);
        // The click ran the listener, but the dialog stays up because right-button dismiss is off.
        assertTrue(dialog.getDialog().isShowing());

        root.findViewById(R.id.dialog_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing through dialog_close fires the dismiss listener once and removes the fragment.
        assertEquals(1, calls[2]);
        assertTrue(fm.getFragments().isEmpty());
    }

    @Test
    public void aButtonDismissesByDefaultAndTheContentViewIsShown() {
        FragmentManager fm = Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager();
        int[] calls = {0};
        // The custom view's context is a second activity; the view only has to exist to be added
        // to the container.
        View custom = new View(Robolectric.setupActivity(FragmentActivity.class));
        KFBottomContainerDialog dialog = new KFBottomContainerDialog.Builder()
                .setContentView(custom)
                .setLeftButton("Cancel", v -> calls[0]++)
                .setBackground(KFBottomContainerDialog.BackgroundEnum.F5F5F5)
                .build();
        dialog.show(fm, "kf");
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = dialog.getView().findViewById(R.id.dialog_container);
        assertSame(custom, container.getChildAt(0));
        // No right button was set, so it is gone.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.dialog_btn_right).getVisibility());
        dialog.getView().findViewById(R.id.dialog_btn_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        // The left button, with its default dismiss, closed the dialog after running its listener.
        assertTrue(fm.getFragments().isEmpty());
    }
}
