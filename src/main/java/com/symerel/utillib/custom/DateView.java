/*
 * Shows one month as a grid of six rows of seven day numbers, with buttons to step to the previous
 * and next month, and reports the day the user taps. DateView keeps the displayed year and month
 * and pushes them into DateAdapter through setDate. DateAdapter fills 42 cells and marks today and
 * the checked day. On a tap it hands year, month and day back through OnDayClickListener to
 * notifyDaySelected, which passes them to the OnDateSelectedListener. Months are Calendar's
 * zero-based values throughout.
 */
package com.symerel.utillib.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symerel.utillib.R;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.databinding.DateViewBinding;
import com.symerel.utillib.databinding.DateViewItemDayBinding;

import java.util.Calendar;

public class DateView extends FrameLayout {
    private DateViewBinding binding;
    private DateAdapter adapter;
    private OnDateSelectedListener dateListener;
    /**
     * Displayed year and zero-based month; the tvPrevious and tvNext buttons step these and hand
     * them to setDate.
     */
    private int year;
    private int month;

    public DateView(@NonNull Context context) {
        super(context);
        init();
    }

    public DateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final Context context = getContext();
        // Inflated with attach set to true, so the layout becomes this FrameLayout's child.
        binding = DateViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The adapter must exist before the setDate call below, or its null check would skip
        // filling the grid at start.
        adapter = new DateAdapter(context, (year, month, day) -> notifyDaySelected(year, month, day));
        binding.rvDate.setAdapter(adapter);
        // Seven columns match the seven cells per week that showMonth writes, so each grid row is
        // one week.
        binding.rvDate.setLayoutManager(new GridLayoutManager(context, 7));
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        setDate(year, month);
        binding.tvPrevious.setOnClickListener(this::showPreviousMonth);
        binding.tvNext.setOnClickListener(this::showNextMonth);
    }

    private void notifyDaySelected(int year, int month, int day) {
        if (dateListener != null) {
            dateListener.onDateSelected(year, month, day);
        }
    }

    private void showPreviousMonth(View v) {
        // Wraps across the year boundary: month 0 goes to month 11 of the year before, and
        // showNextMonth does the reverse.
        if (month == Calendar.JANUARY) {
            month = Calendar.DECEMBER;
            year--;
        } else {
            month--;
        }
        setDate(year, month);
    }

    private void showNextMonth(View v) {
        if (month == Calendar.DECEMBER) {
            month = Calendar.JANUARY;
            year++;
        } else {
            month++;
        }
        setDate(year, month);
    }

    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        // The month is zero-based, so it is shown plus one: month 0 of year y reads as y.1.
        binding.tvInfo.setText(year + "." + (month + 1));
        if (adapter != null) {
            adapter.showMonth(year, month);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener dateListener) {
        this.dateListener = dateListener;
    }

    private static class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        /**
         * Day numbers for all 42 cells, overwritten in place by each showMonth call; getItemCount
         * always returns this length.
         */
        private final int[] days;
        private final OnDayClickListener dayListener;
        private int todayYear;
        private int todayMonth;
        private int todayDay;
        private int displayYear;
        private int displayMonth;
        /**
         * Last tapped date. showMonth sets all three to -1, so the selection is cleared whenever
         * the month changes.
         */
        private int checkedYear;
        private int checkedMonth;
        private int checkedDay;
        {
            // six weeks of seven days
            days = new int[42];
        }

        public DateAdapter(Context context, OnDayClickListener listener) {
            this.context = context;
            dayListener = listener;
        }

        /**
         * Today's date is read again on each call, so the today mark is current whenever a month
         * is shown.
         */
        public void showMonth(int year, int month) {
            Calendar calendar = Calendar.getInstance();
            todayYear = calendar.get(Calendar.YEAR);
            todayMonth = calendar.get(Calendar.MONTH);
            todayDay = calendar.get(Calendar.DATE);
            checkedYear = -1;
            checkedMonth = -1;
            checkedDay = -1;
            displayYear = year;
            displayMonth = month;
            // Only year, month and day are set, so DAY_OF_WEEK below is the weekday of the 1st,
            // with Sunday as 1.
            calendar.set(year, month, 1);
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
            int monthDays = CalendarUtils.daysInMonth(year, month);
            int previousMonthDays = month == Calendar.JANUARY ? CalendarUtils.daysInMonth(year - 1, Calendar.DECEMBER) : CalendarUtils.daysInMonth(year, month - 1);
            int nextMonthDay = 1;
            int monthDay = 1;
            int index = 0;
            // fill the grid with the tail of the previous month, this month and the head of the next month
            for (int weekIndex = 0; weekIndex < 6; weekIndex++) {
                for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                    // The first weekDay - 1 cells of row one take the previous month's tail. For a
                    // 1st on a Wednesday, weekDay is 4, so cells 0 to 2 are filled; with a 30-day
                    // previous month they get 0 - 4 + 30 + 2 = 28, then 29 and 30.
                    if (weekIndex == 0 && dayIndex < weekDay - 1) {
                        days[index] = dayIndex - weekDay + previousMonthDays + 2;
                    } else if (monthDay <= monthDays) {
                        days[index] = monthDay;
                        monthDay++;
                    } else {
                        // Once this month runs out, the remaining cells count up from 1 for the
                        // next month, so the grid always ends at cell 41.
                        days[index] = nextMonthDay;
                        nextMonthDay++;
                    }
                    index++;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return days.length;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            // Every property is reset first because holders are recycled and may still carry the
            // color, mark or null listener of another cell.
            dayViewHolder.binding.vChk.setVisibility(View.INVISIBLE);
            dayViewHolder.binding.tvDay.setText(String.valueOf(days[position]));
            dayViewHolder.binding.tvDay.setTextColor(Color.BLACK);
            dayViewHolder.binding.tvDay.setBackground(null);
            dayViewHolder.binding.tvDay.setTag(days[position]);
            dayViewHolder.binding.tvDay.setOnClickListener(dayClickHandler);
            // days of the neighbouring months are hidden and not clickable
            if ((position < 7 && days[position] > 20) || (position > 20 && days[position] < 15)) {
                dayViewHolder.binding.tvDay.setTextColor(Color.TRANSPARENT);
                dayViewHolder.binding.tvDay.setOnClickListener(null);
            } else {
                // todayDay counts only within the displayed year and month, so the same number in
                // another month is not marked.
                if (displayYear == todayYear && displayMonth == todayMonth && days[position] == todayDay) {
                    dayViewHolder.binding.tvDay.setBackgroundResource(R.drawable.date_view_item_today);
                }
                if (displayYear == checkedYear && displayMonth == checkedMonth && days[position] == checkedDay) {
                    dayViewHolder.binding.vChk.setVisibility(VISIBLE);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DateViewItemDayBinding binding = DateViewItemDayBinding.inflate(LayoutInflater.from(context), parent, false);
            return new DayViewHolder(binding);
        }

        private final OnClickListener dayClickHandler = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    final int dayOfMonth = (int) tag;
                    // Only tv_day is handled, the view this listener is set on in
                    // onBindViewHolder.
                    if (v.getId() == R.id.tv_day) {
                        checkedYear = displayYear;
                        checkedMonth = displayMonth;
                        checkedDay = dayOfMonth;
                        // Rebinds every cell so that the old check mark disappears and the new one
                        // shows.
                        notifyDataSetChanged();
                        if (dayListener != null) {
                            dayListener.onDayClick(displayYear, displayMonth, dayOfMonth);
                        }
                    }
                }
            }
        };

        public interface OnDayClickListener {
            void onDayClick(int year, int month, int day);
        }

        static class DayViewHolder extends RecyclerView.ViewHolder {

            DateViewItemDayBinding binding;

            DayViewHolder(DateViewItemDayBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

}
