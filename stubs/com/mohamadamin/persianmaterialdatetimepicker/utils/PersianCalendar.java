// Stand-in for PersianMaterialDateTimePicker (com.mohamadamin.persianmaterialdatetimepicker): not served by any registry here; only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

import ir.huri.jcal.JalaliCalendar;

/** Now, read in the Persian (Jalali) calendar by ir.huri.jcal. The month is 0-based, as in Calendar. */
public class PersianCalendar extends GregorianCalendar {

    public int getPersianYear() {
        return new JalaliCalendar(this).getYear();
    }

    public int getPersianMonth() {
        return new JalaliCalendar(this).getMonth() - 1;
    }

    public int getPersianDay() {
        return new JalaliCalendar(this).getDay();
    }
}
