/*
 * Marks one chosen calendar day. The view asks shouldDecorate for each day, and for the match
 * decorate adds a DayNo text span and a background drawable and keeps the day enabled.
 */
package com.app.dsoipkl.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Objects;

public final class ViewDayDecorator implements DayViewDecorator {
    public final CalendarDay calendarDay;
    public String text;
    public Context context;
    public Drawable mydrawable;
    public int dotRadius;

    @Override
    public void decorate(DayViewFacade view) {
        DayNo dayNo = new DayNo(calendarDay, context, mydrawable, dotRadius, text);
        // Add the span and mark the day as decorated
        view.addSpan(dayNo);
        view.setBackgroundDrawable(mydrawable);
        view.setDaysDisabled(false);
    }

    public ViewDayDecorator(
            CalendarDay calendarDay, Context context, Drawable mydrawable, int dotRadius, String text) {
        this.calendarDay = calendarDay;
        this.context = context;
        this.mydrawable = mydrawable;
        this.dotRadius = dotRadius;
        this.text = text;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return this.calendarDay != null && Objects.equals(day, this.calendarDay);
    }
}
