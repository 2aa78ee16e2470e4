/*
 * Shows a row of key product images, each captioned from a second list at the same index, and
 * opens a full-screen swipeable dialog when an image is tapped. The two lists are read in parallel
 * by position, and the item count comes from the image list, so the caption list must be at least
 * as long. The dialog reuses both lists through FullScreenImageAdapter and keeps its counter and
 * caption in step with the pager as it scrolls.
 */
package app.ralnolor.customer.ShopDetails.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ralnolor.customer.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class KeyProductsAdapter extends RecyclerView.Adapter<KeyProductsAdapter.KeyProductsViewHolder>{

    Context context;
    List<String> imagearray;
    List<String> Placearray;

    /**
     * Both lists are kept by reference; changes to them show only after the adapter is notified.
     */
    public KeyProductsAdapter(Context c,List<String> ima,List<String> pla) {
        context = c;
        imagearray = ima;
        Placearray = pla;
    }


    public class KeyProductsViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;


        public KeyProductsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView8);
            textView = itemView.findViewById(R.id.textView3);

        }
    }

    @NonNull
    @Override
    public KeyProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView;
        itemView = layoutInflater.inflate(R.layout.key_product_item,parent,false);
        return new KeyProductsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyProductsViewHolder holder, int position) {

        // Images are cached on disk in both original and transformed form, and a blank white
        // drawable stands in while loading and on failure; dontAnimate shows the result with no
        // transition.
        Glide.with(context)
                .load(imagearray.get(position))
                .placeholder(R.drawable.white)
                .error(R.drawable.white)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(holder.imageView);


        holder.textView.setText(Placearray.get(position));


        // A new listener is set on every bind, replacing the one from the view's previous item, so
        // a tap opens the slider at the position bound here.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                imageSliderDialog(position);


            }
        });


    }

    @Override
    public int getItemCount() {
        return imagearray.size();
    }

    /**
     * Builds a new dialog on each call: the pager gets a FullScreenImageAdapter over the same
     * image and caption lists and starts at the tapped index. For example, tapping position 2 of
     * five images shows "3 of 5" with the third caption.
     */
    private void imageSliderDialog(int position) {
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialogStyle);
        dialog.setContentView(R.layout.photo_dialog);
        ExtendedViewPager pager = dialog.findViewById(R.id.view_pager);

        ImageView back = dialog.findViewById(R.id.img_back);
        final TextView txt_num = dialog.findViewById(R.id.txt_num);
        final TextView text_viewProductname = dialog.findViewById(R.id.textplace);
        text_viewProductname.setText(Placearray.get(position));
        FullScreenImageAdapter adapter = new FullScreenImageAdapter(context,imagearray,Placearray);
        pager.setAdapter(adapter);
        txt_num.setText((position+1)+" of " +imagearray.size());
        // setCurrentItem runs after setAdapter because the pager has no pages to move to before
        // that.
        pager.setCurrentItem(position);
        dialog.show();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The counter and caption are updated from onPageScrolled rather than onPageSelected,
        // using the index the pager reports as the first visible page.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                txt_num.setText((i+1)+" of "+imagearray.size());
                text_viewProductname.setText(Placearray.get(i));
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


}
