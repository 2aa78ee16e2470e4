/*
 * Supplies the pages of a swipeable full-screen image viewer, one page per image path. Each page
 * is a freshly inflated layout whose TouchImageView Glide fills from that path. The inflated root
 * view is itself the page key, so instantiateItem, isViewFromObject and destroyItem all rely on
 * that root being a LinearLayout.
 */
package app.ralnolor.customer.ShopDetails.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.ralnolor.customer.R;
import app.ralnolor.customer.ShopDetails.TouchImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class FullScreenImageAdapter extends PagerAdapter {

    private Context context;
    private List<String> _imagePaths;
    private LayoutInflater inflater;
    List<String> Placearray;

    // constructor
    public FullScreenImageAdapter(Context context,
                                  List<String> imagePaths,List<String> Placearray) {
        this.context = context;
        this._imagePaths = imagePaths;
        this.Placearray = Placearray;

    }

    @Override
    public int getCount() {
        // One page per image path; with an empty list the pager shows no pages.
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imgDisplay;


        // The inflater is fetched again for each page and stored in the field, replacing the
        // previous one.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated unattached so that the page root, not the container, is returned and can serve
        // as the page key.
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image,
                container, false);

        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
       // The placeholder drawable shows until Glide finishes loading the path at this position.
       Glide.with(context)
                    .load(_imagePaths.get(position)).placeholder(R.drawable.haitchgif)
                    .into(imgDisplay);

        container.addView(viewLayout);

        // Returning the root view makes it the key that isViewFromObject compares by identity and
        // that destroyItem later removes.
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
