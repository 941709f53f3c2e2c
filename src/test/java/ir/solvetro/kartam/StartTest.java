/*
 * Checks where the splash screen forwards to, depending on the lock preference. Each test sets the
 * preference through Preferences, so the stored value and its flow agree, then starts the splash
 * and reads the intent it issued.
 */
package ir.solvetro.kartam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ir.solvetro.kartam.ui.activities.ActivityLock;
import ir.solvetro.kartam.ui.activities.ActivityMain;
import ir.solvetro.kartam.ui.activities.ActivitySplash;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept so the teardown can destroy the main screen. It stays null in tests that never build
     * that screen.
     */
    private ActivityController<ActivityMain> main;

    /**
     * The main screen loads its cards in the background: it is closed and its work run out, as
     * Robolectric drops the messages still queued when a test ends.
     */
    @After
    public void closeMainScreen() {
        if (main != null) {
            main.destroy();
        }
        ComposeProbe.settle();
    }

    private Intent startFromLauncher() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The splash must decide and finish during setup itself, otherwise no started activity
        // would be recorded to read.
        assertTrue(splash.isFinishing());
        // Returns the forwarding intent and consumes it from the shadow's record.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void lockOffOpensMainScreen() {
        Preferences.setLockEnabled(false);
        Intent next = startFromLauncher();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        // Builds the main screen from the forwarded intent. The controller is stored so the
        // teardown can stop its background load.
        main = Robolectric.buildActivity(ActivityMain.class, next).setup();
    }

    @Test
    public void lockOnOpensLockScreen() {
        Preferences.setLockEnabled(true);
        Intent next = startFromLauncher();
        assertEquals(ActivityLock.class.getName(), next.getComponent().getClassName());
        // Turns the lock back off, so the state left in the static Preferences does not enable the
        // lock for tests that run later.
        Preferences.setLockEnabled(false);
    }
}
