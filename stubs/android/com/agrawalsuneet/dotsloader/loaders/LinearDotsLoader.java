/*
 * Stand-in for DotsLoader's LinearDotsLoader (com.agrawalsuneet.androidlibs:dotsloader), which no
 * registry serves here; written from the app's use: the root of the loading dialog's layout, on
 * which no member is called.
 */
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view in the place of the animated dots. */
public class LinearDotsLoader extends View {

    public LinearDotsLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
