/*
 * Binds the activity_home layout to typed, final fields. inflate creates the tree and always
 * finishes in bind, which looks up seventeen children by id in a fixed order and stops at the
 * first one that is absent. One child, content, is an included layout: bind hands its view to
 * DashboardContentBinding.bind and stores the nested binding rather than the raw view. Every other
 * child is stored as the widget type it was found as. The outer CoordinatorLayout is kept
 * privately and returned by getRoot.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.ralnolor.customer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named exactly like the layout id MainViewpagerLayout, capital letter included, because that id
   * is the one bind looks up.
   */
  @NonNull
  public final ConstraintLayout MainViewpagerLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardviewSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsToolbar;

  /**
   * Holds a nested binding, not a view; the views inside the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final DashboardContentBinding content;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView notifCount;

  /**
   * Typed only as View, so any widget class under notifCountBack satisfies bind, but callers need
   * a cast to use anything beyond plain View methods.
   */
  @NonNull
  public final View notifCountBack;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbar3;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after all seventeen lookups and the nested bind
   * have succeeded.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout MainViewpagerLayout, @NonNull AppBarLayout appbar,
      @NonNull CardView cardviewSearch, @NonNull CollapsingToolbarLayout collapsToolbar,
      @NonNull DashboardContentBinding content, @NonNull EditText edtSearch,
      @NonNull ImageView filter, @NonNull ImageView home, @NonNull ImageView imgSearch,
      @NonNull ImageView menu, @NonNull TextView notifCount, @NonNull View notifCountBack,
      @NonNull ImageView notification, @NonNull TabLayout tab, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbar3, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.MainViewpagerLayout = MainViewpagerLayout;
    this.appbar = appbar;
    this.cardviewSearch = cardviewSearch;
    this.collapsToolbar = collapsToolbar;
    this.content = content;
    this.edtSearch = edtSearch;
    this.filter = filter;
    this.home = home;
    this.imgSearch = imgSearch;
    this.menu = menu;
    this.notifCount = notifCount;
    this.notifCountBack = notifCountBack;
    this.notification = notification;
    this.tab = tab;
    this.toolbar = toolbar;
    this.toolbar3 = toolbar3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so inflate returns the inflated
    // CoordinatorLayout rather than the parent; the manual addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.MainViewpagerLayout;
      // The generic findViewById takes its type from the variable, so a view with this id but of
      // another class throws ClassCastException here rather than being reported as missing.
      ConstraintLayout MainViewpagerLayout = rootView.findViewById(id);
      if (MainViewpagerLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardview_Search;
      CardView cardviewSearch = rootView.findViewById(id);
      if (cardviewSearch == null) {
        break missingId;
      }

      id = R.id.collaps_toolbar;
      CollapsingToolbarLayout collapsToolbar = rootView.findViewById(id);
      if (collapsToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      // Looked up as a plain View because only its presence is checked here; the typed lookups
      // inside the included layout happen in DashboardContentBinding.bind.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Runs partway through the sequence, so the included layout is bound before edt_search and
      // the later ids are checked.
      DashboardContentBinding binding_content = DashboardContentBinding.bind(content);

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.notifCount;
      TextView notifCount = rootView.findViewById(id);
      if (notifCount == null) {
        break missingId;
      }

      id = R.id.notifCountBack;
      // Any widget class carrying this id passes, since the variable is typed only as View.
      View notifCountBack = rootView.findViewById(id);
      if (notifCountBack == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      ConstraintLayout toolbar3 = rootView.findViewById(id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a CoordinatorLayout; any other root
      // type throws ClassCastException even when every child was found.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, MainViewpagerLayout, appbar,
          cardviewSearch, collapsToolbar, binding_content, edtSearch, filter, home, imgSearch, menu,
          notifCount, notifCountBack, notification, tab, toolbar, toolbar3, viewpager);
    }
    // The lookup order decides which id is reported. For example, if both appbar and tab are
    // absent, the message names appbar, as "app.ralnolor.customer:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
