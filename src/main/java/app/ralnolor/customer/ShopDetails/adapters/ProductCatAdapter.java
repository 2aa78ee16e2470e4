/*
 * Lists product or service category names as text chips in a RecyclerView laid out by a
 * FlexboxLayoutManager. Each chip's flex grow is set to 1, so the chips in a row stretch to fill
 * its width. The grow is applied in two places: once to the children already laid out when the
 * adapter is attached, and again whenever a holder is bound.
 */
package app.ralnolor.customer.ShopDetails.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.api.Model.GetProductServiceCatResponse;
import app.ralnolor.customer.databinding.LayoutItemPickupAndDrop2Binding;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class ProductCatAdapter extends RecyclerView.Adapter<ProductCatAdapter.SubCategoryVH> {
    List<GetProductServiceCatResponse> subCatModels;
    Context context;

    public ProductCatAdapter(List<GetProductServiceCatResponse> subCatModels, Context context) {
        this.subCatModels = subCatModels;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        // The cast requires the RecyclerView to use a FlexboxLayoutManager, and each child is cast
        // to TextView, so the item root must be a TextView for this loop to run.
        final FlexboxLayoutManager manager = (FlexboxLayoutManager ) rv.getLayoutManager();
        // Only children that exist at attach time are changed here. Views bound later get the same
        // grow in onBindViewHolder.
        for(int i=0;i<manager.getChildCount();i++) {
            TextView view = (TextView) manager.getChildAt(i);
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLp =  (FlexboxLayoutManager.LayoutParams) lp;
                flexboxLp.setFlexGrow(1.0f);
            }
        }
    }

    @NonNull
    @Override
    public SubCategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemPickupAndDrop2Binding binding = LayoutItemPickupAndDrop2Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new SubCategoryVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryVH holder, int position) {
        // Only the prodServiceCat text is shown. The layout params check skips holders whose
        // params are not Flexbox ones, for example when another layout manager is in use.
        holder.textView.setText(subCatModels.get(position).prodServiceCat);
        if (holder.textView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams)
            ((FlexboxLayoutManager.LayoutParams) holder.textView.getLayoutParams()).setFlexGrow(1.0f);
    }

    @Override
    public int getItemCount() {
        return subCatModels.size();
    }

    class SubCategoryVH extends RecyclerView.ViewHolder{
        TextView textView;
        public SubCategoryVH(LayoutItemPickupAndDrop2Binding binding) {
            super(binding.getRoot());
            textView = binding.categoryText;
        }
    }
}
