package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.DeductionDetailsModel.Deductiondetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter class for displaying the user transactions
 */
public final class DeductionAdapter extends RecyclerView.Adapter {
    /**
     * May be null, because the constructor does not check it. Binding and counting assert it is
     * non-null, so a null list throws on first use rather than showing nothing.
     */
    public final List<Deductiondetail> items;
    public final Context context;

    /**
     * Constructor with parameters
     *
     * @param items contains the list of transactions
     * @param context used for the class invoking the adapter
     */
    public DeductionAdapter(final List<Deductiondetail> items,
                            final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        this.items = items;
        this.context = context;
    }

    /**
     * This method triggers the viewHolder object
     *
     * @param parent the view
     * @param viewType used for creating various types of views for holding items
     * @return the viewHolder object
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflate the custom layout
        final View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_deduction, parent, false);

        // Return a new holder instance
        return new DeductionHolder(contactView);
    }

    /**
     * This method updates the view of the transactions
     * with the various details - date, particulars,
     * debit, credit, balance
     *
     * @param holder the view
     * @param position of the item (view)
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final DeductionHolder deductionsHolder = (DeductionHolder)holder;

        Intrinsics.checkNotNull(items);
        final Deductiondetail deductionsData = items.get(position);

        deductionsHolder.getDateView().setText(deductionsData.getDate());
        deductionsHolder.getParticularsView().setText(deductionsData.getParticular());
        // The numbers are shown in their default string form, with no currency sign and no fixed
        // decimal places.
        deductionsHolder.getBalanceView().setText(String.valueOf(deductionsData.getBalance()));
        deductionsHolder.getDebitView().setText(String.valueOf(deductionsData.getDebit()));
        deductionsHolder.getCreditView().setText(String.valueOf(deductionsData.getCredit()));
        // The font is applied on every bind, after the text is set, so recycled rows always have
        // the same typeface.
        applyPoppinsFont(deductionsHolder.getDateView());
        applyPoppinsFont(deductionsHolder.getParticularsView());
        applyPoppinsFont(deductionsHolder.getBalanceView());
        applyPoppinsFont(deductionsHolder.getDebitView());
        applyPoppinsFont(deductionsHolder.getCreditView());
    }

    /**
     * This method calculates the size of the items (transactions) in the list
     *
     * @return the items count
     */
    @Override
    public int getItemCount() {
        Intrinsics.checkNotNull(this.items);
        return this.items.size();
    }

    /**
     * Needs the adapter's context to resolve the font resource. The textView must be non-null.
     */
    public final void applyPoppinsFont(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.poppins));
    }

    /**
     * This class provides a reference for the views in the list
     * of transactions
     */
    public final class DeductionHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is looked up once when the holder is created, so binding does not search the
         * row again. The getters return these same instances.
         */
        public final TextView dateView;
        public final TextView particularsView;
        public final TextView debitView;
        public final TextView creditView;
        public final TextView balanceView;

        /**
         * Constructor with parameters
         *
         * @param row contains the views per item in the list
         */
        public DeductionHolder(final View row) {
            super(row);
            Intrinsics.checkNotNullParameter(row, "row");

            dateView = row.findViewById(ResourceIds.date);
            particularsView = row.findViewById(ResourceIds.particulars);
            debitView = row.findViewById(ResourceIds.debit);
            creditView = row.findViewById(ResourceIds.credit);
            balanceView = row.findViewById(ResourceIds.balance);
        }

        public final TextView getBalanceView() {
            return balanceView;
        }

        public final TextView getCreditView() {
            return creditView;
        }

        public final TextView getDateView() {
            return dateView;
        }

        public final TextView getDebitView() {
            return debitView;
        }

        public final TextView getParticularsView() {
            return particularsView;
        }
    }
}
