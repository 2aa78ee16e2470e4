/*
 * Shows a seller's products in a RecyclerView, followed by one extra tile for adding a product.
 * getItemViewType marks the last position as that tile, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder fills product rows with name, both prices and a Glide photo. It wires
 * edit to AddProductActivity in edit mode and the photo to a full-screen image dialog. setUpdate
 * grows the shown list in place.
 */
package app.ralnolor.customer.Seller.ui.sellerDashboard.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.addProduct.AddProductActivity;
import app.ralnolor.customer.api.Model.SellerProduct;
import app.ralnolor.customer.databinding.ItemAddNewBinding;
import app.ralnolor.customer.databinding.ItemKeyProductBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class SellerProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SellerProduct> keyProductModels;
    Context context;
    Dialog dialog;

    /**
     * The ordinals double as the view-type ids: MORE is 0 and ITEMS is 1.
     */
    enum Item_type {
        MORE, ITEMS
    }

    public SellerProductsAdapter(List<SellerProduct> keyProductModels, Context context) {
        this.keyProductModels = keyProductModels;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the ITEMS ordinal gets the add-new tile holder.
        if (viewType == Item_type.ITEMS.ordinal())

            return new KeyProductVH(ItemKeyProductBinding.inflate(LayoutInflater.from(context),parent,false));

        else

            return new MoreVH(ItemAddNewBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class, not the position, decides the branch, so the cast always matches what
        // onCreateViewHolder built for this view type.
        if (viewHolder instanceof KeyProductVH) {
            KeyProductVH holder=(KeyProductVH)viewHolder;
                holder.productname.setText(keyProductModels.get(position).productName);
                holder.org_price.setText("Rs "+keyProductModels.get(position).actualPrice);
                holder.discount.setText("Rs "+keyProductModels.get(position).discountPrice);
                Glide.with(context)
                        .load(keyProductModels.get(position).productPhoto)
                        .into(holder.photo);

            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit mode passes FromEdit as true plus the product as the Product extra. The
                    // add tile below opens the same activity with no extras.
                    context.startActivity(new Intent(context, AddProductActivity.class)
                            .putExtra("FromEdit",true)
                            .putExtra("Product",keyProductModels.get(position)));
                }
            });
            holder.photo.setOnClickListener(view -> {
                dialog = new Dialog(context, R.style.BottomSheetDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.layout_image_view);
                dialog.setCancelable(true);
                ImageView imageView = dialog.findViewById(R.id.image);
                ImageView close = dialog.findViewById(R.id.dialog_close);
                Glide.with(context)
                        .load(keyProductModels.get(position).productPhoto)
                        .into(imageView);
                close.setOnClickListener(v12 -> dialog.dismiss());
                // set layout dimensions
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Starts from the dialog window's current attributes and widens only width and
                // height to fill the screen. They are applied to the window after show(), with the
                // keyboard set not to resize it.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                dialog.show();
                dialog.getWindow().setAttributes(params);
            });

        } else {
            MoreVH holder=(MoreVH)viewHolder;
                // The add tile is made visible on each bind and opens AddProductActivity for a new
                // product.
                holder.cardView.setVisibility(View.VISIBLE);
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        context.startActivity(new Intent(context, AddProductActivity.class)
                        );

                    }
                });
            }

        }


    @Override
    public int getItemCount() {
        // One extra slot for the trailing add-new tile: three products give four items, and an
        // empty list gives just the tile.
        return keyProductModels.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last product, position size(), is the add tile; positions 0
        // to size()-1 are products.
        if (position == keyProductModels.size()) {
            return Item_type.MORE.ordinal();
        }
        return Item_type.ITEMS.ordinal();
    }
    class KeyProductVH extends RecyclerView.ViewHolder {
        TextView org_price;
        TextView discount;
        TextView productname;
        ImageView photo,edit;

        public KeyProductVH(ItemKeyProductBinding binding) {
            super(binding.getRoot());
            org_price=binding.productPrice;
            discount=binding.productDiscountPrice;
           productname=binding.productName;
            photo=binding.productImage;
            edit=binding.editOption;
           }
    }
    class MoreVH extends RecyclerView.ViewHolder {
        ImageView cardView;


        public MoreVH(ItemAddNewBinding binding) {
            super(binding.getRoot());
            cardView=binding.imageView2;

        }
    }
    /**
     * Appends to the list the adapter already holds, which is the same list object given to the
     * constructor. Nothing is de-duplicated, so passing the same products twice shows them twice.
     * The add tile stays last because the item count follows the list size.
     */
    public void setUpdate(List<SellerProduct>list){
        keyProductModels.addAll(list);
        notifyDataSetChanged();
    }
}
