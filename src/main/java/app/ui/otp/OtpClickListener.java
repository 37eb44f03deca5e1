package app.ui.otp;

import android.view.View;

import com.broooapps.otpedittext2.OtpEditText;

public class OtpClickListener implements View.OnClickListener {
    public final OtpEditText otpEditText;
    public OtpClickListener(OtpEditText otpEditText) {
        this.otpEditText =otpEditText;
    }
    @Override
    public void onClick(View view) {
        // Moves the cursor after the last character so input continues from the end.
        otpEditText.setSelection(otpEditText.getText().length());
        // Forward the click to the listener held by the view, if any
        if(otpEditText.getClickListener()!= null){
            otpEditText.getClickListener().onClick(view);
        }
    }
}
