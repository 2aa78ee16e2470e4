/*
 * Binds a list of products into grid cells and can append one loading row after them. getItemCount
 * adds the progress flag, 0 or 1, to the list size, and getItemViewType treats the position equal
 * to the list size as that row, so the row exists only while progress is 1. Each product cell
 * shows a name, two prices and a photo. Tapping the photo opens a full-screen image dialog, and
 * the edit icon opens AddProductActivity with the product; when the adapter was built for
 * customers, the icon is hidden.
 */
package app.ralnolor.customer.productList;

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
import app.ralnolor.customer.databinding.ItemKeyProductBinding;
import app.ralnolor.customer.databinding.ProgressLayoutBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    /**
     * 0 or 1, added to the item count for the trailing loading row.
     */
    private int progress = 0;
    private final Context context;
    /**
     * Starts empty so counting works before the first setList.
     */
    private List<SellerProduct> productList = new ArrayList<>();
    boolean fromCustomer = false;
    Dialog dialog;

    public ProductListAdapter(Context context, boolean fromCustomer) {
        this.context = context;
        this.fromCustomer = fromCustomer;
    }

    /**
     * Each call redraws the whole list; p must not be null, since it is unboxed.
     */
    public void setProgress(Boolean p){
        if (p){
            this.progress = 1;
        } else {
            this.progress = 0;
        }
        notifyDataSetChanged();
    }

    public List<SellerProduct> getList(){
        return productList;
    }
    /**
     * Keeps the caller's list object itself and always ends with the loading row removed,
     * redrawing the whole list through both notify calls.
     */
    public void setList(List<SellerProduct> productList){
        this.productList = productList;
        notifyDataSetChanged();
        this.setProgress(false);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 10 products with progress 1 give 11 items, and position 10 gets the loading
        // row; with progress 0 no position reaches 10.
        return productList.size() == position ? VIEW_PROG : VIEW_ITEM;
    }

    private int checkedPosition = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new KeyProductVH(ItemKeyProductBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new MoreVH(ProgressLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no binding.
        if (getItemViewType(position) == VIEW_ITEM) {
            KeyProductVH keyProductVH = (KeyProductVH) holder;
            keyProductVH.productname.setText(productList.get(position).productName);
            // Prices get a "Rs " prefix and are otherwise shown as the product holds them.
            keyProductVH.org_price.setText("Rs "+productList.get(position).actualPrice);
            keyProductVH.discount.setText("Rs "+productList.get(position).discountPrice);
            Glide.with(context).load(productList.get(position).productPhoto).into(keyProductVH.photo);
            // The lambda captures this bind's position, so the extra carries whichever product
            // sits at that index in the current list when tapped.
            keyProductVH.edit.setOnClickListener(view -> {
                context.startActivity(new Intent(context, AddProductActivity.class).putExtra("FromEdit", true).putExtra("Product",  productList.get(position)));
            });
            keyProductVH.photo.setOnClickListener(view -> {
                // Each tap builds a new dialog and stores it in the shared field, and its close
                // button then dismisses that dialog.
                dialog = new Dialog(context, R.style.BottomSheetDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.layout_image_view);
                dialog.setCancelable(true);
                ImageView image = dialog.findViewById(R.id.image);
                ImageView close = dialog.findViewById(R.id.dialog_close);
                Glide.with(context).load(productList.get(position).productPhoto).into(image);
                close.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });
                // Window attributes are copied from the dialog, widened to fill the screen, and
                // applied once the dialog is showing.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            });
            // Nothing here makes the icon visible again; it stays shown only in cells built while
            // fromCustomer is false.
            if (fromCustomer){
                keyProductVH.edit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return productList.size() + progress;
    }

    /**
     * Caches the cell's views from its binding so binding does not look them up on each call.
     */
    public class KeyProductVH extends RecyclerView.ViewHolder {
        TextView org_price,discount,productname;
        ImageView photo, edit;
        public KeyProductVH(ItemKeyProductBinding binding) {
            super(binding.getRoot());
            org_price = binding.productPrice;
            discount = binding.productDiscountPrice;
            productname = binding.productName;
            photo = binding.productImage;
            edit = binding.editOption;
        }
    }
    /**
     * Holds the progress layout; nothing is bound into it.
     */
    public class MoreVH extends RecyclerView.ViewHolder{

        public MoreVH(ProgressLayoutBinding binding) {
            super(binding.getRoot());
        }
    }
}
