/*
 * Shows a list of bookings as rows of the recycler_bar_bill layout, one BookingViewHolder per row.
 * onBindViewHolder hands each booking to bind, which turns the dd/MM/yyyy booking date into day,
 * month-name and year text through formatDate, tints the row by its position and colours the
 * status strips by bookingstatus. Tapping a row calls onBookingClick, which opens
 * CancelBookingActivity with that booking as the "mybooking" extra. The list is stored by
 * reference, not copied, so later changes the caller makes to it show up in getItemCount and the
 * next binds.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.MyBookings.MyBookingsData;
import com.app.dsoipkl.views.activities.CancelBookingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CancelBookingAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by adapter position in onBindViewHolder, so its order is the row order on
     * screen.
     */
    public final ArrayList<MyBookingsData> bookings;
    /**
     * Supplies drawables and colours for binding and starts CancelBookingActivity on a tap.
     */
    public final Context context;

    public CancelBookingAdapter(ArrayList<MyBookingsData> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        this.bookings = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.bookings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the same row layout as RechargeDetailAdapter, so its ids carry bill-style names
        // that this adapter fills with booking fields.
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_bar_bill, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "itemView");
        return new BookingViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException if the list shrank without the
        // RecyclerView being told.
        MyBookingsData booking = this.bookings.get(position);
        Intrinsics.checkNotNullExpressionValue(booking, "list[position]");
        ((BookingViewHolder) holder).bind(booking);
    }

    public final class BookingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Rewritten on every bind, because a holder is reused for different bookings as rows
         * scroll.
         */
        public MyBookingsData bookingData;

        public View rowView;

        public BookingViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(CancelBookingAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "row");
            this.rowView = view;
        }

        /**
         * bookingdate must be non-null and in dd/MM/yyyy form: a null makes checkNotNull throw
         * NullPointerException, and text that does not parse makes formatDate throw
         * ParseException.
         */
        public final void bind(final MyBookingsData data) {
            Intrinsics.checkNotNullParameter(data, "myBookingsData");
            this.bookingData = data;
            Intrinsics.checkNotNull(bookingData);
            String bookingdate = bookingData.bookingdate;
            Intrinsics.checkNotNull(bookingdate);
            // Example: a date with day 05 and month 03 formats as "05-Mar-" plus the four-digit
            // year in an English default locale, and splitting on "-" yields the three parts set
            // into date, month and yearbill. The month name follows the device locale.
            String responseDate = CancelBookingAdapter.this.formatDate(bookingdate);
            ((TextView) this.rowView.findViewById(ResourceIds.date)).setText(StringsKt.split(responseDate, new String[]{"-"}, false, 0).get(0));
            ((TextView) this.rowView.findViewById(ResourceIds.month)).setText(StringsKt.split(responseDate, new String[]{"-"}, false, 0).get(1));
            ((TextView) this.rowView.findViewById(ResourceIds.yearbill)).setText(StringsKt.split(responseDate, new String[]{"-"}, false, 0).get(2));
            ((TextView) this.rowView.findViewById(ResourceIds.month)).setTypeface(((TextView) this.rowView.findViewById(ResourceIds.month)).getTypeface(), Typeface.BOLD);
            // bill_number shows the request number, and total_amount shows bookingdate in its
            // original dd/MM/yyyy text, not the reformatted one.
            Intrinsics.checkNotNull(bookingData);
            ((TextView) this.rowView.findViewById(ResourceIds.time_text)).setText(bookingData.booking_time);
            ((TextView) this.rowView.findViewById(ResourceIds.bill_number)).setText(Intrinsics.stringPlus("Request Number: ", data.reqno));
            ((TextView) this.rowView.findViewById(ResourceIds.total_amount)).setText(Intrinsics.stringPlus("Booking Date: ", data.bookingdate));
            // The tint repeats every three rows: position 4 gives 4 % 3 = 1 and cell_2, and
            // position 3 gives 0 and cell_1.
            int adapterPosition = getAdapterPosition();
            if (getPosition() % 3 == 0) {
                ((RelativeLayout) this.rowView.findViewById(ResourceIds.layout)).setBackgroundDrawable(ContextCompat.getDrawable(CancelBookingAdapter.this.context, R.color.cell_1));
            } else if (adapterPosition % 3 == 1) {
                ((RelativeLayout) this.rowView.findViewById(ResourceIds.layout)).setBackgroundDrawable(ContextCompat.getDrawable(CancelBookingAdapter.this.context, R.color.cell_2));
            } else if (adapterPosition % 3 == 2) {
                ((RelativeLayout) this.rowView.findViewById(ResourceIds.layout)).setBackgroundDrawable(ContextCompat.getDrawable(CancelBookingAdapter.this.context, R.color.cell_3));
            } else if (adapterPosition % 4 == 3) {
                ((RelativeLayout) this.rowView.findViewById(ResourceIds.layout)).setBackgroundDrawable(ContextCompat.getDrawable(CancelBookingAdapter.this.context, R.color.cell_4));
            }
            // Status colours are A green, C red and P yellow. Any other value, or null, gets the
            // layout's uncoloured row back (a recycled row may carry another status's colours).
            this.rowView.findViewById(ResourceIds.view1).setBackground(null);
            this.rowView.findViewById(ResourceIds.view2).setBackground(null);
            this.rowView.findViewById(ResourceIds.date_layout).setBackground(null);
            this.rowView.findViewById(ResourceIds.body_layout).setBackground(null);
            // Reads from data, the same object stored in bookingData above.
            String bookingstatus = data.bookingstatus;
            if (bookingstatus != null) {
                // The hash code narrows the status to one candidate letter, and equals then
                // confirms it. Any other string matches no branch and keeps the cleared
                // backgrounds.
                int hashCode = bookingstatus.hashCode();
                if (hashCode != 65) {
                    if (hashCode != 67) {
                        if (hashCode == 80) {
                            if (bookingstatus.equals("P")) {
                                // Each status uses a strong colour on the two view strips and a
                                // lighter tone of the same hue on the date and body panels.
                                this.rowView.findViewById(ResourceIds.view1).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.view_yellow));
                                this.rowView.findViewById(ResourceIds.view2).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.view_yellow));
                                ((RelativeLayout) this.rowView.findViewById(ResourceIds.date_layout)).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.light_yellow));
                                ((LinearLayout) this.rowView.findViewById(ResourceIds.body_layout)).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.light_yellow));
                            }
                        }
                    } else if (bookingstatus.equals("C")) {
                        this.rowView.findViewById(ResourceIds.view1).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.view_red));
                        this.rowView.findViewById(ResourceIds.view2).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.view_red));
                        ((RelativeLayout) this.rowView.findViewById(ResourceIds.date_layout)).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.light_red));
                        ((LinearLayout) this.rowView.findViewById(ResourceIds.body_layout)).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.light_red));
                    }
                } else if (bookingstatus.equals("A")) {
                    this.rowView.findViewById(ResourceIds.view1).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.view_green));
                    this.rowView.findViewById(ResourceIds.view2).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.view_green));
                    ((RelativeLayout) this.rowView.findViewById(ResourceIds.date_layout)).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.light_green));
                    ((LinearLayout) this.rowView.findViewById(ResourceIds.body_layout)).setBackgroundColor(CancelBookingAdapter.this.context.getResources().getColor(R.color.light_green));
                }
            }
            ((RelativeLayout) this.itemView.findViewById(ResourceIds.layout)).setOnClickListener(view -> CancelBookingAdapter.onBookingClick(CancelBookingAdapter.this, data, view));
        }
    }

    /**
     * The listener set in bind captures that bind's data, so a recycled row always opens the
     * booking it currently shows. The context must be able to start an activity.
     */
    public static final void onBookingClick(CancelBookingAdapter cancelBookingAdapter, MyBookingsData myBookingsData, View view) {
        Intrinsics.checkNotNullParameter(cancelBookingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(myBookingsData, "$data");
        Intent intent = new Intent(cancelBookingAdapter.context, CancelBookingActivity.class);
        intent.putExtra("mybooking", myBookingsData);
        cancelBookingAdapter.context.startActivity(intent);
    }

    /**
     * A new formatter pair is built on each call, so no formatter state is shared between rows.
     * SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls over into
     * the next month and is not rejected.
     */
    public final String formatDate(String deliveryDate) {
        try {
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            Date parse = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(deliveryDate);
            // A successful parse never returns null, because failure throws ParseException, so
            // this check passes whenever parse returns.
            Intrinsics.checkNotNull(parse);
            String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(parse);
            Intrinsics.checkNotNullExpressionValue(format, "changedDate");
            return format;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception, such as ParseException, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same exception object is thrown with no
        // wrapping.
        throw (T) thrown;
    }
}
