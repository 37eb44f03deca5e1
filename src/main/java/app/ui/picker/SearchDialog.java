/*
 * Builds and shows a search picker: a titled dialog with a search box, a close icon and a list
 * with dividers. Typing goes to DialogSearchWatcher, which filters items into adapter, and the
 * close icon goes to CloseClickListener, which dismisses dialog. show must run before either
 * listener fires, because both rely on the dialog it creates.
 */
package app.ui.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dsoipkl.R;

import java.util.List;

public class SearchDialog {

    /**
     * The full unfiltered list; the search watcher reads it on every edit and does not change it.
     */
    public List<Item> items;
    public Activity activity;
    public String title;
    public String hint;
    public RecyclerView recyclerView;
    public SingleItemAdapter adapter;
    public AlertDialog dialog;

    public SearchDialog(Activity activity, List<Item> items, String title, String hint) {
        this.items = items;
        this.activity = activity;
        this.title = title;
        this.hint = hint;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.search_dialog_layout, null);
        ImageView close = view.findViewById(R.id.close);
        TextView titleTextView = view.findViewById(R.id.spinerTitle);
        titleTextView.setText(title);
        recyclerView = view.findViewById(R.id.list);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        EditText searchInput = view.findViewById(R.id.searchBox);
        searchInput.setHint(hint);
        builder.setView(view);
        dialog = builder.create();
        // Back presses and outside taps do not dismiss the dialog, so the close icon is the way
        // out that is set up here.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own look show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogSearchWatcher searchTextWatcher = new DialogSearchWatcher(this, searchInput);
        searchInput.addTextChangedListener(searchTextWatcher);
        CloseClickListener closeClickListener=new CloseClickListener(this);
        close.setOnClickListener(closeClickListener);
        dialog.show();
    }
}
