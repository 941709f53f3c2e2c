/*
 * Runs the real main screen under Robolectric against the app's own Room database. Each test fills
 * the table through the DAO, starts ActivityMain and waits with ComposeProbe.settleUntil for the
 * asynchronous load. It then clicks cards and their actions and reads the results back from the
 * screen text, the clipboard, the started intents and the table itself. The controller kept by
 * start is what closeScreen shuts down, so a test must start the screen through start.
 */
package ir.solvetro.kartam.ui.screens

import android.content.ClipboardManager
import ir.solvetro.kartam.ComposeProbe
import ir.solvetro.kartam.dto.Bank
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.ui.activities.ActivityMain
import ir.solvetro.kartam.ui.activities.AddCardActivity
import ir.solvetro.kartam.utils.KartamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * ActivityMain as the app starts it, over the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A getter that goes through dbLazy on every use, so the tests always work on the instance
     * that lazy holds.
     */
    private val database get() = KartamDatabase.dbLazy.value
    private val dao get() = database.cardDao()
    private lateinit var controller: ActivityController<ActivityMain>

    /**
     * Only the number, the owned flag and the position differ between test cards; every other
     * field is fixed, with Bank.Unknown as the bank.
     */
    private fun card(number: String, position: Int, owned: Boolean) = CardInfo(
        "علی رضایی", null, number, null, null, null, null, null, null, null, null, Bank.Unknown,
        null, null, null, null, owned, position, 0
    )

    private fun start() {
        controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
    }


    /**
     * Room refuses clearAllTables on the main thread, which is the test's own thread under
     * Robolectric, so it runs on the IO dispatcher while the test blocks.
     */
    @Before
    fun emptyTable() = runBlocking(Dispatchers.IO) { database.clearAllTables() }

    /** Robolectric drops queued messages at the end of a test; the screen's work is run out first. */
    @After
    fun closeScreen() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        ComposeProbe.settle()
    }

    @Test
    fun storedCardsShowAndDeleteRemovesOne() {
        // Cards go in before start so the screen finds them on its first load.
        runBlocking {
            dao.insert(card("6037990000000001", 1, owned = true))
            dao.insert(card("6037990000000002", 2, owned = false))
        }
        start()
        // The list fills asynchronously, so the test waits for the last card; numbers show in
        // groups of four, 6037990000000002 as 6037 9900 0000 0002.
        ComposeProbe.settleUntil { "6037 9900 0000 0002" in ComposeProbe.texts() }
        assertTrue("6037 9900 0000 0001" in ComposeProbe.texts())

        // Tapping a card opens its actions; deleting removes the card and closes them, which the
        // check on the delete label below confirms.
        ComposeProbe.click("6037 9900 0000 0001")
        ComposeProbe.click("حذف کارت")
        ComposeProbe.settleUntil { "6037 9900 0000 0001" !in ComposeProbe.texts() }
        assertTrue("6037 9900 0000 0002" in ComposeProbe.texts())
        assertFalse("حذف کارت" in ComposeProbe.texts())
        // The table itself, not only the screen, must keep just the second card.
        assertEquals(listOf("6037990000000002"), runBlocking { dao.getAll() }.map { it.number })
    }

    @Test
    fun copyPutsNumberOnClipboardWithToast() {
        runBlocking { dao.insert(card("6037990000000001", 1, owned = true)) }
        start()
        ComposeProbe.settleUntil { "6037 9900 0000 0001" in ComposeProbe.texts() }
        ComposeProbe.click("6037 9900 0000 0001")
        ComposeProbe.clickDescription("کپی")
        val clipboard = controller.get().getSystemService(ClipboardManager::class.java)!!
        // The clipboard gets the bare sixteen digits, without the spaces of the shown number.
        assertEquals("6037990000000001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue("شماره کارت کپی شد" in ComposeProbe.texts())
    }

    @Test
    fun emptyListSaysSoAndCardAddedMeanwhileShowsOnReturn() {
        start()
        ComposeProbe.settleUntil { "هنوز کارتی ذخیره نشده است" in ComposeProbe.texts() }
        // Inserting while paused checks that the screen reloads on resume, not only when it is
        // created.
        controller.pause()
        runBlocking { dao.insert(card("6037990000000001", 1, owned = false)) }
        controller.resume()
        ComposeProbe.settleUntil { "6037 9900 0000 0001" in ComposeProbe.texts() }
        assertFalse("هنوز کارتی ذخیره نشده است" in ComposeProbe.texts())
    }

    @Test
    fun addAndEditOpenCardFormAndSettingsOpenSheet() {
        runBlocking { dao.insert(card("6037990000000001", 1, owned = true)) }
        start()
        ComposeProbe.settleUntil { "6037 9900 0000 0001" in ComposeProbe.texts() }
        val activity = shadowOf(controller.get())

        ComposeProbe.clickDescription("افزودن کارت")
        // nextStartedActivity takes intents off Robolectric's queue in order, so each call here
        // gets the intent of the click just before it.
        val add = activity.nextStartedActivity
        assertEquals(AddCardActivity::class.java.name, add.component!!.className)
        // Adding opens the form with no extras at all.
        assertTrue(add.extras == null)

        ComposeProbe.click("6037 9900 0000 0001")
        ComposeProbe.click("ویرایش کارت")
        val edit = activity.nextStartedActivity
        assertEquals(AddCardActivity::class.java.name, edit.component!!.className)
        // Editing passes the card's id under the key id; the -1 default makes a missing extra fail
        // the equality.
        assertEquals(runBlocking { dao.getAll() }.single().id, edit.getIntExtra("id", -1))

        ComposeProbe.clickDescription("تنظیمات")
        // The settings sheet counts as open once its theme row is on screen.
        assertTrue("پوسته" in ComposeProbe.texts())
    }
}
