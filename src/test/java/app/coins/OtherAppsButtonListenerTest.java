/*
 * Checks the other-apps dialog on the main menu. Its list loads in the background from the server
 * named by the stubs.server property and shows each app's name and logo. A click opens the store
 * page and logs an analytics event; stopping the menu leaves the dialog quiet, and a failed load
 * shows the connection text. waitFor bridges the background loads and the paused main looper.
 */
package app.coins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsButtonListenerTest {
    /**
     * Read once when the instance is built; restoreServer writes it back, so the property must be
     * set, since System.setProperty rejects a null value.
     */
    final String server = System.getProperty("stubs.server");
    ActivityController<MainMenuActivity> controller;
    MainMenuActivity menu;

    @Before
    public void openMenu() {
        // Clearing old events makes index 0 later this test's click.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear();
        // Today's day as the last game start keeps the daily bonus off the menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("guessrussiancoversongsharedpreferences", 0).edit()
                .putInt("guessrussiancoversonguserdateoflastgamestart", Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).commit();
        controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        menu = controller.get();
    }

    @After
    public void restoreServer() {
        System.setProperty("stubs.server", server);
    }

    // Background loads post to the main looper: idle it until the condition holds.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 2000 rounds, each a 5 ms sleep for background threads and 10 ms of looper time for
        // posted work, so at least 10 s of real waiting before the final check.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    Dialog open() {
        menu.findViewById(R.id.otherAppsButton).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTheAppsWithLogosAndOpensTheirStorePage() throws Exception {
        Dialog dialog = open();
        ListView list = dialog.findViewById(R.id.otherOurAppsListListView);
        // The server lists three apps.
        waitFor(() -> list.getChildCount() == 3);
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.otherOurAppsNeedInternetConnectionTextView).getVisibility());
        View row = list.getChildAt(0);
        assertEquals("Угадай флаг", ((TextView) row.findViewById(R.id.otherOurAppNameTextView)).getText().toString());
        ImageView logo = row.findViewById(R.id.otherOurAppLogoImageView);
        waitFor(() -> logo.getDrawable() != null);
        assertEquals(16, ((android.graphics.drawable.BitmapDrawable) logo.getDrawable()).getBitmap().getWidth()); // not the 48 px error icon

        row.performClick();
        // The click opens the app's market page and logs its package id under the event's id key.
        assertEquals("market://details?id=com.example.flagsquiz", shadowOf(menu).getNextStartedActivity().getDataString());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(menu);
        assertEquals("open_our_other_app_in_google_play", analytics.events.get(0).first);
        assertEquals("com.example.flagsquiz", analytics.events.get(0).second.getString("id"));

        dialog.findViewById(R.id.otherOurAppsDialogCloseImageButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stoppingTheMenuCancelsTheRequest() throws Exception {
        Dialog dialog = open();
        // Stopping the menu cancels the request: the queue empties, no adapter is set and the
        // connection text stays hidden, so a cancel is not shown as a failure.
        controller.pause().stop();
        waitFor(() -> menu.adRequestQueue.mCurrentRequests.isEmpty());
        assertNull(((ListView) dialog.findViewById(R.id.otherOurAppsListListView)).getAdapter());
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.otherOurAppsNeedInternetConnectionTextView).getVisibility());
    }

    @Test
    public void withoutTheServerTheConnectionTextShows() throws Exception {
        // An unknown path makes the load fail, which shows the connection text and sets no
        // adapter.
        System.setProperty("stubs.server", server + "/missing");
        Dialog dialog = open();
        View needInternet = dialog.findViewById(R.id.otherOurAppsNeedInternetConnectionTextView);
        waitFor(() -> needInternet.getVisibility() == View.VISIBLE);
        assertNull(((ListView) dialog.findViewById(R.id.otherOurAppsListListView)).getAdapter());
    }
}
