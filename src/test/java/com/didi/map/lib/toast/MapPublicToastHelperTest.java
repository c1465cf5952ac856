/*
 * Checks MapPublicToastHelper's toast shortcuts in Robolectric: each icon family, in short and
 * long forms and with text or a string resource, must show a centered toast whose custom view has
 * the expected icon resource and message. Null text must show nothing, and a call from a worker
 * thread is posted to the main looper rather than shown at once. assertShown reads the latest
 * toast and then resets ShadowToast, so every call is checked on its own.
 */
package com.didi.map.lib.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.didi.map.lib.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapPublicToastHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void assertShown(int icon, String text, int duration) {
        // Only the latest toast is checked, so each helper call must be followed by its own
        // assertShown.
        Toast toast = ShadowToast.getLatestToast();
        View v = toast.getView();
        // The toast uses a custom view, with the text in R.id.message and the icon in R.id.icon.
        assertEquals(text, ((TextView) v.findViewById(R.id.message)).getText().toString());
        // The shadow drawable records which resource it was loaded from, which identifies the
        // icon.
        assertEquals(icon, shadowOf(((ImageView) v.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals(duration, toast.getDuration());
        assertEquals(Gravity.CENTER, toast.getGravity());
        // Resetting clears the shown toasts, so the next check cannot pass on an older one.
        ShadowToast.reset();
    }

    @Test
    public void eachFormShowsItsIconAndText() {
        // app_name serves as a known string resource for the resource-id forms.
        String app = context.getString(R.string.app_name);
        int info = R.drawable.didimap_common_pub_toast_icon_info;
        int waring = R.drawable.didimap_common_pub_toast_icon_waring;
        int error = R.drawable.didimap_common_pub_toast_icon_error;
        int complete = R.drawable.didimap_common_pub_toast_icon_complete;
        int loading = R.drawable.didimap_common_pub_toast_icon_loading;
        // s and l are the duration constants each helper must pass to its toast.
        int s = Toast.LENGTH_SHORT, l = Toast.LENGTH_LONG;

        MapPublicToastHelper.showShortInfo(context, "a"); assertShown(info, "a", s);
        MapPublicToastHelper.showLongInfo(context, "b"); assertShown(info, "b", l);
        MapPublicToastHelper.showShortInfo(context, R.string.app_name); assertShown(info, app, s);
        MapPublicToastHelper.showLongInfo(context, R.string.app_name); assertShown(info, app, l);
        MapPublicToastHelper.showShortWaring(context, "c"); assertShown(waring, "c", s);
        MapPublicToastHelper.showLongWaring(context, "d"); assertShown(waring, "d", l);
        MapPublicToastHelper.showShortWaring(context, R.string.app_name); assertShown(waring, app, s);
        MapPublicToastHelper.showLongWaring(context, R.string.app_name); assertShown(waring, app, l);
        MapPublicToastHelper.showShortError(context, "e"); assertShown(error, "e", s);
        MapPublicToastHelper.showLongError(context, "f"); assertShown(error, "f", l);
        MapPublicToastHelper.showShortError(context, R.string.app_name); assertShown(error, app, s);
        MapPublicToastHelper.showLongError(context, R.string.app_name); assertShown(error, app, l);
        MapPublicToastHelper.showShortCompleted(context, "g"); assertShown(complete, "g", s);
        MapPublicToastHelper.showLongCompleted(context, "h"); assertShown(complete, "h", l);
        MapPublicToastHelper.showShortCompleted(context, R.string.app_name); assertShown(complete, app, s);
        MapPublicToastHelper.showLongCompleted(context, R.string.app_name); assertShown(complete, app, l);
        MapPublicToastHelper.showShortLoading(context, "i"); assertShown(loading, "i", s);
        MapPublicToastHelper.showLongLoading(context, "j"); assertShown(loading, "j", l);
        // The CompleteInfo form uses the info icon, not the complete one.
        MapPublicToastHelper.showShortCompleteInfo(context, "k"); assertShown(info, "k", s);
        // The generic show takes an icon drawable id directly, or an IconType as below, with a
        // string resource or text and a duration.
        MapPublicToastHelper.show(context, error, R.string.app_name, l); assertShown(error, app, l);
        MapPublicToastHelper.show(context, loading, "m", s); assertShown(loading, "m", s);
        MapPublicToastHelper.show(context, MapPublicToastHelper.IconType.INFO, "n", s); assertShown(info, "n", s);
        MapPublicToastHelper.show(context, MapPublicToastHelper.IconType.WARING, "o", s); assertShown(waring, "o", s);
        MapPublicToastHelper.show(context, MapPublicToastHelper.IconType.ERROR, "p", s); assertShown(error, "p", s);
        MapPublicToastHelper.show(context, MapPublicToastHelper.IconType.COMPLETE, "q", l); assertShown(complete, "q", l);
    }

    @Test
    public void nullStringShowsNothing() {
        // With null text no toast is created at all, as the count of zero below shows.
        MapPublicToastHelper.showShortInfo(context, (String) null);
        MapPublicToastHelper.showLongInfo(context, (String) null);
        MapPublicToastHelper.showShortWaring(context, (String) null);
        MapPublicToastHelper.showLongWaring(context, (String) null);
        MapPublicToastHelper.showShortError(context, (String) null);
        MapPublicToastHelper.showLongError(context, (String) null);
        MapPublicToastHelper.showShortCompleted(context, (String) null);
        MapPublicToastHelper.showLongCompleted(context, (String) null);
        MapPublicToastHelper.showShortCompleteInfo(context, null);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void otherThreadPostsToMainLooper() throws InterruptedException {
        Thread worker = new Thread(() -> MapPublicToastHelper.showShortError(context, "late"));
        worker.start();
        worker.join();
        // The call from the worker thread returns without showing a toast because the toast is
        // posted to the main looper.
        assertNull(ShadowToast.getLatestToast());
        // Draining the main looper runs the posted call, which shows the error toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(R.drawable.didimap_common_pub_toast_icon_error, "late", Toast.LENGTH_SHORT);
    }
}
