/*
 * Stand-in for gifview's GifView (com.cunoraz:gifview-library), which no registry serves here;
 * written from the app's use: a view in the splash layout on which no member is called.
 */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view in the place of the animated GIF. */
public class GifView extends View {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
