/*
 * Shows GalleryTemp items as a grid of image cells: each cell loads the item's Uri with Glide over
 * a placeholder and shows the selection overlay only when is_selected is true. A tap on a local
 * item flips is_selected in the shared list and rebinds only that cell. The owning screen later
 * reads the same flags to delete or upload.
 */
package app.ralnolor.customer.Seller.ui.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.model.GalleryTemp;
import app.ralnolor.customer.databinding.ItemLocalImagesBinding;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Gallery images. An item whose is_selected is null is a saved image and only shows; a local
 * image (false or true) toggles its selection, shown by the overlay, when tapped.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryVH> {

    /**
     * This is the caller's list, kept by reference: the owning activity adds, removes and clears
     * entries in it and must notify the adapter after each change.
     */
    List<GalleryTemp> images;
    Context context;

    public GalleryAdapter(List<GalleryTemp> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @NonNull
    @Override
    public GalleryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GalleryVH(ItemLocalImagesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryVH holder, int position) {
        GalleryTemp image = images.get(position);
        Glide.with(context).load(image.getUrl()).placeholder(context.getResources().getDrawable(R.drawable.gallery_ic)).into(holder.binding.galleryImage);
        // Boolean.TRUE.equals keeps a null flag (a saved image) from being unboxed, so saved
        // images never show the overlay.
        holder.binding.selectoverlay.setVisibility(Boolean.TRUE.equals(image.getIs_selected()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (image.getIs_selected() != null) {
                image.setIs_selected(!image.getIs_selected());
                // The position is read when the tap happens, because the bound position can be out
                // of date after items are removed.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class GalleryVH extends RecyclerView.ViewHolder {
        ItemLocalImagesBinding binding;

        public GalleryVH(ItemLocalImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
