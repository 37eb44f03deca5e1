/*
 * Binds event pass charges to RecyclerView rows and keeps a running pass count on the booking
 * button. Rows with prefix G or D get plus and minus controls that go through incrementPass and
 * decrementPass, which change the item's pending quantity and record each step in pendingCharges.
 * Rows with prefix M get add and remove buttons that toggle the item in selectedCharges. Each
 * change edits the shared EventCharges item and then calls notifyDataSetChanged, so every row is
 * rebound and the button text is rebuilt from both lists.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.GetEventModel.EventCharges;

import java.util.ArrayList;

public final class EventPassAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order. The click handlers change these items in place (pass quantity,
     * value), and the caller's list holds the same objects.
     */
    public final ArrayList<EventCharges> charges;
    /**
     * Gets one entry per plus click on a G or D row, which can be the same object several times. A
     * minus click removes one occurrence, so the size counts added passes, not rows.
     */
    public ArrayList<EventCharges> pendingCharges;
    /**
     * Every bind rewrites its text as Book followed by the combined size of pendingCharges and
     * selectedCharges.
     */
    public final Button bookButton;

    public final Context context;
    /**
     * Gets an M row's item once per add click and loses one occurrence per remove click.
     */
    public ArrayList<EventCharges> selectedCharges;

    /**
     * Lowers the pending quantity only while it is above zero, because the purchased quantity on
     * both sides cancels out to passqty > 0. With 2 purchased and passqty 1 the test is 3 > 2,
     * passqty becomes 0 and the row reads 2 pass booked. At zero nothing changes and no rebind
     * happens.
     */
    public final void decrementPass(EventPassAdapter.EventViewHolder holder, EventCharges data, int position) {
        if (data.getPassqty() + data.getPurchasedpassquantity().intValue() > data.getPurchasedpassquantity().intValue()) {
            data.setPassqty(data.getPassqty() - 1);
            ((TextView) holder.itemView.findViewById(ResourceIds.product_quantity)).setText(String.valueOf(data.getPassqty() + data.getPurchasedpassquantity().intValue()));
            ((TextView) holder.itemView.findViewById(ResourceIds.type)).setText(data.getPassqty() + data.getPurchasedpassquantity().intValue() + " pass booked");
            // ArrayList.remove(Object) drops the first equal entry, which undoes one earlier
            // increment of this row.
            this.pendingCharges.remove(this.charges.get(position));
            ((TextView) holder.itemView.findViewById(ResourceIds.type)).setTextColor(this.context.getResources().getColor(R.color.yellow));

            this.notifyDataSetChanged();
        }
    }

    /**
     * Raises the pending quantity with no limit check of its own; the limit depends only on which
     * listener onBindViewHolder attaches to the plus button.
     */
    public final void incrementPass(EventPassAdapter.EventViewHolder holder, EventCharges data, int position) {
        ((TextView) holder.itemView.findViewById(ResourceIds.product_quantity)).setText(String.valueOf(data.getPassqty() + data.getPurchasedpassquantity().intValue()));
        data.setPassqty(data.getPassqty() + 1);
        // Each click adds another reference to the same item, which lets the button count passes
        // instead of rows.
        this.pendingCharges.add(this.charges.get(position));
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates EventViewHolder instances.
        EventViewHolder holder = (EventViewHolder) viewHolder;
        // G, D and M rows all unbox the purchased quantity, so it must be non-null for them.
        EventCharges data = this.charges.get(position);
        ((TextView) holder.itemView.findViewById(ResourceIds.type)).setTextColor(this.context.getResources().getColor(R.color.yellow));
        ((TextView) holder.itemView.findViewById(ResourceIds.member_name)).setText(data.getEntrypasstype());

        // The pass series prefix decides which booking controls are shown
        String prefix = data.getPassseriesprefix();
        if (prefix != null) {
            // Each case label is the String hash of the one-letter prefix that its branch then
            // confirms with equals. Any other prefix matches no case, and the controls keep
            // whatever state the layout or an earlier binding of this recycled view left.
            switch (prefix.hashCode()) {

                case 71:
                    if (prefix.equals("G")) {
                        ((RelativeLayout) holder.itemView.findViewById(ResourceIds.increment_layout)).setVisibility(View.VISIBLE);
                        ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.GONE);
                        ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.GONE);
                        ((TextView) holder.itemView.findViewById(ResourceIds.product_quantity)).setText(String.valueOf(data.getPassqty() + data.getPurchasedpassquantity().intValue()));
                        ((TextView) holder.itemView.findViewById(ResourceIds.type)).setText(data.getPurchasedpassquantity().intValue() + " pass booked");
                        ImageView incrementView = holder.itemView.findViewById(ResourceIds.increment);
                        // Total is purchased plus pending. With a limit of 3, 1 purchased and 2
                        // pending, the total is 3, so the plus button gets the toast listener.
                        int totalQuantity = data.getPassqty() + data.getPurchasedpassquantity().intValue();
                        Integer allowedQuantity = data.getNoofpassallowed();
                        // A null limit means unlimited. Otherwise increment is wired only while
                        // the total differs from the limit; at the limit the plus button shows a
                        // toast instead. Decrement is wired either way.
                        if (allowedQuantity == null || totalQuantity != allowedQuantity.intValue())
                        {
                            // Position is captured at bind time. Every change rebinds all rows, so
                            // the captured value is renewed after each click.
                            incrementView.setOnClickListener(v -> onGIncrementClick(this, holder, data, position, v));
                            ((ImageView) holder.itemView.findViewById(ResourceIds.decrement)).setOnClickListener(v -> onGDecrementClick(this, holder, data, position, v));
                        } else {
                            incrementView.setOnClickListener(v -> onGLimitClick(this, data, v));
                            ((ImageView) holder.itemView.findViewById(ResourceIds.decrement)).setOnClickListener(v -> onGDecrementClick(this, holder, data, position, v));
                        }
                    }
                    break;
                case 68:
                    // Same controls and limit rule as the G branch. It goes through the D
                    // handlers, which call the same increment and decrement methods.
                    if (prefix.equals("D")){
                        ((RelativeLayout) holder.itemView.findViewById(ResourceIds.increment_layout)).setVisibility(View.VISIBLE);
                        ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.GONE);
                        ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.GONE);
                        ((TextView) holder.itemView.findViewById(ResourceIds.product_quantity)).setText(String.valueOf(data.getPassqty() + data.getPurchasedpassquantity().intValue()));
                        ((TextView) holder.itemView.findViewById(ResourceIds.type)).setText(data.getPurchasedpassquantity().intValue() + " pass booked");
                        ImageView incrementView = holder.itemView.findViewById(ResourceIds.increment);
                        int totalQuantity = data.getPassqty() + data.getPurchasedpassquantity().intValue();
                        Integer allowedQuantity = data.getNoofpassallowed();
                        if (allowedQuantity == null || totalQuantity != allowedQuantity.intValue())
                        {
                            incrementView.setOnClickListener(v -> onDIncrementClick(this, holder, data, position, v));
                            ((ImageView) holder.itemView.findViewById(ResourceIds.decrement)).setOnClickListener(v -> onDDecrementClick(this, holder, data, position, v));
                        } else {
                            incrementView.setOnClickListener(v -> onDLimitClick(this, data, v));
                            ((ImageView) holder.itemView.findViewById(ResourceIds.decrement)).setOnClickListener(v -> onDDecrementClick(this, holder, data, position, v));
                        }
                    }
                    break;
                case 77:
                    // M rows use single add and remove buttons instead of a counter, and they test
                    // the limit against the purchased quantity alone.
                    if (prefix.equals("M")) {
                        ((RelativeLayout) holder.itemView.findViewById(ResourceIds.increment_layout)).setVisibility(View.GONE);
                        ((TextView) holder.itemView.findViewById(ResourceIds.type)).setText("");
                        int purchasedQuantity = data.getPurchasedpassquantity().intValue();
                        Integer allowedQuantity = data.getNoofpassallowed();
                        // With a limit of 2 and 2 already purchased, both buttons are hidden and
                        // the row reads 2 pass booked. In the other case only add is made visible
                        // here, and the value checks after the switch settle the final button
                        // state.
                        if ( allowedQuantity == null  || purchasedQuantity != allowedQuantity.intValue() ){
                            ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.VISIBLE);
                            ((Button) holder.itemView.findViewById(ResourceIds.add)).setOnClickListener(v -> onAddClick(data, holder, this, position, v));
                            ((Button) holder.itemView.findViewById(ResourceIds.remove)).setOnClickListener(v -> onRemoveClick(data, holder, this, position, v));
                        }else {
                            ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.GONE);
                            ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.GONE);
                            ((TextView) holder.itemView.findViewById(ResourceIds.type)).setText(data.getPurchasedpassquantity() + " pass booked");
                            ((TextView) holder.itemView.findViewById(ResourceIds.type)).setTextColor(this.context.getResources().getColor(R.color.yellow));
                        }

                    }
                    break;
            }
        }

        // The last row hides view_events; the others show it.
        if (position == this.charges.size() - 1) {
            View eventsView = holder.itemView.findViewById(ResourceIds.view_events);
            eventsView.setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(ResourceIds.view_events).setVisibility(View.VISIBLE);
        }
        // These checks run after the switch, so for any prefix a value of add or remove overrides
        // the visibility set above. getValue must be non-null for every row because equals is
        // called on it.
        if (data.getValue().equals("add")) {
            ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.GONE);
            ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.VISIBLE);
            ((RelativeLayout) holder.itemView.findViewById(ResourceIds.increment_layout)).setVisibility(View.GONE);
        }

        if (data.getValue().equals("remove")) {
            ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.VISIBLE);
            ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.GONE);
            ((RelativeLayout) holder.itemView.findViewById(ResourceIds.increment_layout)).setVisibility(View.GONE);
        }

        // With 2 pending and 1 selected the button reads Book 3 Pass(s). Each row bind rewrites it
        // from the current list sizes.
        StringBuilder builder = Utils2.newBuilder("Book ");
        this.bookButton.setText(builder.append(pendingCharges.size()+selectedCharges.size()).append(" Pass(s)").toString());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses recycler_events, whatever the viewType.
        View contactView = Utils2.inflateLayout(parent, "parent", R.layout.recycler_events, parent, false);
        return new EventPassAdapter.EventViewHolder(contactView);
    }

    /**
     * Marks the item as added with a pass quantity of 1 and records it in selectedCharges. On
     * rebind, the add value check shows remove and hides add and the counter.
     */
    public static final void onAddClick(EventCharges data, EventViewHolder holder, EventPassAdapter adapter, int position, View view) {
        data.setValue("add");
        ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.VISIBLE);
        ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.GONE);
        data.setPassqty(1);
        adapter.selectedCharges.add(adapter.charges.get(position));
        adapter.notifyDataSetChanged();
    }

    /**
     * Reverses onAddClick: the quantity goes back to 0, one occurrence leaves selectedCharges, and
     * the remove value makes the rebind show add.
     */
    public static final void onRemoveClick(EventCharges data, EventViewHolder holder, EventPassAdapter adapter, int position, View view) {
        data.setValue("remove");
        ((Button) holder.itemView.findViewById(ResourceIds.remove)).setVisibility(View.GONE);
        ((Button) holder.itemView.findViewById(ResourceIds.add)).setVisibility(View.VISIBLE);
        data.setPassqty(0);
        adapter.selectedCharges.remove(adapter.charges.get(position));
        adapter.notifyDataSetChanged();
    }

    public static final void onGIncrementClick(EventPassAdapter adapter, EventViewHolder holder, EventCharges data, int position, View view) {
        adapter.incrementPass(holder, data, position);
    }

    /**
     * Shows the limit as a short toast, for example Only 3 Pass Allowed, and changes no quantity.
     */
    public static final void onGLimitClick(EventPassAdapter adapter, EventCharges data, View view) {
        Toast.makeText(adapter.context, Utils2.newBuilder("Only ").append(data.getNoofpassallowed()).append(" Pass Allowed").toString(), Toast.LENGTH_SHORT).show();
    }

    public static final void onGDecrementClick(EventPassAdapter adapter, EventViewHolder holder, EventCharges data, int position, View view) {
        adapter.decrementPass(holder, data, position);
    }

    public static final void onDLimitClick(EventPassAdapter adapter, EventCharges data, View view) {
        Toast.makeText(adapter.context, Utils2.newBuilder("Only ").append(data.getNoofpassallowed()).append(" Pass Allowed").toString(), Toast.LENGTH_SHORT).show();
    }

    public static final void onDIncrementClick(EventPassAdapter adapter, EventViewHolder holder, EventCharges data, int position, View view) {
        adapter.incrementPass(holder, data, position);
    }

    public static final void onDDecrementClick(EventPassAdapter adapter, EventViewHolder holder, EventCharges data, int position, View view) {
        adapter.decrementPass(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return this.charges.size();
    }

    /**
     * Stores the caller's list directly and starts both tracking lists empty, so the button reads
     * Book 0 Pass(s) until something is added.
     */
    public EventPassAdapter(ArrayList<EventCharges> list, Context context, Button btnBookSeat) {
        super();
        this.charges = list;
        this.context = context;
        this.bookButton = btnBookSeat;
        this.selectedCharges = new ArrayList<EventCharges>();
        this.pendingCharges = new ArrayList<EventCharges>();
    }

    /**
     * Holds no view references, so every row access goes through findViewById on itemView.
     */
    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public EventViewHolder(View row) {
            super(row);
        }
    }


}
