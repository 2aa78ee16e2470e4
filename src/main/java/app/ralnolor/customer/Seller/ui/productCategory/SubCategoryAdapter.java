/*
 * Binds each sub-category model to a chip-style text view in a flexbox list and lets the user
 * toggle it. A tap flips the model's isSelected flag in the list the adapter was given, restyles
 * the chip and passes the whole list to the registered listener, so the owning screen reads
 * selection straight from the model flags. A listener has to be set before rows are tapped, since
 * each click calls it.
 */
package app.ralnolor.customer.Seller.ui.productCategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.R;
import app.ralnolor.customer.api.Model.GetProductServiceCatResponse;
import app.ralnolor.customer.databinding.LayoutItemPickupAndDrop2Binding;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryVH> {
    /**
     * Shared with the caller, not copied, so flag changes made here are visible to it.
     */
    List<GetProductServiceCatResponse> subCatModels;
    Context context;
    ItemClickListener itemClickListener;

    public SubCategoryAdapter(List<GetProductServiceCatResponse> subCatModels, Context context) {
        this.subCatModels = subCatModels;
        this.context = context;
    }

    @NonNull
    @Override
    public SubCategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubCategoryVH(LayoutItemPickupAndDrop2Binding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryVH holder, int position) {

        // Flex grow of 1 lets each chip stretch to fill the spare width of its line; it applies
        // only when the row sits in a flexbox layout.
        ViewGroup.LayoutParams lp = holder.textView.getLayoutParams();
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) lp).setFlexGrow(1.0f);
        }

        holder.textView.setText(subCatModels.get(position).prodServiceCat);

        // Style is set on every bind from the model flag, so a recycled view never keeps the look
        // of the row it showed before.
        updateUi(holder.textView, subCatModels.get(position).isSelected);

    }

    @Override
    public int getItemCount() {
        return subCatModels.size();
    }

    class SubCategoryVH extends RecyclerView.ViewHolder {

        TextView textView;
        public SubCategoryVH(LayoutItemPickupAndDrop2Binding binding) {
            super(binding.getRoot());
            textView = binding.categoryText;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows the row's current place in
                    // the list.
                    if(subCatModels.get(getAdapterPosition()).isSelected) {
                        updateUi(textView, false);
                        subCatModels.get(getAdapterPosition()).isSelected = false;
                        // Rebinding the row reapplies the style from the flag just changed.
                        notifyItemChanged(getAdapterPosition());
                    }else {
                        updateUi(textView, true);
                        subCatModels.get(getAdapterPosition()).isSelected = true;
                        notifyItemChanged(getAdapterPosition());
                    }
                    itemClickListener.OnItemClick(subCatModels);

                }
            });
        }
    }

    /**
     * Selected chips get the filled background with white text, unselected ones the hollow
     * background with black text.
     */
    void updateUi( TextView textView, Boolean isSelected) {
        if (isSelected) {
            textView.setBackground(context.getResources().getDrawable(R.drawable.item_category_filled_back));
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.item_category_hollow_back));
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }


    public interface ItemClickListener {
        void OnItemClick(List<GetProductServiceCatResponse> subCatModels);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
