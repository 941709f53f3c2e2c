/*
 * Draws an integer wheel whose middle row, between two lines, is the chosen value. The caller owns
 * that value. Changes come in through value and move the wheel. A settled scroll or a tap only
 * calls the listener, so the caller must pass the new value back for the choice to stick. Blank
 * rows at each end let the first and last values reach the middle band.
 */
package ir.ixnoro.composedatepicker.core.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filter

/**
 * A wheel of the values minValue..maxValue, labelled by itemOfLists when given (index 0 is
 * minValue), else by the number. The row between the two strokes holds the selected value;
 * spaceAround rows (1 when null) show above and below it. Scrolling the wheel to rest on another
 * row, or tapping a row, reports the new value; the wheel then follows [value].
 */
@Composable
fun CustomNumberPicker(
    modifier: Modifier = Modifier,
    onValueChangeListener: NumberPicker.OnValueChangeListener,
    minValue: Int,
    maxValue: Int,
    value: Int,
    strokeColor: Color,
    selectedTextColor: Color,
    normalTextColor: Color,
    textStyle: TextStyle,
    selectedStyle: TextStyle,
    spaceAround: Int?,
    itemOfLists: Array<String>?
) {
    // around rows sit on each side of the middle row; null gives one, so three rows show.
    val around = spaceAround ?: 1
    val rowHeight = 48.dp
    val rowHeightPx = with(LocalDensity.current) { rowHeight.toPx() }
    // Blank rows before and after the values let the first and the last value reach the middle,
    // so the top visible row's index is the middle value's index in minValue..maxValue.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = value - minValue)
    // These wrappers let the long-running collector and the tap lambdas read the newest value and
    // listener without restarting.
    val currentValue by rememberUpdatedState(value)
    val listener by rememberUpdatedState(onValueChangeListener)
    // Only a real change is reported, with the current value as the old one and a null picker.
    val pick = { newVal: Int ->
        if (newVal != currentValue) listener.onValueChange(null, currentValue, newVal)
    }

    LaunchedEffect(value, minValue, maxValue) {
        // value must lie in minValue..maxValue, because its distance from minValue is used as the
        // list index.
        listState.scrollToItem(value - minValue)
    }
    LaunchedEffect(listState, minValue, maxValue) {
        // The flow emits once at the start and then each time scrolling stops, including scrolls
        // started by the code. pick drops a rest on the current value.
        snapshotFlow { listState.isScrollInProgress }.filter { !it }.collect {
            // Rounds to the nearest row. With 48dp rows, a rest more than 24dp into the top row
            // brings the next row to the middle. Example: minValue 1, top index 4 and offset 30dp
            // give 1 + 4 + 1 = 6.
            val half = if (listState.firstVisibleItemScrollOffset > rowHeightPx / 2) 1 else 0
            // The clamp catches a rounding step past the last value.
            pick((minValue + listState.firstVisibleItemIndex + half).coerceIn(minValue, maxValue))
        }
    }

    LazyColumn(
        modifier = modifier
            .height(rowHeight * (2 * around + 1))
            .drawBehind {
                // The lines sit at around and around + 1 row heights. With around 1 they sit at
                // 48dp and 96dp and frame the middle row.
                drawLine(strokeColor, Offset(0f, rowHeightPx * around), Offset(size.width, rowHeightPx * around), 1.dp.toPx())
                drawLine(strokeColor, Offset(0f, rowHeightPx * (around + 1)), Offset(size.width, rowHeightPx * (around + 1)), 1.dp.toPx())
            },
        state = listState,
        flingBehavior = rememberSnapFlingBehavior(listState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(around) { Box(Modifier.height(rowHeight)) }
        items(maxValue - minValue + 1) { index ->
            val itemValue = minValue + index
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight)
                    .clickable { pick(itemValue) },
                contentAlignment = Alignment.Center
            ) {
                // Labels past the array's end fall back to the number. Highlighting follows value,
                // not the scroll position.
                Text(
                    text = itemOfLists?.getOrNull(index) ?: itemValue.toString(),
                    color = if (itemValue == value) selectedTextColor else normalTextColor,
                    style = if (itemValue == value) selectedStyle else textStyle
                )
            }
        }
        items(around) { Box(Modifier.height(rowHeight)) }
    }
}
