/*
 * Pins CalendarUtils' formatting and arithmetic: date patterns, millisecond durations shown as
 * minutes and seconds, month lengths under the leap-year rules, dp-to-pixel conversion at xxhdpi,
 * price strings and decimal rounding.
 */
package com.symerel.utillib.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {

    @Test
    public void datesAndDurations() {
        // GregorianCalendar months start at 0, so 1 is February.
        long leapDay = new GregorianCalendar(2024, 1, 29, 8, 5, 9).getTimeInMillis();
        assertEquals("02-29 08:05", CalendarUtils.formatDate(leapDay, "MM-dd HH:mm"));
        assertEquals("2024-02-29 08:05:09", CalendarUtils.formatDate(leapDay, "yyyy-MM-dd HH:mm:ss"));

        // recording and trimming times, in milliseconds, shown as minutes and seconds
        assertEquals("00:00", CalendarUtils.formatDuration(0));
        assertEquals("00:03", CalendarUtils.formatDuration(3000));
        // 59,999 ms shows as 00:59, so leftover milliseconds are dropped and not rounded up.
        assertEquals("00:59", CalendarUtils.formatDuration(59_999));
        assertEquals("01:01", CalendarUtils.formatTime(61_000));
        // 3,700,000 ms is 61 minutes 40 seconds, and minutes never roll over into hours.
        assertEquals("61:40", CalendarUtils.formatTime(3_700_000));
    }

    @Test
    public void daysInMonthCountsLeapFebruaries() {
        // Months are 0-based here too. 1900 is not a leap year because it is a century not
        // divisible by 400, while 2000 is.
        assertEquals(31, CalendarUtils.daysInMonth(2024, 0));
        assertEquals(29, CalendarUtils.daysInMonth(2024, 1));
        assertEquals(28, CalendarUtils.daysInMonth(2023, 1));
        assertEquals(28, CalendarUtils.daysInMonth(1900, 1));
        assertEquals(29, CalendarUtils.daysInMonth(2000, 1));
        assertEquals(30, CalendarUtils.daysInMonth(2024, 3));
        assertEquals(31, CalendarUtils.daysInMonth(2023, 11));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpScaleWithTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        // xxhdpi has a density of 3, so 15 dp gives 45 px, and 0.5 dp gives 1.5 px, which is
        // rounded to 2 and not truncated to 1.
        assertEquals(45, CalendarUtils.dpToPx(context, 15f));
        assertEquals(30, CalendarUtils.dp2px(context, 10f));
        assertEquals(2, CalendarUtils.dpToPx(context, 0.5f));
    }

    @Test
    public void pricesAndRoundedFigures() {
        assertEquals("30", CalendarUtils.formatPrice(30f));
        assertEquals("19.9", CalendarUtils.formatPrice(19.9f));
        assertEquals("0.01", CalendarUtils.formatPrice(0.01f));
        // Trailing zeros are dropped and at most two decimals are kept, so 12.349 becomes 12.35.
        assertEquals("12.35", CalendarUtils.formatPrice(12.349f));

        // compression progress: 0.1 * progress to one decimal
        assertEquals(0.7f, CalendarUtils.round(0.1f * 7, 1), 0f);
        // 0.15 goes up to 0.2 and 99.95 to 100, so halves round upward at these values.
        assertEquals(0.2f, CalendarUtils.round(0.15f, 1), 0f);
        assertEquals(100f, CalendarUtils.round(99.95f, 1), 0f);
        assertEquals(12f, CalendarUtils.round(12.345f, 0), 0f);
    }
}
