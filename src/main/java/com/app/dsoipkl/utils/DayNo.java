/*
 * Draws a day's label text onto a calendar day cell as a line background span. ViewDayDecorator
 * builds one for a matching day and adds it to the cell, and the calendar view calls
 * drawBackground when it draws that day.
 */
package com.app.dsoipkl.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public final class DayNo implements LineBackgroundSpan {


    public final CalendarDay date;
    public final String text;

    public DayNo(CalendarDay date, Context context, Drawable mydrawable, int dotRadius,String text) {

        this.date = date;
        this.text=text;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void drawBackground(

            Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
            CharSequence charSequence, int start, int end, int lineNum) {

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#A9A9A9"));
        fillPaint.setAntiAlias(true);


        if (date.isBefore(CalendarDay.today())) {
            p.setColor( Color.WHITE);
            p.setTextSize(14);
            c.drawText("", c.getWidth(), c.getHeight() / 2, p);
            c.drawText(text, c.getWidth()/6 , c.getHeight()/2,p);
            p.setColor(Color.BLACK);
            p.setTextSize(30);
            p.setColor(Color.WHITE);
        }

        else{
            p.setColor(Color.WHITE);
            p.setTextSize(14);
            c.drawText("", c.getWidth(), c.getHeight() / 2, p);
            c.drawText(text, c.getWidth()/6, c.getHeight()/2,p);
            p.setColor(Color.WHITE);
            p.setTextSize(30);
        }
        p.setFakeBoldText(true);
    }

}
