/*
 * Binds a list of NotificationResponse items into LayoutNotificationBinding rows. Each row's image
 * is loaded with Glide, and its date, message and title are filled in. A row tap reports that
 * item's notification id and shop id to the NotificationClick set through setOnNotifClickListener.
 * The list is kept as it is passed in, and its size is the row count.
 */
package app.ralnolor.customer.Notification.NotificationAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.api.Model.NotificationResponse;
import app.ralnolor.customer.databinding.LayoutNotificationBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    Context context;
    List<NotificationResponse> dataList;
    /**
     * Must be set before any row is tapped, since the row click handler calls it directly.
     */
    NotificationClick notificationClick;
    String name = "";

    public NotificationAdapter(Context context, List<NotificationResponse> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutNotificationBinding binding = LayoutNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationResponse data = dataList.get(position);
        Glide.with(context).load(data.notifImage).into(holder.binding.notifImage);
        holder.binding.tvDate.setText(data.notifDate);
        holder.binding.tvDescription.setText(data.notifMessage);
        holder.binding.notifTitle.setText(data.notifTitle);
        // The click handler is replaced on every bind because holders are recycled. It captures
        // the item for this position, so a reused row reports its current item and not an earlier
        // one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationClick.onNotifClick(data.notifId, data.shopId);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutNotificationBinding binding;

        public ViewHolder(LayoutNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnNotifClickListener(NotificationClick notificationClick) {
        this.notificationClick = notificationClick;
    }

    public interface NotificationClick {
        void onNotifClick(String notifId, String notifShopId);
    }
}
