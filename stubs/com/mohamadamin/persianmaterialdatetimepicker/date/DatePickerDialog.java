// Stand-in for PersianMaterialDateTimePicker (com.mohamadamin.persianmaterialdatetimepicker): not served by any registry here; only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.huri.jcal.JalaliCalendar;

/**
 * Picks a Persian (Jalali) date with year, month and day wheels; the month is 0-based, the day
 * range follows the month's length in ir.huri.jcal. OK reports the date and this dialog's tag.
 */
public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private int minYear = 1300;
    private int maxYear = 1450;

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String tag);
    }

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setYearRange(int startYear, int endYear) {
        this.minYear = startYear;
        this.maxYear = endYear;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Number-picker wheels in a plain AlertDialog, where the library's dialog shows a month
        // grid of days and a list of years.
        final NumberPicker yearPicker = new NumberPicker(getActivity());
        final NumberPicker monthPicker = new NumberPicker(getActivity());
        final NumberPicker dayPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(Math.max(minYear, Math.min(maxYear, year)));
        String[] monthNames = new String[12];
        for (int i = 0; i < 12; i++) {
            monthNames[i] = new JalaliCalendar(1400, i + 1, 1).getMonthString();
        }
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(monthNames);
        monthPicker.setValue(month);
        dayPicker.setMinValue(1);
        NumberPicker.OnValueChangeListener lengthOfMonth = (picker, oldValue, newValue) ->
                dayPicker.setMaxValue(new JalaliCalendar(yearPicker.getValue(), monthPicker.getValue() + 1, 1).getMonthLength());
        lengthOfMonth.onValueChange(null, 0, 0);
        dayPicker.setValue(day);
        yearPicker.setOnValueChangedListener(lengthOfMonth);
        monthPicker.setOnValueChangedListener(lengthOfMonth);

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(yearPicker, params);
        wheels.addView(monthPicker, params);
        wheels.addView(dayPicker, params);

        return new AlertDialog.Builder(getActivity())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    year = yearPicker.getValue();
                    month = monthPicker.getValue();
                    day = dayPicker.getValue();
                    if (listener != null) {
                        listener.onDateSet(this, year, month, day, getTag());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
