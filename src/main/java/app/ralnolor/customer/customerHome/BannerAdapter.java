/*
 * Pager adapter that shows one page per banner, inflating the page layout and loading each entry's
 * bannerImage into it with Glide. The page view itself is returned by instantiateItem as the page
 * key, which isViewFromObject and destroyItem then cast back to ConstraintLayout.
 */
package app.ralnolor.customer.customerHome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import app.ralnolor.customer.R;
import app.ralnolor.customer.api.Model.GetBannerResponse;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    Context context;
    List<GetBannerResponse> images;
    LayoutInflater layoutInflater;

    public BannerAdapter(Context context, List<GetBannerResponse> images) {
        this.context = context;
        this.images = images;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key is the inflated page view, so an identity check is enough; the cast expects the
        // page layout's root to be a ConstraintLayout.
        return view == ((ConstraintLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.view_pager_dashboard_item, container, false);
        ImageView imageView = view.findViewById(R.id.imageView9);
        Glide.with(context).load(images.get(position).bannerImage).into(imageView);
        // The adapter adds the page to the container itself; destroyItem removes it when the pager
        // drops that page.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ConstraintLayout) object);
    }
}
