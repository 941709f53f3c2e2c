/*
 * Hosts the settings sheet in a bare ComponentActivity inside KartamTheme and checks that its
 * choices reach the theme. The composition copies the current colour scheme and layout direction
 * into fields, which each test compares after a click. The sheet's theme and language choices go
 * straight to SettingsManager, and openSheet sets the shown flag back to true before each further
 * choice. The dynamic-colour test instead runs the real main screen and reads the drawn pixels of
 * its window. After each test the screens are closed and SettingsManager goes back to system
 * theme, Persian and no dynamic colours.
 */
package ir.solvetro.kartam.ui.sheets

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import ir.solvetro.kartam.ComposeProbe
import ir.solvetro.kartam.dto.Language
import ir.solvetro.kartam.dto.Theme
import ir.solvetro.kartam.ui.activities.ActivityMain
import ir.solvetro.kartam.ui.theme.KartamTheme
import ir.solvetro.kartam.utils.SettingsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import unnamed.Preferences

/**
 * The settings sheet inside KartamTheme, with the theme and language requests applied to
 * SettingsManager as the main screen applies them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {
    /**
     * JUnit makes a new test object for each test, so every test gets its own activity built here.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Read inside the composition, so setting it recomposes; the sheet's dismiss callback sets it
     * false and openSheet sets it back.
     */
    private val sheetShown = mutableStateOf(true)
    /**
     * Both fields are written on every recomposition of the theme's content, so after a settle
     * they hold what KartamTheme last applied.
     */
    private lateinit var colorScheme: ColorScheme
    private lateinit var layoutDirection: LayoutDirection
    private var mainScreen: ActivityController<ActivityMain>? = null

    private fun openSheet() {
        sheetShown.value = true
        ComposeProbe.settle()
    }

    private fun setUpScreen() {
        activity.setContent {
            KartamTheme {
                colorScheme = MaterialTheme.colorScheme
                layoutDirection = LocalLayoutDirection.current
                if (sheetShown.value) {
                    // A click calls the SettingsManager setter directly, and KartamTheme
                    // recomposes from the changed state.
                    SettingsSheet({ sheetShown.value = false }, SettingsManager::setTheme, SettingsManager::setLanguage)
                }
            }
        }
        ComposeProbe.settle()
    }

    /**
     * Robolectric drops the messages still queued when a test ends, and Compose's main dispatcher
     * would then wait for them in every later test; so the screen is closed and its work run out.
     */
    @After
    fun resetSettings() {
        controller.destroy()
        // Only the dynamic-colour test starts a main screen, so it is closed only when set.
        mainScreen?.pause()?.stop()?.destroy()
        ComposeProbe.settle()
        // SettingsManager keeps its values beyond one test, so the defaults the tests start from
        // are restored here.
        SettingsManager.setTheme(Theme.SYSTEM)
        SettingsManager.setLanguage(Language.PERSIAN)
        SettingsManager.setDynamicColors(false)
    }

    @Test
    fun themeChoiceReachesColourScheme() {
        setUpScreen()
        ComposeProbe.click("تیره")
        // With the dark choice and dynamic colours off, the background is the plain dark scheme's.
        assertEquals(darkColorScheme().background, colorScheme.background)
        openSheet()
        ComposeProbe.click("روشن")
        assertEquals(lightColorScheme().background, colorScheme.background)
    }

    @Test
    fun languageChoiceFlipsLayoutDirection() {
        setUpScreen()
        // Persian, restored after every test, lays the screen out right to left; English turns it
        // left to right.
        assertEquals(LayoutDirection.Rtl, layoutDirection)
        ComposeProbe.click("English")
        assertEquals(LayoutDirection.Ltr, layoutDirection)
        openSheet()
        ComposeProbe.click("فارسی")
        assertEquals(LayoutDirection.Rtl, layoutDirection)
    }

    /** The colours drawn in the main screen's window (the sheet has a window of its own). */
    private fun mainScreenColours(activity: Activity): Set<Int> {
        val root = activity.window.decorView
        // The decor view is drawn into an ARGB bitmap and every pixel read back as an int, so a
        // colour counts as drawn if any pixel has it exactly; real pixels need the NATIVE graphics
        // mode set on the calling test.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.toSet()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dynamicColoursSwitchPersistsAndColoursFollow() {
        // The real main screen is needed because the colours are read from its window, not from
        // the sheet's.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().also { mainScreen = it }.get()
        ComposeProbe.clickDescription("تنظیمات")
        // The add button is drawn in primaryContainer.
        val dynamic = dynamicLightColorScheme(main).primaryContainer.toArgb()
        val plain = lightColorScheme().primaryContainer.toArgb()
        // If both schemes gave the same colour the pixel checks would prove nothing, so that is
        // ruled out first.
        assertNotEquals(plain, dynamic)
        ComposeProbe.click("رنگ‌های پویا")
        assertTrue(SettingsManager.isDynamicColors.value)
        // The switch is also written to the store under pref_dynamic_colors.
        assertTrue(Preferences.store.getBoolean("pref_dynamic_colors", false))
        // The label is still found, so the sheet stays open after the switch.
        assertTrue("رنگ‌های پویا" in ComposeProbe.texts())
        val dynamicColours = mainScreenColours(main)
        assertTrue(dynamic in dynamicColours)
        assertFalse(plain in dynamicColours)
        ComposeProbe.click("رنگ‌های پویا")
        // The default of true means only a stored false passes.
        assertFalse(Preferences.store.getBoolean("pref_dynamic_colors", true))
        assertTrue("رنگ‌های پویا" in ComposeProbe.texts())
        val plainColours = mainScreenColours(main)
        assertTrue(plain in plainColours)
        assertFalse(dynamic in plainColours)
    }

    @Test
    fun failingLinkShowsErrorToast() {
        // Robolectric then fails startActivity for intents no installed activity handles, so the
        // rating link cannot start and the sheet must show its error toast.
        shadowOf(activity.application).checkActivities(true)
        setUpScreen()
        ComposeProbe.click("امتیاز دادن")
        assertTrue(ComposeProbe.texts().contains("اجرای درخواست ناموفق بود"))
    }
}
