// Stand-in for the jaaksi pickerview 2.x library (not served): a date/time picker dialog with one wheel
// (NumberPicker) per field of the type; 确定 hands the picked date to OnTimeSelectListener.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.topbar.DefaultTopBar;
import org.jaaksi.pickerview.topbar.ITopBar;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with one NumberPicker wheel per date or time field, picking a moment inside the
 * Builder's range. Mixed type flags turn on their member fields; only flagged wheels are shown,
 * but hidden ones keep their preset values and feed confirm. A year or month change resets the day
 * wheel's maximum to that month's length. The minute wheel holds step indexes: an offset of 30
 * gives 0 to 1, shown as 00 and 30, so a preset of 14:47 lands on 1, or 14:30. Confirm zeroes
 * seconds, clamps to the range, closes the dialog, then calls the listener.
 */
public class TimePicker {
    public static final int TYPE_YEAR = 1, TYPE_MONTH = 2, TYPE_DAY = 4, TYPE_HOUR = 8, TYPE_MINUTE = 16;
    /** Mixed date = year, month and day; mixed time = hour and minute. */
    public static final int TYPE_MIXED_DATE = 32, TYPE_MIXED_TIME = 64;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final OnTimeSelectListener listener;
    private final long startMillis, endMillis;
    private final boolean containsEndDate;
    private final int minuteOffset;
    private final Dialog dialog;
    private final DefaultTopBar topBar;
    private final NumberPicker year, month, day, hour, minute;
    private final Calendar selected = Calendar.getInstance();

    private TimePicker(Builder b) {
        listener = b.listener;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
        containsEndDate = b.containsEndDate;
        minuteOffset = b.minuteOffset;
        Context context = b.context;
        int type = b.type;
        if ((type & TYPE_MIXED_DATE) != 0) {
            type |= TYPE_YEAR | TYPE_MONTH | TYPE_DAY;
        }
        if ((type & TYPE_MIXED_TIME) != 0) {
            type |= TYPE_HOUR | TYPE_MINUTE;
        }
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, type, TYPE_YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR), "年");
        month = wheel(wheels, type, TYPE_MONTH, 1, 12, "月");
        day = wheel(wheels, type, TYPE_DAY, 1, 31, "日");
        hour = wheel(wheels, type, TYPE_HOUR, 0, 23, "时");
        minute = wheel(wheels, type, TYPE_MINUTE, 0, 59 / minuteOffset, "分");
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);

        topBar = new DefaultTopBar(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(topBar);
        root.addView(wheels);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        topBar.getBtnCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        topBar.getBtnConfirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        setSelectedDate(System.currentTimeMillis());
    }

    private NumberPicker wheel(LinearLayout parent, int type, int field, int min, int max, final String unit) {
        NumberPicker p = new NumberPicker(parent.getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setWrapSelectorWheel(false);
        if (field == TYPE_MINUTE) {
            String[] shown = new String[max + 1];
            for (int i = 0; i <= max; i++) {
                shown[i] = String.format("%02d", i * minuteOffset) + unit;
            }
            p.setDisplayedValues(shown);
        } else {
            p.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (unit.equals("年") ? String.valueOf(value) : String.format("%02d", value)) + unit;
                }
            });
        }
        if ((type & field) != 0) {
            parent.addView(p);
        }
        return p;
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private long clamp(long millis) {
        long max = containsEndDate ? endMillis : endMillis - 1;
        return Math.max(startMillis, Math.min(max, millis));
    }

    /** Presets the wheels; a date outside the range is moved to its nearest end. */
    public void setSelectedDate(long millis) {
        selected.setTimeInMillis(clamp(millis));
        year.setValue(selected.get(Calendar.YEAR));
        month.setValue(selected.get(Calendar.MONTH) + 1);
        updateDayRange();
        day.setValue(selected.get(Calendar.DAY_OF_MONTH));
        hour.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minute.setValue(selected.get(Calendar.MINUTE) / minuteOffset);
    }

    /** Reads the wheels into the selected date, hands it to the listener and closes the dialog. */
    private void confirm() {
        selected.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue() * minuteOffset, 0);
        selected.set(Calendar.MILLISECOND, 0);
        selected.setTimeInMillis(clamp(selected.getTimeInMillis()));
        dialog.dismiss();
        if (listener != null) {
            listener.onTimeSelect(this, selected.getTime());
        }
    }

    public void show() {
        dialog.show();
    }

    public Dialog getPickerDialog() {
        return dialog;
    }

    public ITopBar getTopBar() {
        return topBar;
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startMillis = 0;
        private long endMillis;
        private boolean containsEndDate = true;
        private int minuteOffset = 1;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            Calendar end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            endMillis = end.getTimeInMillis();
        }

        public Builder setContainsEndDate(boolean containsEndDate) {
            this.containsEndDate = containsEndDate;
            return this;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        /** Minutes step by this amount, e.g. 30 gives 00 and 30. */
        public Builder setTimeMinuteOffset(int minuteOffset) {
            this.minuteOffset = minuteOffset;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
