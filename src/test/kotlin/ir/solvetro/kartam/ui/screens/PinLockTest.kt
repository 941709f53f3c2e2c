/*
 * Drives the PIN screens under Robolectric by clicking digit keys through ComposeProbe. It checks
 * the stored PIN value, the lock flag in Preferences, the result codes and the intents each screen
 * starts. Setup takes two matching entries. The lock screen either opens the main screen or, when
 * started with extra_return_only, only reports RESULT_OK to its caller. Robolectric passes no
 * result between activities by itself, so the settings test hands the lock screen's result back to
 * the main screen with receiveResult.
 */
package ir.solvetro.kartam.ui.screens

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import androidx.startup.InitializationProvider
import ir.solvetro.kartam.ComposeProbe
import ir.solvetro.kartam.ui.activities.ActivityLock
import ir.solvetro.kartam.ui.activities.ActivityLockSetup
import ir.solvetro.kartam.ui.activities.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import unnamed.Preferences
import java.time.Duration

/** The PIN lock: setup, the lock screen in its two modes, the settings switch and the relock on return. */
@RunWith(RobolectricTestRunner::class)
class PinLockTest {
    /**
     * Every started screen, in start order, for tearDown to close.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup() runs the screen up to resumed, and the settle lets its first frame compose before
     * the test reads texts or clicks.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get().also { ComposeProbe.settle() }

    /**
     * Each digit is its own key label, so "123456" is six clicks.
     */
    private fun type(digits: String) = digits.forEach { ComposeProbe.click(it.toString()) }

    /**
     * Turns the lock on without the setup screen by writing the hash of the PIN and the enabled
     * flag directly.
     */
    private fun setPin(pin: String) {
        Preferences.store.edit().putString("pref_pin_hash", hash(pin)).apply()
        Preferences.setLockEnabled(true)
    }

    /** Closes every screen and runs out its work (see SettingsSheetTest), then turns the lock off. */
    @After
    fun tearDown() {
        // Newest first, so a lock screen is closed before the screen it was started over.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        ComposeProbe.settle()
        // Preferences keeps the lock state beyond one test, so it is put back to off with no PIN.
        Preferences.setLockEnabled(false)
        Preferences.store.edit().remove("pref_pin_hash").apply()
    }

    @Test
    fun setupWithTwoMatchingEntriesTurnsTheLockOnAndTheLockScreenTakesThatPin() {
        val setup = start(ActivityLockSetup::class.java)
        assertTrue(ComposeProbe.texts().contains("یک رمز ۶ رقمی انتخاب کنید"))
        type("123456")
        assertTrue(ComposeProbe.texts().contains("رمز را دوباره وارد کنید"))
        type("123456")
        // The second matching entry ends setup at once: the screen finishes and the flag is on.
        assertTrue(setup.isFinishing)
        assertTrue(Preferences.lockEnabled.value)
        val stored = Preferences.store.getString("pref_pin_hash", "")!!
        // Only a hash is stored; the six digits never appear in it.
        assertFalse(stored.contains("123456"))

        val lock = start(ActivityLock::class.java)
        type("123456")
        // Started without the return-only extra, the lock screen opens the main screen on the
        // right PIN and finishes.
        assertEquals(ActivityMain::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun setupMismatchIsRefusedAndStartsOver() {
        val setup = start(ActivityLockSetup::class.java)
        type("123456")
        type("123457")
        // A mismatch of 123456 with 123457 keeps the screen open and stores nothing.
        assertTrue(ComposeProbe.texts().contains("رمزها یکی نبودند؛ دوباره انتخاب کنید"))
        assertFalse(setup.isFinishing)
        assertFalse(Preferences.lockEnabled.value)
        assertEquals("", Preferences.store.getString("pref_pin_hash", ""))
        // The first entry is forgotten: the second one alone does not complete the setup.
        type("123457")
        // That lone 123457 was only a new first entry; the next one matches it and completes
        // setup.
        assertFalse(Preferences.lockEnabled.value)
        type("123457")
        assertTrue(Preferences.lockEnabled.value)
    }

    @Test
    fun wrongPinShowsTheErrorAndClearsTheDigits() {
        setPin("123456")
        val lock = start(ActivityLock::class.java)
        type("123459")
        // 123459 differs from the stored 123456 in its last digit, so the error shows and nothing
        // is started.
        assertTrue(ComposeProbe.texts().contains("رمز اشتباه است"))
        assertFalse(lock.isFinishing)
        assertNull(shadowOf(lock).nextStartedActivity)
        // Six new digits are taken in full, and delete takes back the last one.
        type("12349")
        // After 12349 the delete drops the 9, leaving 1234, and 56 then makes 123456, which
        // unlocks.
        ComposeProbe.clickDescription("پاک کردن")
        type("56")
        assertTrue(lock.isFinishing)
    }

    @Test
    fun fingerprintUnlocksAndAFailedPromptShowsTheError() {
        setPin("123456")
        val lock = start(ActivityLock::class.java)
        // The fingerprint button opens a BiometricPrompt session, which ShadowBiometricPrompt
        // ends; a cancel error leaves the screen open with its message, and a second session
        // ending in success opens the main screen.
        ComposeProbe.clickDescription("ورود با اثر انگشت")
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_CANCELED, "")
        // Lets the prompt's callback update the screen before the texts are read.
        ComposeProbe.settle()
        assertTrue(ComposeProbe.texts().contains("احراز هویت ناموفق بود"))
        assertFalse(lock.isFinishing)
        ComposeProbe.clickDescription("ورود با اثر انگشت")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ComposeProbe.settle()
        assertEquals(ActivityMain::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
    }

    @Test
    fun returnOnlyUnlockReportsOkToTheCaller() {
        setPin("123456")
        val lock = start(ActivityLock::class.java, Intent().putExtra("extra_return_only", true))
        type("123456")
        // With extra_return_only the lock only sets RESULT_OK and finishes; it starts nothing, not
        // even the main screen.
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        assertTrue(lock.isFinishing)
        assertNull(shadowOf(lock).nextStartedActivity)
    }

    @Test
    fun settingsSwitchTurnsTheLockOffOnlyAfterTheRightPin() {
        val host = start(ActivityMain::class.java)
        // With the lock off, the switch in the settings sheet opens setup instead of changing
        // anything itself.
        ComposeProbe.clickDescription("تنظیمات")
        ComposeProbe.click("قفل برنامه")
        assertEquals(ActivityLockSetup::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        setPin("123456")
        // The settle lets the sheet redraw the switch for the flag setPin has just turned on.
        ComposeProbe.settle()
        ComposeProbe.click("قفل برنامه")
        // With the lock on, the switch asks for the PIN first by starting the lock screen in
        // return-only mode.
        val request = shadowOf(host).nextStartedActivity
        assertEquals(ActivityLock::class.java.name, request.component!!.className)
        assertTrue(request.getBooleanExtra("extra_return_only", false))
        // Leaving the lock screen without the PIN changes nothing.
        shadowOf(host).receiveResult(request, Activity.RESULT_CANCELED, null)
        ComposeProbe.settle()
        assertTrue(Preferences.lockEnabled.value)

        ComposeProbe.click("قفل برنامه")
        val again = shadowOf(host).nextStartedActivity
        // This time a real lock screen runs the request, and its RESULT_OK is handed back to the
        // main screen, which then turns the lock off and removes the stored hash.
        val lock = start(ActivityLock::class.java, again)
        type("123456")
        shadowOf(host).receiveResult(again, shadowOf(lock).resultCode, null)
        ComposeProbe.settle()
        assertFalse(Preferences.lockEnabled.value)
        assertEquals("", Preferences.store.getString("pref_pin_hash", ""))
    }

    @Test
    fun returningFromTheBackgroundStartsOverAtTheLockScreen() {
        // Robolectric creates no provider of the manifest by itself; on a device this one starts
        // ProcessLifecycleOwner, which reports the app's trips to the background to Startup.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        setPin("123456")
        val main = start(ActivityMain::class.java)
        // The lock flag alone does not make a freshly started main screen open the lock screen.
        assertNull(shadowOf(main).nextStartedActivity)
        controllers.last().pause().stop()
        // ProcessLifecycleOwner reports the app's stop only after a short delay, so the main
        // looper's clock moves one second before the screen comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controllers.last().start().resume()
        val relock = shadowOf(main).nextStartedActivity
        assertEquals(ActivityLock::class.java.name, relock.component!!.className)
        // NEW_TASK with CLEAR_TASK makes the lock screen replace the whole task instead of sitting
        // over the main screen, and without the return-only extra it goes on to the main screen
        // once unlocked.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, relock.flags)
        assertFalse(relock.getBooleanExtra("extra_return_only", false))
    }
}
