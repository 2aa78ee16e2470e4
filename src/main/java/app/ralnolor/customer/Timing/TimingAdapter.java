/*
 * Binds a list of day timings to rows that show the day, the opening and closing times, and an
 * open switch. The list is held by reference, and getList returns that same list. Changes made
 * through the switch or by the listener therefore show up in whatever the caller reads later. In
 * edit use, a tap on a time reports the list, the row position and 101 or 102 to the registered
 * listener. With fromCustomer true, no taps are wired and the switch cannot be clicked.
 */
package app.ralnolor.customer.Timing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.databinding.EditTimingItemBinding;

import java.util.ArrayList;

public class TimingAdapter extends RecyclerView.Adapter<TimingAdapter.TimingVH> {
    
    ArrayList<TimingModel> timingModels;
    Context context;
    OnItemClickListener onitemClickListener;
    /**
     * Read when each view holder is built, so it must be set before rows are created; the
     * constructor sets it.
     */
    boolean fromCustomer = false;
    
    public TimingAdapter(ArrayList<TimingModel> timingModels, Context context, boolean fromCustomer) {
        this.timingModels = timingModels;
        this.context = context;
        this.fromCustomer = fromCustomer;
    }
    
    @NonNull
    @Override
    public TimingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimingVH(EditTimingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull TimingVH holder, int position) {
        // Rebinding rewrites every label and the switch from the model, which is how a saved
        // dialog change appears after notifyDataSetChanged.
        TimingModel model = timingModels.get(position);
        
        holder.week.setText(model.getWeek());
        holder.fromTime.setText(model.getFrom_time());
        holder.toTime.setText(model.getTo_time());
        holder.switchCompat.setChecked(model.getIs_available());
        
    }
    
    @Override
    public int getItemCount() {
        return timingModels.size();
    }
    
    
    /**
     * Listeners are attached once per holder and look up getAdapterPosition at click time, so a
     * recycled holder edits whichever row it currently shows.
     */
    class TimingVH extends RecyclerView.ViewHolder {
        TextView week, fromTime, toTime;
        SwitchCompat switchCompat;
        FrameLayout clocklay;
        
        public TimingVH(@NonNull EditTimingItemBinding binding) {
            super(binding.getRoot());
            week = binding.txtDay;
            fromTime = binding.txtTimefrm;
            toTime = binding.txtTimeto;
            switchCompat = binding.switchOnOff;
            clocklay = binding.clocklay;
            if (!fromCustomer) {
                // 101: opening time, 102: closing time
                fromTime.setOnClickListener(view -> {
                    // NO_POSITION means the holder has no current row. With no listener set, taps
                    // do nothing.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && onitemClickListener != null) {
                        onitemClickListener.onItemClick(timingModels, getAdapterPosition(), 101);
                        notifyDataSetChanged();
                    }
                });
                toTime.setOnClickListener(view -> {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && onitemClickListener != null) {
                        onitemClickListener.onItemClick(timingModels, getAdapterPosition(), 102);
                        notifyDataSetChanged();
                    }
                });
                
                switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Only react to user toggles, not to rebinding
                        if (switchCompat.isPressed()) {
                            // The switch state is written straight into the model, so Save picks
                            // it up without any rebinding.
                            if (b) {
                                
                                timingModels.get(getAdapterPosition()).setIs_available(true);
                            } else {
                                timingModels.get(getAdapterPosition()).setIs_available(false);
                            }
                            
                            
                        }
                    }
                });
            } else {
                switchCompat.setClickable(false);
            }
        }
        
        
    }
    
    public void setOnItemClickListenr(OnItemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }
    
    public interface OnItemClickListener {
        void onItemClick(ArrayList<TimingModel> timingModels, int position, int clickIdentifier);
        
    }
    
    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<TimingModel> getList() {
        return timingModels;
    }
}
