package app.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/**
 * A row that starts at selectedIndex and, whenever scrolling stops, centres the item nearest the
 * centre and reports it through onSelect when it changed. content builds the row on the given
 * state, padded so that an item itemWidth wide sits centred at the start of its content.
 */
@Composable
fun SnapPicker(itemWidth: Dp, content: @Composable (LazyListState) -> Unit, onSelect: (Int) -> Unit, selectedIndex: Int) {
    val listState = rememberLazyListState(selectedIndex)
    val itemWidthPx = with(LocalDensity.current) { itemWidth.roundToPx() }
    val selected by rememberUpdatedState(selectedIndex)
    val select by rememberUpdatedState(onSelect)
    content(listState)
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            val info = listState.layoutInfo
            val centre = (info.viewportStartOffset + info.viewportEndOffset) / 2
            val nearest = info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - centre) }
            if (!scrolling && nearest != null) {
                if (nearest.index != selected) select(nearest.index)
                listState.animateScrollToItem(nearest.index, (nearest.size - itemWidthPx) / 2)
            }
        }
    }
}
