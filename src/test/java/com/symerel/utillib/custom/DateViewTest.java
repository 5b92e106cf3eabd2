/*
 * DateView shows one month as a 42-cell grid of weeks starting on Sunday, padded with the
 * neighbouring months' days. The title is year.month with a 1-based month, and the previous and
 * next buttons step from the month shown, across year ends. Tapping a day of the shown month marks
 * that cell alone and reports year, 0-based month and day, while padding days take no clicks.
 */
package com.symerel.utillib.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.symerel.utillib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateViewTest {
    private DateView dateView;
    private final List<String> picked = new ArrayList<>();

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dateView = new DateView(activity);
        activity.setContentView(dateView);
        // Collects every pick as year-month-day text, with the month as reported.
        dateView.setOnDateSelectedListener((year, month, day) -> picked.add(year + "-" + month + "-" + day));
    }

    private String title() {
        return ((TextView) dateView.findViewById(R.id.tv_info)).getText().toString();
    }

    private View cell(int position) {
        // Idling lets the RecyclerView lay out pending changes, since
        // findViewHolderForAdapterPosition returns null for a cell that is not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dateView.findViewById(R.id.rv_date);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private String day(int position) {
        return ((TextView) cell(position).findViewById(R.id.tv_day)).getText().toString();
    }

    @Test
    public void pickingADayChecksItAndReportsIt() {
        // February 2024 starts on a Thursday and has 29 days: Jan 28..31, Feb 1..29, Mar 1..9
        dateView.setDate(2024, 1);
        assertEquals("2024.2", title());
        assertEquals("28", day(0));
        // Four leading January cells, Sunday 28 to Wednesday 31, put February 1 at position 4 and
        // February 29 at position 32.
        assertEquals("1", day(4));
        assertEquals("29", day(32));
        assertEquals("1", day(33));

        TextView january = cell(0).findViewById(R.id.tv_day);
        assertEquals(Color.TRANSPARENT, january.getCurrentTextColor());
        // Padding days are drawn in transparent text, and performClick returns false because they
        // carry no click listener.
        assertFalse("a neighbouring month's day is not picked", january.performClick());
        cell(32).findViewById(R.id.tv_day).performClick();

        // The month arrives 0-based, so February 29 is reported as 2024-1-29.
        assertEquals(List.of("2024-1-29"), picked);
        assertEquals(View.VISIBLE, cell(32).findViewById(R.id.v_chk).getVisibility());
        // Only the picked cell shows v_chk; the others are INVISIBLE and keep their space.
        assertEquals(View.INVISIBLE, cell(31).findViewById(R.id.v_chk).getVisibility());
    }

    @Test
    public void monthsStepFromTheShownOneAcrossYearEnds() {
        dateView.setDate(2024, 1);
        dateView.findViewById(R.id.tv_next).performClick();
        assertEquals("2024.3", title());
        // March 2024 starts on a Friday, after the five last days of a leap February
        assertEquals("25", day(0));
        assertEquals("29", day(4));
        assertEquals("1", day(5));

        // Next from December 2023 rolls over to January 2024, and two steps back land on November
        // 2023.
        dateView.setDate(2023, 11);
        dateView.findViewById(R.id.tv_next).performClick();
        assertEquals("2024.1", title());
        dateView.findViewById(R.id.tv_previous).performClick();
        dateView.findViewById(R.id.tv_previous).performClick();
        assertEquals("2023.11", title());
        // November 2023 starts on a Wednesday, so October 29 to 31 take positions 0 to 2 and
        // position 10 is November 8, reported with month 10.
        cell(10).findViewById(R.id.tv_day).performClick();
        assertEquals(List.of("2023-10-8"), picked);
    }
}
