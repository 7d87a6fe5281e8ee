package app.dialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Month steps of the usage and solar charts land in the next or previous month, at its end when the day is past it. */
@RunWith(RobolectricTestRunner::class)
class DateMathTest {
    private fun day(iso: String) = CalendarDates.parseIsoDate(iso)

    @Test
    fun aMonthStepFromAMonthsEndStopsAtTheEndOfFebruary() {
        // January 31 plus one month clamps to February 29 in the leap year 2024.
        assertEquals("2024-02-29", CalendarDates.formatIsoDate(DateMath.addOneMonth(day("2024-01-31"))))
        // March 31 minus one month clamps to the same day.
        assertEquals("2024-02-29", CalendarDates.formatIsoDate(DateMath.subtractOneMonth(day("2024-03-31"))))
    }
}
