/*
 * Binds a list of SellerOffer records to offer rows in a RecyclerView. Each row shows the name, a
 * discount formatted by offer type, a photo loaded with Glide, and a date range reformatted from
 * dd-MMM-yyyy. The row's edit icon sends the offer to AddOffersActivity for editing. Tapping the
 * photo opens a full-screen dialog showing the same image. setUpdate swaps in a new list and
 * redraws.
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
import app.ralnolor.customer.Seller.ui.addOffers.AddOffersActivity;
import app.ralnolor.customer.api.Model.SellerOffer;
import app.ralnolor.customer.databinding.ItemOfferBinding;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SellerOffersAdapter extends RecyclerView.Adapter<SellerOffersAdapter.KeyProductVH> {

    /**
     * Backing list, read by position in every bind and replaced wholesale by setUpdate.
     */
    List<SellerOffer> offersModels;
    Context context;
    /**
     * Holds the image dialog opened by the most recent photo tap; the close button's listener
     * dismisses the dialog stored here.
     */
    Dialog dialog;

    public SellerOffersAdapter(List<SellerOffer> offersModels, Context context) {
        this.offersModels = offersModels;
        this.context = context;
    }

    @NonNull
    @Override
    public KeyProductVH onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new KeyProductVH(ItemOfferBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeyProductVH holder, int position) {
        holder.offerName.setText(offersModels.get(position).offerName);
       // offerType "1" marks a percentage offer, so an offerValue of 20 shows as "20%". Any other
       // type is an amount in rupees and shows as "Rs 20".
       if(offersModels.get(position).offerType.equals("1")){
           holder.discount.setText(offersModels.get(position).offerValue+"%");
       }else {
           holder.discount.setText("Rs "+offersModels.get(position).offerValue);
       }
        Glide.with(context)
                .load(offersModels.get(position).offerPhoto)
                .into(holder.photo);

        // The incoming abbreviated month is English; the dates are printed in the device's
        // default locale.
        SimpleDateFormat inFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat outFormat1 = new SimpleDateFormat("dd MMMM");
        SimpleDateFormat outFormat2 = new SimpleDateFormat("dd MMMM yyyy");
        // The start date is shown without its year and the end date with it, joined by " - ". If
        // either string does not match dd-MMM-yyyy, the ParseException is logged and offerDate
        // keeps whatever text it had.
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = inFormat.parse(offersModels.get(position).startDate);
            d2 = inFormat.parse(offersModels.get(position).endDate);
            holder.offerDate.setText(outFormat1.format(d1.getTime())+ " - " +outFormat2.format(d2.getTime()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
holder.edit.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Opens the add-offer screen in edit mode, with FromEdit set to true and the offer object
        // itself passed as the Offer extra.
        context.startActivity(new Intent(context, AddOffersActivity.class)
        .putExtra("FromEdit",true)
        .putExtra("Offer",offersModels.get(position)));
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
                    .load(offersModels.get(position).offerPhoto)
                    .into(imageView);
            close.setOnClickListener(view12 -> dialog.dismiss());

            // set layout dimensions
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Starts from the dialog window's current attributes and widens only width and height
            // to fill the screen. They are applied after show(), and the keyboard is set not to
            // resize the window.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialog.show();
            dialog.getWindow().setAttributes(params);
        });
    }

    @Override
    public int getItemCount() {
        return offersModels.size();
    }

    /**
     * Caches the row's views from the generated binding so each bind reads fields instead of
     * looking views up again.
     */
    static class KeyProductVH extends RecyclerView.ViewHolder {
        TextView org_price,offerDate;
        TextView discount;
        TextView offerName;
        ImageView photo,edit;

        public KeyProductVH(ItemOfferBinding binding) {
            super(binding.getRoot());
            org_price=binding.productPrice;
            discount=binding.productDiscountPrice;
            offerName=binding.productName;
            photo=binding.productImage;
            offerDate=binding.offerDate;
            edit=binding.editOption;


        }
    }

    /**
     * Swaps in the new list instead of merging it and redraws every row, since no per-item change
     * is computed.
     */
    public void setUpdate(List<SellerOffer>list){
        this.offersModels=list;
        notifyDataSetChanged();
    }
}
