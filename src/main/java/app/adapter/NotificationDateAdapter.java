package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import b.h.b.a.h_2;

import com.app.dsoipkl.R;
import com.app.dsoipkl.data.model.NotificationDemo.News;
import com.app.dsoipkl.data.model.NotificationDemo.Newsdetail;

import e.e.b.e_2;

import java.util.ArrayList;

/**
 * One row per News date. Each row hosts a nested RecyclerView listing that date's Newsdetail
 * items.
 */
public final class NotificationDateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<News> news;
    public final String memId;

    public NotificationDateAdapter(ArrayList<News> news, Context context, String str) {
        e_2.c(context, "context");
        e_2.c(str, "memId");
        this.news = news;
        this.context = context;
        // memId is only forwarded to each nested NotificationAdapter.
        this.memId = str;
    }

    @Override
    public int getItemCount() {
        ArrayList<News> arrayList = this.news;
        e_2.a(arrayList);
        return arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateLayout = Utils2.inflateLayout(viewGroup, "parent", R.layout.recycler_notifcation_date, viewGroup, false);
        e_2.b(inflateLayout, "itemView");
        return new NotificationViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        e_2.c(holder, "myViewHolder");
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        ArrayList<News> arrayList = this.news;
        e_2.a(arrayList);
        Object obj = arrayList.get(i);
        e_2.b(obj, "list!![i]");
        News news2 = (News) obj;
        ((TextView) notificationViewHolder.itemView.findViewById(ResourceIds.txtDateNotify)).setText(news2.getNewsdate());
        TextView textView = (TextView) notificationViewHolder.itemView.findViewById(ResourceIds.txtDateNotify);
        e_2.b(textView, "myViewHolder.itemView.txtDateNotify");
        e_2.c(textView, "textView");
        textView.setTypeface(h_2.b(this.context, R.font.poppins));
        RecyclerView recyclerView = (RecyclerView) notificationViewHolder.itemView.findViewById(ResourceIds.recycleNewsNotify);
        ArrayList<Newsdetail> newsdetails = news2.getNewsdetails();
        e_2.a(newsdetails);
        // A new NotificationAdapter is built on every bind, so a recycled row shows the details of
        // its current News rather than those of the row it last held.
        recyclerView.setAdapter(new NotificationAdapter(newsdetails, this.context, this.memId));
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationViewHolder(View view) {
            super(view);
            e_2.c(NotificationDateAdapter.this, "this$0");
            e_2.c(view, "row");
        }
    }
}
