package app.ralnolor.customer.ShopDetails.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ralnolor.customer.ShopDetails.TouchImageView;

/**
 * The photo dialog's pager: a drag over a zoomed image pans the image, and turns the page only
 * once the image's edge is reached.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View view, boolean checkView, int dx, int x, int y) {
        if (view instanceof TouchImageView) {
            return ((TouchImageView) view).canScrollHorizontally(-dx);
        }
        return super.canScroll(view, checkView, dx, x, y);
    }
}
