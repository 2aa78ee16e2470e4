/*
 * RecyclerView adapter for shop rows plus an optional trailing loading row. progress is 0 or 1 and
 * is added to the item count, and the position equal to the list size becomes the loading row.
 * setList swaps in the caller's list and hides the loader, while setProgress lets the home screen
 * show it during a page load. Tapping a shop row opens its detail screen with the shop's ID.
 */
package app.ralnolor.customer.customerHome;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.R;
import app.ralnolor.customer.ShopDetails.ShopDetailActivity;
import app.ralnolor.customer.api.Model.ShopItem;
import app.ralnolor.customer.databinding.LayoutShopItemBinding;
import app.ralnolor.customer.databinding.ProgressLayoutBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Count of loading rows, 0 or 1; with 10 shops and progress 1 there are 11 rows and position
     * 10 is the loader.
     */
    private int progress = 0;

    /**
     * Holds the caller's list itself, not a copy, after setList.
     */
    private List<ShopItem> shopItemList = new ArrayList<>();
    private final Context context;
    private int checkedPosition = 0;

    public ShopListAdapter(Context context) {
        this.context = context;

    }

    public void setProgress(Boolean progress) {
        if (progress)
            this.progress = 1;
        else
            this.progress = 0;
        // Redraws every row, since the row count may have changed by one.
        notifyDataSetChanged();
    }

    public List<ShopItem> getList() {
        return shopItemList;
    }

    public void setList(List<ShopItem> shopItemList) {
        // Both this notify and the one inside setProgress(false) run, so every call ends with the
        // loader hidden.
        this.shopItemList = shopItemList;
        notifyDataSetChanged();
        setProgress(false);
    }

    // The row just past the last item is the loading indicator
    @Override
    public int getItemViewType(int position) {
        return shopItemList.size() == position ? VIEW_PROG : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            LayoutShopItemBinding shopBinding = LayoutShopItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ShopVH(shopBinding);
        } else {
            ProgressLayoutBinding progBinding = ProgressLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MoreVH(progBinding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows have nothing to bind.
        if (getItemViewType(position) == VIEW_ITEM) {
            ShopVH mHolder = (ShopVH) holder;

            mHolder.binding.shopName.setText(shopItemList.get(position).shopName);

            StringBuilder builder = new StringBuilder();
            // Joins category names with ", " and no trailing separator, so A, B, C become "A, B,
            // C"; a null list leaves the text empty.
            if (shopItemList.get(position).prodServiceCatList != null) {
                for (int i = 0; i < shopItemList.get(position).prodServiceCatList.size(); i++) {
                    if (i == shopItemList.get(position).prodServiceCatList.size() - 1) {
                        builder.append(shopItemList.get(position).prodServiceCatList.get(i).catName);
                    } else {
                        builder.append(shopItemList.get(position).prodServiceCatList.get(i).catName);
                        builder.append(", ");
                    }
                }
            }
            mHolder.binding.productCatList.setText(builder);

            mHolder.binding.shopCity.setText(shopItemList.get(position).city);

            // Types 1 and 2 get their own icons; any other value gets the third.
            if (shopItemList.get(position).shopType == 1) {
                mHolder.binding.shopTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.shop_img, null));
            } else if (shopItemList.get(position).shopType == 2) {
                mHolder.binding.shopTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.self_emp, null));
            } else {
                mHolder.binding.shopTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.office_emp, null));
            }

            Glide.with(context).load(shopItemList.get(position).shopPhoto).into(mHolder.binding.shopImage);

            // The closed badge shows only when isOpen is false.
            if (!shopItemList.get(position).isOpen) {
                mHolder.binding.closedStatus.setVisibility(View.VISIBLE);
            } else {
                mHolder.binding.closedStatus.setVisibility(View.GONE);
            }

            // The divider is hidden under the last shop row.
            if (position == shopItemList.size() - 1) {
                mHolder.binding.view.setVisibility(View.GONE);
            } else {
                mHolder.binding.view.setVisibility(View.VISIBLE);
            }

            mHolder.itemView.setOnClickListener(view -> {
                // Uses the position captured when the row was bound to pick the shop ID.
                context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("SHOP_ID", shopItemList.get(position).shopId));
            });

        }

    }

    @Override
    public int getItemCount() {
        // The loading row, when shown, counts as one extra item after the shops.
        return shopItemList.size() + progress;
    }

    public class ShopVH extends RecyclerView.ViewHolder {
        LayoutShopItemBinding binding;

        public ShopVH(LayoutShopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Hosts the loading layout only; nothing is bound to it.
     */
    public class MoreVH extends RecyclerView.ViewHolder {

        public MoreVH(ProgressLayoutBinding binding) {
            super(binding.getRoot());

        }
    }
}
