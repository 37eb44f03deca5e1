/*
 * Dismisses the AlertDialog that SearchDialog.show builds when the close icon this listener is
 * attached to is clicked.
 */
package app.ui.picker;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final SearchDialog dialog;


    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();

    }

    public CloseClickListener(SearchDialog dialog) {
        this.dialog =dialog ;
    }
}
