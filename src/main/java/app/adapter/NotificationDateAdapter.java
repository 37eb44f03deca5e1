/*
 * Shows notifications grouped by date: each outer row shows one News entry's date and holds a
 * nested RecyclerView. On each bind, that nested list gets a new NotificationAdapter built from
 * the entry's Newsdetail list, with the same context and memId. The news list is not checked at
 * construction, but counting or binding throws NullPointerException if it is null.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import androidx.core.content.res.ResourcesCompat;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.NotificationDemo.News;
import com.app.dsoipkl.data.model.NotificationDemo.Newsdetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NotificationDateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<News> news;
    /**
     * Not used here except to pass it to each nested NotificationAdapter.
     */
    public final String memId;

    public NotificationDateAdapter(ArrayList<News> news, Context context, String memId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(memId, "memId");
        this.news = news;
        this.context = context;
        this.memId = memId;
    }

    @Override
    public int getItemCount() {
        // news is final and unchecked in the constructor, so it must be non-null from the start;
        // otherwise this checkNotNull throws as soon as the RecyclerView asks for a count.
        ArrayList<News> arrayList = this.news;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_notifcation_date, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "itemView");
        return new NotificationViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "myViewHolder");
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        ArrayList<News> arrayList = this.news;
        Intrinsics.checkNotNull(arrayList);
        News item = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list!![i]");
        ((TextView) notificationViewHolder.itemView.findViewById(ResourceIds.txtDateNotify)).setText(item.getNewsdate());
        TextView textView = notificationViewHolder.itemView.findViewById(ResourceIds.txtDateNotify);
        Intrinsics.checkNotNullExpressionValue(textView, "myViewHolder.itemView.txtDateNotify");
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setTypeface(ResourcesCompat.getFont(this.context, R.font.poppins));
        // Each bind replaces the nested adapter, so a recycled row never keeps the previous date's
        // entries. A null newsdetails list makes checkNotNull throw.
        RecyclerView recyclerView = notificationViewHolder.itemView.findViewById(ResourceIds.recycleNewsNotify);
        ArrayList<Newsdetail> newsdetails = item.getNewsdetails();
        Intrinsics.checkNotNull(newsdetails);
        recyclerView.setAdapter(new NotificationAdapter(newsdetails, this.context, this.memId));
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(NotificationDateAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "row");
        }
    }
}
