/*
 * Binds a shop's products to cards showing the name, the actual and discounted prices in rupees
 * and the product photo. Tapping the photo opens a full-screen image dialog. The card's edit
 * option is hidden on each bind. The dialog field is replaced on every tap, and the close button
 * dismisses the dialog it holds at that moment.
 */
package app.ralnolor.customer.ShopDetails.adapters;

import android.app.Dialog;
import android.content.Context;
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
import app.ralnolor.customer.api.Model.SellerProduct;
import app.ralnolor.customer.databinding.ItemKeyProductBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class ShopProductsAdapter extends RecyclerView.Adapter<ShopProductsAdapter.ViewHolder> {
    List<SellerProduct> keyProductModels;
    Context context;
    Dialog dialog;

    public ShopProductsAdapter(List<SellerProduct> keyProductModels, Context context) {
        this.keyProductModels = keyProductModels;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKeyProductBinding binding = ItemKeyProductBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.productname.setText(keyProductModels.get(position).productName);
        // Both prices are prefixed with "Rs " and shown as stored, so an actual price of 500 and a
        // discount price of 450 display as "Rs 500" and "Rs 450".
        holder.org_price.setText("Rs " +keyProductModels.get(position).actualPrice);
        holder.discount.setText("Rs " +keyProductModels.get(position).discountPrice);
        Glide.with(context).load(keyProductModels.get(position).productPhoto).into(holder.photo);
        holder.edit.setVisibility(View.GONE);
        // Setting the listener on each bind replaces the one left from the view's previous
        // product, and the lambda keeps this bind's position.
        holder.photo.setOnClickListener(view -> {
            dialog = new Dialog(context,R.style.BottomSheetDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.layout_image_view);
            dialog.setCancelable(true);
            ImageView imgProduct,dialog_close;
            imgProduct = dialog.findViewById(R.id.image);
            dialog_close = dialog.findViewById(R.id.dialog_close);

            Glide.with(context)
                    .load(keyProductModels.get(position).productPhoto)
                    .into(imgProduct);

            dialog_close.setOnClickListener(view1 -> dialog.dismiss());

            // Copying the attributes keeps the window's other settings while width and height
            // become MATCH_PARENT; they are set once the dialog is showing.
            WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
            lWindowParams.copyFrom(dialog.getWindow().getAttributes());
            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The window neither resizes nor pans for a soft keyboard.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialog.show();
            dialog.getWindow().setAttributes(lWindowParams);
        });
    }

    @Override
    public int getItemCount() {
        return keyProductModels.size();
    }

    /**
     * Holds the views from ItemKeyProductBinding once per inflated card, so binding does not look
     * them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView org_price;
        TextView discount;
        TextView productname;
        ImageView photo;
        ImageView edit;
        public ViewHolder(ItemKeyProductBinding binding) {
            super(binding.getRoot());
            org_price = binding.productPrice;
            discount = binding.productDiscountPrice;
            productname = binding.productName;
            photo = binding.productImage;
            edit = binding.editOption;
        }
    }
}
