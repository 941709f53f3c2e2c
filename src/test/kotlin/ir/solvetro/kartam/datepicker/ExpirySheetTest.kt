/*
 * Hosts the date picker's bottom sheet in a bare ComponentActivity, opened from a button. It
 * records each submit as a month and year pair and counts each dismiss request. The tests read the
 * sheet through ComposeProbe and through the latest Robolectric dialog, and move the year wheel
 * with its semantics ScrollBy action. They check that confirming delivers the wheel values, while
 * back only dismisses.
 */
package ir.solvetro.kartam.datepicker

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.setContent
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ir.ixnoro.composedatepicker.core.component.PersianDatePickerController
import ir.ixnoro.composedatepicker.core.component.rememberDialogDatePicker
import ir.ixnoro.composedatepicker.sheet.DatePickerModalBottomSheet
import ir.ixnoro.composedatepicker.utils.Constant
import ir.ixnoro.composedatepicker.utils.Tools
import ir.solvetro.kartam.ComposeProbe
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Drives the expiry sheet the way AddCardScreen calls it: month and year wheels, confirm, dismiss. */
@RunWith(RobolectricTestRunner::class)
class ExpirySheetTest {
    private lateinit var picker: PersianDatePickerController
    /**
     * Each submit appends the controller's month and year as they are read at that moment.
     */
    private val submitted = mutableListOf<Pair<Int, Int>>()
    /**
     * Counts onDismissRequest calls, whether they come from back or from the sheet closing itself
     * after confirm.
     */
    private var dismissed = 0
    /**
     * JUnit creates a new test instance per test, so every test gets its own activity.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    /** Robolectric drops the work still queued when a test ends; the screen is closed and its work run out. */
    @After
    fun closeScreen() {
        controller.destroy()
        ComposeProbe.settle()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun openSheet() {
        controller.get().setContent {
            val scope = rememberCoroutineScope()
            val datePickerState = rememberDialogDatePicker()
            // Captured on each composition, so the test can read the controller that the sheet
            // edits.
            picker = datePickerState
            // skipPartiallyExpanded makes show open the sheet at full height, so all of its
            // content is composed.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            Button(onClick = { scope.launch { sheetState.show() } }) { Text("calendar") }
            // The sheet is composed only while visible, so hiding it removes its nodes. The later
            // checks on texts rely on this.
            if (sheetState.isVisible) {
                DatePickerModalBottomSheet(
                    state = sheetState,
                    controller = datePickerState,
                    showHeader = true,
                    onDismissRequest = { dismissed++; scope.launch { sheetState.hide() } },
                    onSubmitClick = { submitted += datePickerState.selectedMonth to datePickerState.selectedYear })
            }
        }
        ComposeProbe.settle()
        ComposeProbe.click("calendar")
        // The extra settles run the frames of the show animation until the sheet is fully open.
        repeat(5) { ComposeProbe.settle() }
    }

    private fun sheetNodes(): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun find(v: View) { if (v is RootForTest) roots += v; if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        // Only the latest dialog's window is searched, so the wheel lookup cannot match nodes in
        // the activity.
        find(ShadowDialog.getLatestDialog().window!!.decorView)
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun confirmDeliversTheChosenMonthAndYear() {
        openSheet()
        val month = picker.selectedMonth
        val year = picker.selectedYear
        val names = Constant.persianMonthNames
        // Month and year wheels only, each showing one row above and below the selected one.
        assertEquals(listOf("calendar", "") + ((month - 1)..(month + 1)).filter { it in 1..12 }.map { names[it - 1] } +
            listOf(year, year + 1).map { Tools.toPersianDigits(it.toString()) } + "تأیید", ComposeProbe.texts())

        // The new month moves one step and stays within 1 to 12: month 5 gives 6, and month 12
        // gives 11. The chosen name is therefore always one of the three shown.
        val newMonth = if (month < 12) month + 1 else month - 1
        ComposeProbe.click(names[newMonth - 1])
        // Drag the year wheel one row up: the next year comes to rest in the middle.
        fun texts(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap(::texts)
        // The year wheel is the first scrollable node whose subtree shows the current year in
        // Persian digits.
        val yearWheel = sheetNodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null &&
            Tools.toPersianDigits(year.toString()) in texts(it) }
        // Scrolls by a third of the wheel's height, one of its three visible rows; a wheel 300 px
        // tall scrolls 100 px.
        yearWheel.config[SemanticsActions.ScrollBy].action!!.invoke(0f, yearWheel.size.height / 3f)
        ComposeProbe.settle()
        // The wheels edit a copy: the caller's state changes only on confirm.
        assertEquals(month to year, picker.selectedMonth to picker.selectedYear)

        // Confirming writes the wheel values back to the controller and then calls the submit
        // callback.
        ComposeProbe.click("تأیید")
        repeat(5) { ComposeProbe.settle() }
        // The year is one higher because of the one-row drag.
        assertEquals(listOf(newMonth to year + 1), submitted)
        // Only the opening button is left, so the sheet has left composition.
        assertEquals(listOf("calendar"), ComposeProbe.texts())
        // The sheet closes itself and tells the caller.
        assertEquals(1, dismissed)
    }

    @Test
    fun backClosesTheSheetWithoutSubmitting() {
        openSheet()
        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // Back goes through the dialog's back dispatcher. These settles run the hide animation
        // that the dismiss handler starts.
        repeat(5) { ComposeProbe.settle() }
        assertEquals(1, dismissed)
        assertEquals(listOf("calendar"), ComposeProbe.texts())
        // Back only asks the sheet to close, so nothing is submitted.
        assertEquals(emptyList<Pair<Int, Int>>(), submitted)
    }
}
