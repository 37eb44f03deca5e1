package com.broooapps.otpedittext2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.otp.OtpClickListener;

/**
 * Stand-in for the OtpEditText code-entry view (com.broooapps.otpedittext2), which no registry
 * here serves. It is an EditText for the one-time code: a tap keeps the cursor at the end of the
 * code (through the app's OtpClickListener) and is then handed to the listener the screen set.
 */
public class OtpEditText extends AppCompatEditText {
    private View.OnClickListener clickListener;

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new OtpClickListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
}
