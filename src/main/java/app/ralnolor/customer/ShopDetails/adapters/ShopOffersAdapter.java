/*
 * Binds a shop's offers to cards showing the name, discount, photo and validity dates, and opens a
 * full-screen image dialog when the photo is tapped. Each bind reads the offer at its position
 * from the list, reparses its start and end dates and attaches a new click listener. The edit
 * option on the card is hidden on every bind. The dialog field holds only the most recently opened
 * dialog, and that is the one the close button dismisses.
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
import app.ralnolor.customer.api.Model.SellerOffer;
import app.ralnolor.customer.databinding.ItemOfferBinding;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.List;

public class ShopOffersAdapter extends RecyclerView.Adapter<ShopOffersAdapter.KeyProductVH> {

    List<SellerOffer> offersModels;
    Context context;
    /**
     * Reassigned on every photo tap; the close listener dismisses whatever dialog this field holds
     * at the moment it is clicked.
     */
    Dialog dialog;

    public ShopOffersAdapter(List<SellerOffer> offersModels, Context context) {
        this.offersModels = offersModels;
        this.context = context;
    }

    @NonNull
    @Override
    public KeyProductVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfferBinding binding = ItemOfferBinding.inflate(LayoutInflater.from(context),parent,false);
        return new KeyProductVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyProductVH holder, int position) {
        holder.offerName.setText(offersModels.get(position).offerName);
        // An offerType of "1" marks a percentage, so a value of 20 shows as "20%"; any other type
        // is a rupee amount and shows as "Rs 20". equals is called on offerType, so it must not be
        // null.
        if (offersModels.get(position).offerType.equals("1")){
            holder.discount.setText(offersModels.get(position).offerValue + "%");
        } else {
            holder.discount.setText("Rs " +offersModels.get(position).offerValue);
        }
        Glide.with(context).load(offersModels.get(position).offerPhoto).into(holder.photo);
        // Dates arrive as dd-MMM-yyyy, with English month abbreviations, so they are parsed in
        // English. The start is shown without its year and the end with it, in the device locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat newFormat = new SimpleDateFormat("dd MMMM");
        SimpleDateFormat newFormatEnd = new SimpleDateFormat("dd MMMM yyyy");
        try {
            Date start = inputFormat.parse(offersModels.get(position).startDate);
            Date end = inputFormat.parse(offersModels.get(position).endDate);
            String startDate = newFormat.format(start.getTime());
            String endDate = newFormatEnd.format(end.getTime());
            holder.offerDate.setText(startDate + " - " + endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The listener captures the position from this bind and loads the same photo again, into
        // the dialog's image view.
        holder.photo.setOnClickListener(view -> {
            dialog = new Dialog(context,R.style.BottomSheetDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.layout_image_view);
            dialog.setCancelable(true);
            ImageView imgOffer,dialog_close;
            imgOffer = dialog.findViewById(R.id.image);
            dialog_close = dialog.findViewById(R.id.dialog_close);

            Glide.with(context)
                    .load(offersModels.get(position).offerPhoto)
                    .into(imgOffer);

            dialog_close.setOnClickListener(view1 -> dialog.dismiss());

            // The window's current attributes are copied and only the size is changed to fill the
            // screen; they are applied after show().
            WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
            lWindowParams.copyFrom(dialog.getWindow().getAttributes());
            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // ADJUST_NOTHING keeps the window from resizing or panning when a soft keyboard
            // appears.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialog.show();
            dialog.getWindow().setAttributes(lWindowParams);
        });
        // Set to GONE on each bind, so these offer cards show no edit option.
        holder.edit.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return offersModels.size();
    }

    static class KeyProductVH extends RecyclerView.ViewHolder{
        TextView org_price;
        TextView discount;
        TextView offerName;
        ImageView photo;
        TextView offerDate;
        ImageView edit;
        public KeyProductVH(ItemOfferBinding binding) {
            super(binding.getRoot());
            org_price = binding.productPrice;
            discount = binding.productDiscountPrice;
            offerName = binding.productName;
            photo = binding.productImage;
            offerDate = binding.offerDate;
            edit = binding.editOption;
        }
    }
}
