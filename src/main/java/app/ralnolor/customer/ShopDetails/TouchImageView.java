package app.ralnolor.customer.ShopDetails;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The full-screen gallery image: it fits the view, zooms with a pinch up to MAX_ZOOM times and,
 * while zoomed, pans with one finger within the image's edges.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // a pinch is never a page turn
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int index = 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && zoom > 1f) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInBounds();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // go on from a finger that stays down
                index = event.getActionIndex() == 0 ? 1 : 0;
                break;
        }
        last.set(event.getX(index), event.getY(index));
        return true;
    }

    /**
     * True while zoomed with image beyond the view's edge on that side: negative for the left,
     * positive for the right.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF image = imageRect();
        return image != null && (direction < 0 ? image.left < -1f : image.right > getWidth() + 1f);
    }

    /** Shows the whole image centred, unzoomed. */
    private void fit() {
        // the super constructor may set an image before this class's fields exist
        if (matrix == null || getWidth() == 0) {
            return;
        }
        matrix.reset();
        RectF image = imageRect();
        if (image != null) {
            matrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        zoom = 1f;
        setImageMatrix(matrix);
    }

    /** Centres the image along a side where it is smaller than the view, else closes any gap. */
    private void keepInBounds() {
        RectF image = imageRect();
        if (image == null) {
            return;
        }
        matrix.postTranslate(correction(image.left, image.right, getWidth()),
                correction(image.top, image.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float correction(float start, float end, int size) {
        if (end - start <= size) {
            return (size - start - end) / 2;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    /** Where the image is drawn in the view, or null when there is none or it has no size. */
    private RectF imageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
