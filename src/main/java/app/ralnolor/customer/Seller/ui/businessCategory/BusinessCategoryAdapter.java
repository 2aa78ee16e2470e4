/*
 * RecyclerView adapter that shows business category names as tags with one highlighted choice. The
 * choice starts as the name passed in and is tracked three ways: by name (businessCat), by
 * position (lastcheckedPos) and by the last highlighted view (previousChecked). A tap fills the
 * tapped tag, clears the previous one, notifies the listener and moves all three to the new item,
 * so setOnItemClickListener must be called before any tap.
 */
package app.ralnolor.customer.Seller.ui.businessCategory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.R;
import app.ralnolor.customer.api.Model.GetBusinessCatResponse;
import app.ralnolor.customer.databinding.LayoutItemPickupAndDrop2Binding;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class BusinessCategoryAdapter extends RecyclerView.Adapter<BusinessCategoryAdapter.BusinessCatVH>{
    Context context;
    List<GetBusinessCatResponse> categorylist;
    private OnItemClickListener mItemClicklistener;
    private TextView previousChecked;
    /**
     * Name drawn as selected; matching uses exact string equality with categoryName, so a name
     * that matches no item leaves every tag hollow.
     */
    String businessCat="";
    /**
     * Position passed to notifyItemChanged on the next tap, so the old item is rebound as
     * unselected even when its view was recycled.
     */
    private int lastcheckedPos = 0;

    public BusinessCategoryAdapter(List<GetBusinessCatResponse> categorylist, Context context, String businessCat) {
        this.categorylist = categorylist;
        this.context = context;
        this.businessCat=businessCat;

    }


    @Override
    public BusinessCatVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutItemPickupAndDrop2Binding binding = LayoutItemPickupAndDrop2Binding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);
        return new BusinessCatVH(binding);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull BusinessCatVH holder, int position) {

        // Under a FlexboxLayoutManager each tag grows to share the leftover width of its row.
        ViewGroup.LayoutParams lp = holder.textView.getLayoutParams();
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) lp).setFlexGrow(1.0f);
        }
        holder.textView.setText(categorylist.get(position).categoryName);
        if(lastcheckedPos == 0){
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.item_category_hollow_back));
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));


        }

        // Selection styling is applied again on every bind because holders are recycled; a view
        // bound to the chosen name also becomes previousChecked.
        if(businessCat.equals(categorylist.get(position).categoryName)){
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.item_category_filled_back));
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
            previousChecked=holder.textView;
            lastcheckedPos = position;

        }else{
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.item_category_hollow_back));
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured at bind time. Example: tapping item 3 while item
                // 1 is selected fills 3, hollows the view held for 1, rebinds position 1, then
                // records 3 and its name.
                if (position != RecyclerView.NO_POSITION) {

                    holder.textView.setBackground(context.getResources().getDrawable(R.drawable.item_category_filled_back));
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    mItemClicklistener.onItemClick(categorylist.get(position),position);
                    // no item is selected yet when the initial category matched none; a recycled
                    // view may still be the tapped one
                    if (previousChecked != null && previousChecked != holder.textView) {
                        previousChecked.setBackground(context.getResources().getDrawable(R.drawable.item_category_hollow_back));
                        previousChecked.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    // The rebind runs after this handler returns, and by then businessCat already
                    // names the new item, so the old position is redrawn hollow.
                    notifyItemChanged(lastcheckedPos);
                    previousChecked=holder.textView;
                    lastcheckedPos = position;
                    businessCat=categorylist.get(position).categoryName;

                } else {
                    Log.e("TAG", "onClick: "+position );
                }
            }
        });




    }

    @Override
    public int getItemCount() {
        return categorylist.size();
    }

    class BusinessCatVH extends RecyclerView.ViewHolder{

        TextView textView;
        View view;

        public BusinessCatVH(LayoutItemPickupAndDrop2Binding binding) {
            super(binding.getRoot());
            textView=binding.categoryText;
            view=binding.getRoot();

        }
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClicklistener = listener;
    }

    /**
     * Called with the tapped category and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(GetBusinessCatResponse category,int position);
    }
}
