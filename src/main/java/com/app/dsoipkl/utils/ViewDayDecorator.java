package com.app.dsoipkl.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ids.d_2;
import app.ids.k;
import app.ids.l;

import java.util.LinkedList;
import java.util.Objects;

public final class ViewDayDecorator implements k {
    public final d_2 calendarDay;
    public String text;
    public Context context;
    public Drawable mydrawable;
    public int dotRadius;

    /**
     * Builds a new DayNo on every call. Each call adds one more entry when spans is non-null, and
     * the flags after the check are set either way.
     */
    @Override
    public void a(l view) {
        DayNo dayNo = new DayNo(calendarDay, context, mydrawable, dotRadius, text);
        // Add the span and mark the day as decorated
        LinkedList<l.a_2> spans = view.d;
        if(spans != null) {
            spans.add(new l.a_2(dayNo));
            view.a = true;
        }
        view.a(mydrawable);
        view.e = false;
        view.a = true;
    }

    public ViewDayDecorator(
            d_2 calendarDay, Context context, Drawable mydrawable, int dotRadius, String text) {
        this.calendarDay = calendarDay;
        this.context = context;
        this.mydrawable = mydrawable;
        this.dotRadius = dotRadius;
        this.text = text;
    }


    /**
     * A null calendarDay matches no day, so such a decorator never applies.
     */
    @Override
    public boolean a(d_2 day) {
        return this.calendarDay != null && Objects.equals(day, this.calendarDay);
    }
}
