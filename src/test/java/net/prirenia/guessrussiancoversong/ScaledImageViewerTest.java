/*
 * Checks the full-screen image viewer against an image server whose address comes from the
 * stubs.server system property. A missing path makes the first load fail; restoring the address
 * and pressing retry must then show the image. Loading happens off the main thread, so waitFor
 * alternates real sleeps with idling the main looper.
 */
package net.prirenia.guessrussiancoversong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.coins.ImageLoader;
import app.coins.QuizUtils;

@RunWith(RobolectricTestRunner.class)
public class ScaledImageViewerTest {
    /**
     * Read when the test object is built and written back after each test, so a changed address
     * never carries into another test.
     */
    final String server = System.getProperty("stubs.server");

    @Before
    public void freshLoader() {
        QuizUtils.tableName = "Singer";
        ImageLoader.instance = null; // it keeps the first test's application
    }

    @After
    public void restoreServer() {
        System.setProperty("stubs.server", server);
        ImageLoader.instance = null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 2000 rounds of 5 ms real sleep plus 10 ms of looper time, about ten seconds,
        // before the final assert fails.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheLargeImageWithRetryAfterAFailedLoad() throws Exception {
        System.setProperty("stubs.server", server + "/missing");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScaledImageViewer.class) // as the question image sends it
                .putExtra("s_id", "7").putExtra("image_extension", ".png");
        ScaledImageViewer viewer = Robolectric.buildActivity(ScaledImageViewer.class, intent).setup().get();
        View retry = viewer.findViewById(R.id.retryLoadImageScalingLinearLayout);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // A failed load leaves no drawable and shows both the retry layout and an error toast.
        assertNull(viewer.photoView.getDrawable());
        assertEquals(viewer.getString(R.string.an_error_occurred_during_loading_the_question_please_check_your_internet_connection),
                ShadowToast.getTextOfLatestToast());

        System.setProperty("stubs.server", server);
        retry.performClick();
        waitFor(() -> viewer.photoView.getDrawable() != null);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.processLoadingImageScalingProgressBar).getVisibility());

        viewer.findViewById(R.id.backFromScaledImageViewerImageButton).performClick();
        assertTrue(viewer.isFinishing());
    }
}
