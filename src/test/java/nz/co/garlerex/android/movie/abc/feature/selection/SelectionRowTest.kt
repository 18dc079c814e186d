/*
 * Checks that a checkbox row emits an increment when tapped while clear, and a decrement carrying
 * its target when tapped while selected.
 */
package nz.co.garlerex.android.movie.abc.feature.selection

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A selection row only reports taps; the owner decides the selection.
 */
class SelectionRowTest {

    @Test
    fun checkBoxTapAsksToSelectWhenClearAndToClearWhenSelected() {
        val row = CheckBoxSelectionRowViewModel("extra cheese")
        val increments = row.incrementEvent.test()
        val decrements = row.decrementEvent.test()

        row.onTap()
        // The test sets the flag directly, so the second tap sees a selected row.
        row.selected.set(true)
        row.onTap()

        increments.assertValueCount(1)
        decrements.assertValueCount(1)
        assertEquals("extra cheese", decrements.values().single().target)
        assertEquals(DetailRowType.CHECKBOX_SELECTION, row.rowType)
    }
}
