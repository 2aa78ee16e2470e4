/*
 * Shows seller offers as RecyclerView rows, optionally followed by one loading row at the end.
 * setList and setProgress control the row count: getItemCount adds progress to the offer count,
 * and getItemViewType marks that extra position as the loading row. Each offer row shows a name, a
 * discount, a photo and a reformatted date range. Tapping the photo opens it in a full-screen
 * dialog. Tapping the edit icon, which is hidden when the adapter is built for customers, opens
 * AddOffersActivity with that offer.
 */
package app.ralnolor.customer.offersList;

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
import app.ralnolor.customer.databinding.ProgressLayoutBinding;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.List;

public class OfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * VIEW_ITEM and VIEW_PROG are the two view types; getItemViewType returns VIEW_PROG only for
     * the position just past the last offer.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Either 0 or 1; it is added to getItemCount, so while it is 1 a loading row follows the
     * offers.
     */
    private int progress = 0;
    private List<SellerOffer> offerList = new ArrayList<>();
    private int checkedPosition = 0;
    boolean fromCutomer = false;
    Dialog dialog;

    public OfferListAdapter(Context context, boolean fromCutomer) {
        this.context = context;
        this.fromCutomer = fromCutomer;

    }

    /**
     * Sets progress to 1 or 0 and redraws the whole list, which adds or removes the trailing
     * loading row.
     */
    public void setProgress(Boolean flag) {
        if (flag) {
            this.progress = 1;
        } else {
            this.progress = 0;
        }

        notifyDataSetChanged();
    }


    public List<SellerOffer> getList() {
        return offerList;
    }


    /**
     * Keeps the caller's list object itself, then clears the loading row; setProgress notifies a
     * second time after notifyDataSetChanged.
     */
    public void setList(List<SellerOffer> offerList) {
        this.offerList = offerList;
        notifyDataSetChanged();
        setProgress(false);
    }


    @Override
    public int getItemViewType(int position) {
        // With three offers, positions 0 to 2 are VIEW_ITEM, and position 3, which exists only
        // while progress is 1, is VIEW_PROG.
        return (offerList.size() == position) ? VIEW_PROG : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new KeyProductVH(ItemOfferBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new MoreVH(ProgressLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == VIEW_ITEM) {

            ((KeyProductVH) holder).offerName.setText(offerList.get(position).offerName);

            // An offerType of "1" shows offerValue as a percentage, as in 10%; every other type
            // shows it prefixed with Rs, as in Rs 10.
            if (offerList.get(position).offerType.equals("1")) {
                ((KeyProductVH) holder).discount.setText(offerList.get(position).offerValue + "%");
            } else {
                ((KeyProductVH) holder).discount.setText("Rs " + offerList.get(position).offerValue);
            }
            Glide.with(context).load(offerList.get(position).offerPhoto).into(((KeyProductVH) holder).photo);

            // The start shows the day and full month, and the end adds the year. The incoming month
            // abbreviations are English, so they are parsed in English on every device.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            // These two output formats use the device's default locale, so the month names shown
            // follow the device language.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM");
            SimpleDateFormat outputFormat1 = new SimpleDateFormat("dd MMMM yyyy");
            try {
                Date date = inputFormat.parse(offerList.get(position).startDate);
                Date date1 = inputFormat.parse(offerList.get(position).endDate);

                String startDate = outputFormat.format(date.getTime());
                String endDate = outputFormat1.format(date1.getTime());
                ((KeyProductVH) holder).offerDate.setText(startDate + " - " + endDate);
            } catch (ParseException e) {
                // If either date fails to parse, offerDate keeps whatever text it already had.
                e.printStackTrace();
            }

            // The flag is the same for every row, so an edit icon hidden here never has to be made
            // visible again.
            if (fromCutomer) {
                ((KeyProductVH) holder).edit.setVisibility(View.GONE);
            }

            ((KeyProductVH) holder).edit.setOnClickListener(view -> {
                // position is the one captured at bind time; the whole SellerOffer goes to
                // AddOffersActivity as the Offer extra, together with FromEdit set to true.
                context.startActivity(new Intent(context, AddOffersActivity.class).putExtra("FromEdit", true).putExtra("Offer", offerList.get(position)));
            });


            ((KeyProductVH) holder).photo.setOnClickListener(view -> {

                // Each photo tap builds a new dialog and stores it in the shared dialog field; the
                // close button dismisses whichever dialog that field holds at the time of the tap.
                dialog = new Dialog(context, R.style.BottomSheetDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.layout_image_view);
                dialog.setCancelable(true);
                ImageView photo = dialog.findViewById(R.id.image);
                ImageView close = dialog.findViewById(R.id.dialog_close);
                Glide.with(context).load(offerList.get(position).offerPhoto).into(photo);
                close.setOnClickListener(v -> {
                    dialog.dismiss();
                });

                // The window's current attributes are copied, widened to fill the screen in both
                // directions, and written back after show().
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

            });
        }

    }

    class KeyProductVH extends RecyclerView.ViewHolder {
        TextView org_price;
        TextView discount;
        TextView offerName;
        ImageView photo, edit;
        TextView offerDate;


        public KeyProductVH(ItemOfferBinding binding) {
            super(binding.getRoot());
            this.org_price = binding.productPrice;
            this.discount = binding.productDiscountPrice;
            this.offerName = binding.productName;
            this.photo = binding.productImage;
            this.offerDate = binding.offerDate;
            this.edit = binding.editOption;
        }

    }

    @Override
    public int getItemCount() {
        // Offer count plus the optional loading row; for example, 5 offers with progress 1 gives
        // 6.
        return offerList.size() + progress;
    }

    /**
     * Holder for the loading row, which has nothing to bind.
     */
    class MoreVH extends RecyclerView.ViewHolder {
        public MoreVH(ProgressLayoutBinding binding) {
            super(binding.getRoot());
        }
    }

}
