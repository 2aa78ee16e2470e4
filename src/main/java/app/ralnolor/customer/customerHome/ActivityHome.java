/*
 * Runs the home screen: a paged shop list with search and filter, a banner carousel, a
 * notification count and an app-update prompt. onCreate builds the view model, starts the update
 * check, reads the user ID and loads banners and the first page of shops. getShopList observes a
 * LiveData for page 1, and a scroll listener asks the view model for later pages into that same
 * LiveData, gated by hasReachedEnd and mIsLoading. searchTerm, filterData and the page counters
 * are shared between the search box, the scroll listener and onActivityResult, which restarts the
 * list with the filter returned by FilterActivity.
 */
package app.ralnolor.customer.customerHome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ralnolor.customer.Notification.NotificationActivity;
import app.ralnolor.customer.api.Model.GetBannerResponse;
import app.ralnolor.customer.api.Model.NotificationCountResponse;
import app.ralnolor.customer.api.Model.ShopItem;
import app.ralnolor.customer.api.Model.ShopListResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.requestModels.FilterData;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.customerMenu.UserMenuActivity;
import app.ralnolor.customer.databinding.ActivityHomeBinding;
import app.ralnolor.customer.filter.FilterActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.FirebasePushServices.ForceUpdateChecker;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityHome extends AppCompatActivity implements ForceUpdateChecker.OnUpdateNeededListener {

    ActivityHomeBinding binding;
    MainViewModel viewModel;
    ShopListAdapter shopListAdapter;
    String userID = "";
    /**
     * List last handed to the adapter; each response or cleared search builds a new one instead of
     * changing the old one.
     */
    ArrayList<ShopItem> shopList;
    /**
     * Copy of the latest unfiltered results, put back into the adapter when the search field is
     * emptied.
     */
    ArrayList<ShopItem> mainShopList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    /**
     * Set from each response; the scroll listener pre-increments CURRENTPAGE, so after page 1
     * arrives the next request asks for page 2.
     */
    Integer CURRENTPAGE = 0, LASTPAGE = 0;
    /**
     * True once currentPage is no longer below lastPage or a null response arrives; while true,
     * scrolling loads nothing more.
     */
    private Boolean hasReachedEnd = false;
    /**
     * Starts true so the scroll listener cannot request a page before the first response clears
     * it.
     */
    private boolean mIsLoading = true;
    /**
     * Passed back to the view model for later pages so their results reach the observer set up in
     * getShopList.
     */
    MutableLiveData<ShopListResponse> shopLiveData;
    FilterData filterData;
    String searchTerm = "";
    /**
     * Set on the first timer tick; setUpViewPager schedules the timer only while it is still
     * false.
     */
    boolean viewPagerSet = false;
    Timer timer;
    /**
     * Kept so the next getShopList call can remove it before adding its own.
     */
    ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Request code that onActivityResult checks to recognise the filter screen's result.
     */
    private static final int FILTER = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MainRepository repository = new MainRepository(this);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(repository)).get(MainViewModel.class);

        // The check reports back through onUpdateNeeded, which this activity implements.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

        // Falls back to an empty ID when none is stored; banners and the notification count are
        // both requested with it.
        userID = new SharedPreferenceHelper(ActivityHome.this).getString(Applitterals.PreferenceKeys.USER_ID, "");

        shopListAdapter = new ShopListAdapter(ActivityHome.this);
        layoutManager = new LinearLayoutManager(this);
        binding.content.recShops.setLayoutManager(layoutManager);
        // The first load runs with every filter field null.
        filterData = new FilterData(null, null, null, null, null, null);

        getBanners();
        collapsingstetup();

        // Page 1 with an empty search term, so its results also fill mainShopList.
        getShopList(searchTerm, filterData);


        binding.menu.setOnClickListener(v -> startActivity(new Intent(ActivityHome.this, UserMenuActivity.class)));

        binding.notification.setOnClickListener(v -> startActivity(new Intent(ActivityHome.this, NotificationActivity.class)));

        // Sends the current filter so the filter screen can start from it; the result returns
        // through onActivityResult.
        binding.filter.setOnClickListener(v -> startActivityForResult(new Intent(ActivityHome.this, FilterActivity.class).putExtra("FilterData", filterData), FILTER));

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editText) {

                // Cleared search field restores the unfiltered list
                if (editText.length() == 0) {
                    Log.e("TAG", "onTextChanged: " + mainShopList.size());
                    // Built as a separate list, so later responses that replace shopList leave
                    // mainShopList unchanged.
                    shopList = new ArrayList<>();
                    shopList.addAll(mainShopList);
                    Log.e("TAG", "onTextChanged: " + shopList.size());
                    shopListAdapter.setList(shopList);
                    shopListAdapter.notifyDataSetChanged();
                    // Cleared so later scroll pages are requested without a search term.
                    searchTerm = "";
                    binding.content.recShops.setVisibility(View.VISIBLE);
                    binding.content.noData.setVisibility(View.GONE);
                }
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning false lets other
                // actions get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    searchTerm = binding.edtSearch.getText().toString();
                    getShopList(searchTerm, filterData);
                    return true;
                }
                return false;
            }
        });

        binding.imgSearch.setOnClickListener(view -> {
            searchTerm = binding.edtSearch.getText().toString();
            getShopList(searchTerm, filterData);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the badge is refreshed after the notification
        // screen closes.
        getNotificationCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner timer runs on its own thread, so it stops with the screen.
        if (timer != null) timer.cancel();
    }

    private void getNotificationCount() {
        viewModel.notificationCount(userID).observe(this, new Observer<NotificationCountResponse>() {
            @Override
            public void onChanged(NotificationCountResponse notificationCountResponse) {
                binding.notifCount.setText(notificationCountResponse.notificationCount.toString());
            }
        });
    }

    /**
     * The searchTerm parameter hides the field, so the observer below tests the term this call was
     * made with, and page-loads appended to shopLiveData keep that test.
     */
    private void getShopList(String searchTerm, FilterData filterData) {

        Log.e("TAG", "getShopList:Search " + searchTerm);

        this.filterData = filterData;
        // Asks for page 1 with append false; the last two arguments differ from the scroll
        // listener's call.
        shopLiveData = viewModel.getShopList(
                searchTerm, filterData.lat, filterData.lng, filterData.shopType, filterData.businessCatId
                , 1, null, false);

        shopLiveData.observe(this, new Observer<ShopListResponse>() {
            @Override
            public void onChanged(ShopListResponse shopListResponses) {


                // Reattached on every emission.
                binding.content.recShops.setAdapter(shopListAdapter);

                // A null response empties the list and stops paging; mIsLoading keeps its value.
                if (shopListResponses == null) {
                    shopList = new ArrayList<>();
                    shopListAdapter.setList(shopList);
                    hasReachedEnd = true;
                    shopListAdapter.setProgress(false);
                } else if (shopListResponses.data != null && !shopListResponses.data.isEmpty()) {
                    shopList = new ArrayList<>();
                    shopList.addAll(shopListResponses.data);
                    // Only unfiltered results (empty search parameter) go into mainShopList, which
                    // the cleared-search path restores. Each emission holds every page so far, so
                    // it replaces the copy kept before.
                    if (searchTerm.equals(""))
                        mainShopList = new ArrayList<>(shopListResponses.data);
                    Log.e("TAG", "onCreateView: " + shopListAdapter.getList().size() + " : " + shopList.size());
                    CURRENTPAGE = shopListResponses.currentPage;
                    LASTPAGE = shopListResponses.lastPage;
                    // For example currentPage 2 and lastPage 3 leave more to load, while 3 and 3
                    // end paging.
                    if (shopListResponses.currentPage < shopListResponses.lastPage) {
                        hasReachedEnd = false;
                    } else {
                        hasReachedEnd = true;
                    }

                    mIsLoading = false;
                    shopListAdapter.setProgress(false);
                    shopListAdapter.setList(shopList);
                } else {
                    binding.content.recShops.setVisibility(View.GONE);
                    binding.content.noData.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.emptyShopList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    binding.content.recShops.setVisibility(View.GONE);
                    binding.content.noData.setVisibility(View.VISIBLE);
                } else {
                    binding.content.recShops.setVisibility(View.VISIBLE);
                    binding.content.noData.setVisibility(View.GONE);
                }
            }
        });

        // Loads the next page once the scroll view reaches its bottom. Each search replaces the
        // listener of the one before.
        binding.content.nested.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        binding.content.nested.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // diff is the last child's bottom minus the visible height plus the scroll offset,
                // so it is zero only at the very bottom; with a bottom of 2400, height 1000 and
                // scrollY 1400 it is 0.
                NestedScrollView view = binding.content.nested;
                View viewChild = view.getChildAt(binding.content.nested.getChildCount() - 1);
                int diff = (viewChild.getBottom() - (view.getHeight() + view.getScrollY()));
                if (diff == 0
                        && !hasReachedEnd
                        && !mIsLoading) {

                    // Set before the request so further scroll events at the bottom send no
                    // duplicate request until a response clears it.
                    mIsLoading = true;
                    shopListAdapter.setProgress(true);
                    Log.e("TAG", "onScrollChanged: " + ActivityHome.this.searchTerm);

                    // Reads the fields, not the method's parameters, so the search term and filter
                    // current at scroll time are used; true asks for results to be added to
                    // shopLiveData.
                    viewModel.getShopList(
                            ActivityHome.this.searchTerm, ActivityHome.this.filterData.lat, ActivityHome.this.filterData.lng,
                            ActivityHome.this.filterData.shopType, ActivityHome.this.filterData.businessCatId
                            , ++CURRENTPAGE, shopLiveData, true);
                }
            }
        });

    }

    /**
     * Non-empty banners start the pager; a null or empty list collapses the app bar so no banner
     * area shows.
     */
    private void getBanners() {
        viewModel.getBanners(userID).observe(this, new Observer<List<GetBannerResponse>>() {
            @Override
            public void onChanged(List<GetBannerResponse> bannerResponses) {
                if (bannerResponses != null && !bannerResponses.isEmpty()) {
                    setUpViewPager(bannerResponses);


                } else {
                    binding.appbar.setExpanded(false);
                }
            }
        });
    }

    private void setUpViewPager(List<GetBannerResponse> banners) {
        binding.viewpager.setClipToPadding(false);
        binding.viewpager.setOffscreenPageLimit(0);
        binding.viewpager.setAdapter(new BannerAdapter(ActivityHome.this, banners));
        // The tab strip follows the pager's pages.
        binding.tab.setupWithViewPager(binding.viewpager);

        // Stored so onDestroy can cancel it.
        timer = new Timer();

        // Auto-advances the banner pager every 3 seconds
        if (!viewPagerSet) {
            // First tick at once, then one every 3000 ms; the tick posts to the UI thread because
            // views may only be changed there.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {

                    runOnUiThread(() -> {
                        // The modulo wraps back to the first banner. With 3 banners, item 2
                        // advances to 0. banners is non-empty because getBanners only calls this
                        // when the list has entries.
                        binding.viewpager.setCurrentItem((binding.viewpager.getCurrentItem() + 1) % banners.size());
                        viewPagerSet = true;
                    });


                }
            }, 0, 3000);
        }
    }

    /**
     * Fades the banner pager as the app bar collapses and restores it as the bar expands.
     */
    public void collapsingstetup() {

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                try {
                    // alpha is the collapsed fraction, rounded to two places and inverted; with
                    // range 400 and offset -100 it is 0.25, giving the pager alpha 0.75, and full
                    // collapse gives 0.
                    float alpha = Math.abs(offset) / (float) appBarLayout.getTotalScrollRange();
                    double alphaTrim = (Math.round(alpha * 100.0) / 100.0);
                    binding.viewpager.setAlpha(Math.abs((float) alphaTrim - 1));
                    appBarLayout.setLiftOnScroll(true);


                } catch (Exception ignored) {
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a FILTER result with RESULT_OK changes anything; a cancelled filter screen keeps
        // the current list.
        if (requestCode == FILTER) {
            if (resultCode == RESULT_OK) {

                filterData = (FilterData) data.getSerializableExtra("FilterData");
                // A new filter clears the search term, so page 1 reloads with the filter alone.
                searchTerm = "";
                getShopList("", filterData);

            }
        }
    }


    @Override
    public void onUpdateNeeded(final String updateUrl, boolean forced) {
        // A forced update offers only the Update button; otherwise a No, thanks button just
        // dismisses the dialog.
        if (forced) {
            new AlertDialog.Builder(this)
                    .setTitle("New version available")
                    .setMessage("Please update app to new version to continue.")
                    .setPositiveButton("Update",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    redirectStore(updateUrl);
                                }
                            }).create().show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("New version available")
                    .setMessage("Please update app to new version.")
                    .setPositiveButton("Update",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    redirectStore(updateUrl);
                                }
                            })
                    .setNegativeButton("No, thanks",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
        }

    }

    private void redirectStore(String updateUrl) {
        // Opens updateUrl with whatever app handles the view action, in a new task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
