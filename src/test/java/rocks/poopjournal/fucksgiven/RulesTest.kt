/*
 * Robolectric unit tests of rules that need no screen: the day-header text, the stats series and
 * the stored theme.
 */
package rocks.poopjournal.fucksgiven

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rocks.poopjournal.fucksgiven.data.FuckData
import rocks.poopjournal.fucksgiven.data.ThemeSettingImpl
import rocks.poopjournal.fucksgiven.presentation.screens.getFormattedDateLocal
import rocks.poopjournal.fucksgiven.presentation.screens.isToday
import rocks.poopjournal.fucksgiven.presentation.ui.utils.AppTheme
import rocks.poopjournal.fucksgiven.presentation.viewmodel.statsOf

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun dayHeaders() {
        // Epoch day 19000 is 8 January 2022, so the header holds the month name and a two-digit
        // day without the year.
        assertEquals("January 08", getFormattedDateLocal(19000))
        assertTrue(isToday(getFormattedDateLocal(LocalDate.now().toEpochDay())))
        assertFalse(isToday(getFormattedDateLocal(LocalDate.now().minusDays(1).toEpochDay())))
    }

    @Test
    fun statsCountEachDayAndMonthOfThePeriod() {
        val today = LocalDate.of(2024, 2, 15) // a Thursday of a leap February
        val days = listOf(today, today, today.minusDays(3), today.minusDays(4), today.withMonth(5), today.minusYears(1))
        // Traced: the week runs Monday 12 to Sunday 18, so the 12th counts 1, the 15th counts 2
        // and the 11th falls outside. The month holds the four February entries at indices 10, 11
        // and 14. May counts only in the year series, which drops last year's February.
        val stats = statsOf(days.map { FuckData(name = "x", date = it.toEpochDay()) }, today)
        assertEquals(listOf(1, 0, 0, 2, 0, 0, 0), stats.week.map { it.yValue })
        assertEquals("Mon", stats.week.first().xValue)
        assertEquals(29, stats.month.size)
        assertEquals(listOf(1, 1, 2), listOf(stats.month[10].yValue, stats.month[11].yValue, stats.month[14].yValue))
        assertEquals(4, stats.month.sumOf { it.yValue })
        assertEquals(listOf(0, 4, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0), stats.year.map { it.yValue })
    }

    @Test
    fun themeIsKeptAndReadBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // With nothing stored yet the theme reads MODE_AUTO; separate instances share storage, so
        // one reads what another wrote.
        assertEquals(AppTheme.MODE_AUTO, ThemeSettingImpl(context).theme)
        ThemeSettingImpl(context).theme = AppTheme.MODE_NIGHT
        assertEquals(AppTheme.MODE_NIGHT, ThemeSettingImpl(context).themeStream.value)
    }
}
