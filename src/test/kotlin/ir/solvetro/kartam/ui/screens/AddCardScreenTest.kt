/*
 * Runs AddCardActivity against the real database in Robolectric, feeding it intent extras and
 * driving its Compose form by field label through ComposeProbe. Each test empties the cards table
 * first, may store cards directly through the DAO on the IO dispatcher, then opens the screen. It
 * checks both what the form shows and what ends up stored. The screen reads and writes the
 * database off the main thread, so results are awaited with settleUntil rather than a fixed number
 * of settles.
 */
package ir.solvetro.kartam.ui.screens

import android.content.Intent
import ir.huri.jcal.JalaliCalendar
import ir.ixnoro.composedatepicker.utils.Constant
import ir.solvetro.kartam.ComposeProbe
import ir.solvetro.kartam.dto.Bank
import ir.solvetro.kartam.dto.CardInfo
import ir.solvetro.kartam.ui.activities.AddCardActivity
import ir.solvetro.kartam.utils.KartamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** AddCardActivity started with the extras the app passes, driven through its form. */
@RunWith(RobolectricTestRunner::class)
class AddCardScreenTest {
    /**
     * A getter over the process-wide lazy database, which the screen under test shares.
     */
    private val database get() = KartamDatabase.dbLazy.value
    private lateinit var controller: ActivityController<AddCardActivity>

    /**
     * getAll returns cards in position order.
     */
    private fun stored(): List<CardInfo> = runBlocking(Dispatchers.IO) { database.cardDao().getAll() }

    /**
     * Returns the stored row with its generated id. last is that row only while its position is
     * the highest; that always holds here, because the table holds only this card.
     */
    private fun store(card: CardInfo): CardInfo = runBlocking(Dispatchers.IO) {
        database.cardDao().insert(card)
        database.cardDao().getAll().last()
    }

    /**
     * Expiry month 5 and year 6, which the edit test expects to see as 05 and 06 and to find
     * unchanged after saving.
     */
    private fun card(number: String, position: Int) = CardInfo(
        0, "علی رضایی", "Ali Rezaei", number, "050170000000123456789012", "0101234567", 12, "Central",
        5, 6, "1234", "99", Bank.Unknown, "user", "secret", null, "note", false, position
    )

    /**
     * The intent is built by a receiver lambda, so each test adds only the extras it needs. An
     * empty lambda opens the screen for a new card.
     */
    private fun open(intent: Intent.() -> Unit) {
        controller = Robolectric.buildActivity(
            AddCardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddCardActivity::class.java).apply(intent)
        ).setup()
        ComposeProbe.settle()
    }


    /**
     * Fills the number, the holder name, and a two-digit expiry month and year.
     */
    private fun fillRequired(number: String) {
        ComposeProbe.setText("شماره کارت", number)
        ComposeProbe.setText("نام دارنده", "علی رضایی")
        ComposeProbe.setText("ماه انقضا", "07")
        ComposeProbe.setText("سال انقضا", "08")
    }

    /**
     * Room refuses clearAllTables on the main thread, so it runs on IO.
     */
    @Before
    fun emptyTable() = runBlocking(Dispatchers.IO) { database.clearAllTables() }

    /** Robolectric drops the work still queued when a test ends; the screen is closed and its work run out. */
    @After
    fun closeScreen() {
        controller.destroy()
        ComposeProbe.settle()
    }

    @Test
    fun newCardIsStoredAfterTheOthersAndTheAddedDialogOpens() {
        // With a card already at position 3, the new card must land at 4.
        store(card("6104330000000003", 3))
        open {
            putExtra("owned", false)
            putExtra("name", "علی رضایی")
            putExtra("card_number", "6037991234567893")
            putExtra("shaba_number", "050170000000123456789012")
        }
        // The extras prefill the number and name fields.
        assertEquals("6037991234567893", ComposeProbe.fieldText("شماره کارت"))
        assertEquals("علی رضایی", ComposeProbe.fieldText("نام دارنده"))
        ComposeProbe.setText("ماه انقضا", "07")
        ComposeProbe.setText("سال انقضا", "08")
        ComposeProbe.clickDescription("افزودن کارت")
        // Waits both for the row to be written and for the dialog to show.
        ComposeProbe.settleUntil { stored().size == 2 && "کارت افزوده شد" in ComposeProbe.texts() }

        // Stores only what the form received: the shaba from the extras, expiry 7 and 8 parsed
        // from the two-digit text, the bank found from the number's prefix, and owned false from
        // the extra. Every field left untouched is null.
        assertEquals(
            CardInfo(stored()[1].id, "علی رضایی", null, "6037991234567893", "050170000000123456789012", null, null, null,
                7, 8, null, null, Bank.findByPrefix("6037991234567893"), null, null, null, null, false, 4),
            stored()[1]
        )
        // Closing the dialog finishes the activity.
        ComposeProbe.click("بستن")
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun invalidAndDuplicateNumbersAreRefusedWithTheirMessages() {
        store(card("6104330000000003", 1))
        open { }
        // This number fails the card-number check, as ValidationTest shows for the same digits.
        fillRequired("6037991234567894")
        ComposeProbe.clickDescription("افزودن کارت")
        ComposeProbe.settleUntil { "شماره کارت درست نیست" in ComposeProbe.texts() }

        // A valid number that a stored card already holds must be refused as a duplicate.
        ComposeProbe.setText("شماره کارت", "6104330000000003")
        ComposeProbe.clickDescription("افزودن کارت")
        ComposeProbe.settleUntil { "کارتی با این شماره از پیش ذخیره شده است" in ComposeProbe.texts() }
        // Neither refused attempt wrote a row.
        assertEquals(listOf("6104330000000003"), stored().map { it.number })
        assertTrue("کارت افزوده شد" !in ComposeProbe.texts())
    }

    @Test
    fun editingChangesTheStoredCardAndKeepsWhatTheFormDoesNotShow() {
        val original = store(card("6104330000000003", 2))
        // An id extra puts the screen in edit mode, and the card is loaded asynchronously.
        open { putExtra("id", original.id) }
        // Waits for both the edit title and the loaded number, because the form first appears
        // empty.
        ComposeProbe.settleUntil { "ویرایش کارت" in ComposeProbe.texts() && ComposeProbe.fieldText("شماره کارت").isNotEmpty() }
        assertEquals(listOf("6104330000000003", "Ali Rezaei", "05", "06"),
            listOf("شماره کارت", "نام انگلیسی دارنده", "ماه انقضا", "سال انقضا").map(ComposeProbe::fieldText))

        // The card keeps its own number: only another card's number counts as used.
        ComposeProbe.setText("نام دارنده", "مریم احمدی")
        // Clearing the English name stores null. Fields the form does not show, such as the shaba,
        // notes and position, keep their stored values.
        ComposeProbe.setText("نام انگلیسی دارنده", "")
        ComposeProbe.clickDescription("ویرایش کارت")
        ComposeProbe.settleUntil { "کارت ویرایش شد" in ComposeProbe.texts() }
        assertEquals(
            CardInfo(original.id, "مریم احمدی", null, "6104330000000003", "050170000000123456789012", "0101234567", 12, "Central",
                5, 6, "1234", "99", Bank.Unknown, "user", "secret", null, "note", false, 2),
            stored().single()
        )
    }

    @Test
    fun unknownIdShowsTheErrorView() {
        // The emptied table has no card with id 999, so the load finds nothing.
        open { putExtra("id", 999) }
        ComposeProbe.settleUntil { "مشکلی پیش آمد" in ComposeProbe.texts() }
        assertTrue("این کارت پیدا نشد." in ComposeProbe.texts())
        // The error view replaces the form rather than appearing beside it.
        assertTrue("شماره کارت" !in ComposeProbe.texts())
    }

    @Test
    fun calendarConfirmFillsMonthAndYearWithTwoDigits() {
        open { }
        ComposeProbe.clickDescription("باز کردن تقویم")
        repeat(5) { ComposeProbe.settle() }
        val today = JalaliCalendar()
        // The same one-step month choice as in ExpirySheetTest, so the target name is one of the
        // three shown.
        val month = if (today.month < 12) today.month + 1 else today.month - 1
        ComposeProbe.click(Constant.persianMonthNames[month - 1])
        ComposeProbe.click("ثبت تاریخ انقضا")
        repeat(5) { ComposeProbe.settle() }

        assertEquals(month.toString().padStart(2, '0'), ComposeProbe.fieldText("ماه انقضا"))
        // The year field keeps the last two digits: 1404 becomes 04, just as month 3 becomes 03.
        assertEquals((today.year % 100).toString().padStart(2, '0'), ComposeProbe.fieldText("سال انقضا"))
        // The sheet has closed after confirming.
        assertTrue("ثبت تاریخ انقضا" !in ComposeProbe.texts())
    }
}
