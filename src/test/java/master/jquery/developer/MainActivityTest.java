/*
 * Drives MainActivity under Robolectric and checks it only through what it leaves behind: the web
 * view's last loaded URL, log lines from the interstitial ad, and the exit dialog raised by the
 * back key. JUnit makes a new test instance per method, so each test gets a freshly set-up
 * activity from the field. pressBack feeds a back key to the activity and hands back the dialog,
 * which tests click before idling the main looper and asserting.
 */
package master.jquery.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private boolean logged(String message)
    {
        // Matches the whole message exactly, so the ad unit in the expected text must agree
        // character for character.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    private AlertDialog pressBack()
    {
        // Sends down then up, as a real press would, so the activity sees a complete back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Returns the most recently shown dialog, so callers always act on the dialog from this
        // press.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startShowsTheStartPageAndRequestsAnAd()
    {
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(logged("Loading interstitial ca-app-pub-0000000000000000/0000000000"));
    }

    @Test
    public void backShowsTheAdAndTheExitDialog()
    {
        AlertDialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        assertEquals("Petroleum Engineering Handbook", shadowOf(dialog).getTitle());
        assertEquals("Close Applications", shadowOf(dialog).getMessage());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // The interstitial logs a show only after its posted load has completed, so this also
        // proves the load finished before the back press.
        assertTrue(logged("Showing interstitial ca-app-pub-0000000000000000/0000000000"));
    }

    @Test
    public void noKeepsTheAppRunningAndYesClosesIt()
    {
        AlertDialog dialog = pressBack();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs work the click posted to the main looper before the state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second press after No must raise the dialog again, which shows No did not close the
        // activity.
        pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
