/*
 * Connects the img_back view of ViewTimingActivity to backPress through a debouncing click
 * listener, searching the window's decor view unless another source view is given. unbind removes
 * that listener and clears both references.
 */
package app.ralnolor.customer.ShopDetails;

import android.view.View;

import app.ralnolor.customer.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewTimingActivity_ViewBinding implements Unbinder {
  private ViewTimingActivity target;

  private View imgBackView;

  public ViewTimingActivity_ViewBinding(ViewTimingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewTimingActivity_ViewBinding(final ViewTimingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backPress'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is already null after the first unbind, a second call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
