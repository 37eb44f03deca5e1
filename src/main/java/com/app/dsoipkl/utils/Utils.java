/*
 * Wraps a Context to show short user messages and to check form fields for blank input, reporting
 * a blank field through the same message path.
 */
package com.app.dsoipkl.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.R;
import com.google.android.material.snackbar.Snackbar;

public final class Utils {
   public final Context context;

  public Utils(Context context) {
    this.context =context;
  }

  /**
   * Shows a long Snackbar with an accent background and white, unpadded text on the activity's
   * content view. The cast needs an Activity context; if it or any later step throws, the catch
   * shows a short toast instead.
   */
  public final void showMessage(String message) {

    try{
      Activity activity =  (Activity)context;

      Snackbar snackbar = Snackbar.make (activity.getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
      View snackbarView = snackbar.getView();
      snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
      TextView tx = snackbarView.findViewById(R.id.snackbar_text);
      tx.setPadding(0, 0, 0, 0);
      tx.setTextColor(Color.WHITE);
      snackbar.show();
    } catch (Exception e) {
      // Fall back to a toast when the context is not an activity
      Toast.makeText(AppController.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Trims before checking, so "  " counts as empty. When empty it shows the field name followed by
   * the should_not_be_empty string and returns true; otherwise it returns false without a message.
   */
  public final boolean checkEmpty(EditText edit, String editName) {
    boolean isEmpty = edit.getText().toString().trim().length() == 0;
    if (isEmpty) {
      showMessage(editName + " " + context.getString(R.string.should_not_be_empty));
      return isEmpty;
    } else {
      return isEmpty;
    }
  }

}
