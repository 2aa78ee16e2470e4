/*
 * Lists a shop's offers and loads more pages as the user scrolls down. In the customer flow,
 * chosen by a true FromCustomer extra, pages come from getShopOffers; otherwise they come from
 * getSellerOffers. onCreate builds the binding, view model and adapter, and each onResume then
 * requests page 1, observes the returned LiveData and replaces the scroll listener. The observer
 * and the scroll listener share CURRENTPAGE, hasReachedEnd and mIsLoading. The listener sets
 * mIsLoading and advances the page, while the observer records the page numbers and clears the
 * flag.
 */
package app.ralnolor.customer.offersList;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.api.Model.OfferListResponse;
import app.ralnolor.customer.api.Model.SellerOffer;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityOffersDetailBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import java.util.ArrayList;

public class OffersListActivity extends AppCompatActivity {

    ActivityOffersDetailBinding binding;
    MainViewModel viewModel;
    ArrayList<SellerOffer> offerArrayList;
    OfferListAdapter offersAdapter;
    String shopID = "";
    String userID = "";
    /**
     * CURRENTPAGE holds the page last received and is the base for the next request; LASTPAGE is
     * stored from each response.
     */
    Integer CURRENTPAGE = 0, LASTPAGE = 0;
    /**
     * Becomes true once currentPage reaches lastPage or a null response arrives; while it is true,
     * scrolling requests no more pages.
     */
    private Boolean hasReachedEnd = false;
    /**
     * Starts true so that scrolling cannot request a page before the first response arrives; the
     * observer sets it false after each non-empty page.
     */
    private boolean mIsLoading = true;
    boolean fromCustomer = false;

    LinearLayoutManager offerLayoutManager;
    MutableLiveData<OfferListResponse> offersLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOffersDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        if (getIntent().hasExtra("FromCustomer")) {
            // Without this extra, the activity stays in the seller flow.
            fromCustomer = getIntent().getBooleanExtra("FromCustomer", false);
        }

        // Falls back to an empty string when no user id is stored.
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        if (fromCustomer) {//from customer flow we get shop id from intent
            shopID = getIntent().getStringExtra("SHOP_ID");
        } else {//from seller flow we get shop id from shared preferences
            shopID = new SharedPreferenceHelper(OffersListActivity.this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");
        }

        offerLayoutManager = new LinearLayoutManager(OffersListActivity.this);
        binding.recyclerView.setLayoutManager(offerLayoutManager);

        // The adapter is created here, but it is attached to the RecyclerView only when a response
        // arrives.
        offersAdapter = new OfferListAdapter(OffersListActivity.this, fromCustomer);
        binding.toolbar.appbarBackbutton.setOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from AddOffersActivity requests page 1 again.
        if (fromCustomer) {
            getShopOffers();
        }
        else {
            getOffers();
        }

    }


    private void getShopOffers() {
        // The first request asks for page 1 with no LiveData and false; the returned LiveData is
        // kept in offersLiveData, and the scroll listener passes that same object back with each
        // later page number.
        offersLiveData = viewModel.getShopOffers(userID, shopID, 1, null, false);
        offersLiveData.observe(this, new Observer<OfferListResponse>() {
            @Override
            public void onChanged(OfferListResponse offerListResponse) {
                binding.recyclerView.setAdapter(offersAdapter);

                // A null response shows an empty list and marks the end, so no further pages are
                // requested.
                if (offerListResponse == null) {
                    offerArrayList = new ArrayList<>();
                    offersAdapter.setList(offerArrayList);
                    hasReachedEnd = true;
                    offersAdapter.setProgress(false);
                } else if (offerListResponse.data == null || offerListResponse.data.isEmpty()) {
                    // When there are no offers, the list is hidden, and the page numbers and flags
                    // keep their previous values.
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    offerArrayList = new ArrayList<>();
                    // Only this response's data goes into the new list, which then replaces the
                    // adapter's list.
                    offerArrayList.addAll(offerListResponse.data);
                    Log.e("TAG", "onCreateView: " + offersAdapter.getList().size() + " : " + offerArrayList.size());
                    CURRENTPAGE = offerListResponse.currentPage;
                    LASTPAGE = offerListResponse.lastPage;

                    // For example, currentPage 1 with lastPage 3 leaves paging open, while 3 with
                    // 3 ends it.
                    if (offerListResponse.currentPage < offerListResponse.lastPage) {
                        hasReachedEnd = false;
                    } else {
                        hasReachedEnd = true;
                    }
                    mIsLoading = false;
                    offersAdapter.setProgress(false);
                    offersAdapter.setList(offerArrayList);
                }
            }
        });


        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("tag", "State : " + newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. With 6 rows attached, the first visible row
                // at position 14 and 20 items in total, 6 + 14 >= 20 starts a load.
                if (dy > 0) {
                    int visibleItemCount = offerLayoutManager.getChildCount();
                    int totalItemCount = offerLayoutManager.getItemCount();
                    int pastVisibleItem = offerLayoutManager.findFirstVisibleItemPosition();

                    if ((visibleItemCount + pastVisibleItem) >= totalItemCount && !hasReachedEnd && !mIsLoading) {
                        //Do pagination.. i.e. fetch new data
                        mIsLoading = true;
                        // The loading row is shown and the page number advanced before the
                        // request; the observer clears mIsLoading when a non-empty page arrives.
                        offersAdapter.setProgress(true);
                        CURRENTPAGE = CURRENTPAGE + 1;
                        viewModel.getShopOffers(userID, shopID, CURRENTPAGE, offersLiveData, true);

                    }
                }
            }


        };
        // onResume runs this again, so drop the listener added last time
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }


    /**
     * Seller counterpart of getShopOffers, with the same observer and scroll logic, except that
     * both the first request and later pages go through getSellerOffers.
     */
    private void getOffers() {
        offersLiveData = viewModel.getSellerOffers(userID, shopID, 1, null, false);
        offersLiveData.observe(this, new Observer<OfferListResponse>() {
            @Override
            public void onChanged(OfferListResponse offerListResponse) {
                binding.recyclerView.setAdapter(offersAdapter);

                // Same handling as the customer flow: a null response ends paging with an empty
                // list, empty data hides the list, and otherwise the page replaces the list.
                if (offerListResponse == null) {
                    offerArrayList = new ArrayList<>();
                    offersAdapter.setList(offerArrayList);
                    hasReachedEnd = true;
                    offersAdapter.setProgress(false);
                } else if (offerListResponse.data == null || offerListResponse.data.isEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    offerArrayList = new ArrayList<>();
                    offerArrayList.addAll(offerListResponse.data);
                    Log.e("TAG", "onCreateView: " + offersAdapter.getList().size() + " : " + offerArrayList.size());
                    CURRENTPAGE = offerListResponse.currentPage;
                    LASTPAGE = offerListResponse.lastPage;

                    if (offerListResponse.currentPage < offerListResponse.lastPage) {
                        hasReachedEnd = false;
                    } else {
                        hasReachedEnd = true;
                    }
                    mIsLoading = false;
                    offersAdapter.setProgress(false);
                    offersAdapter.setList(offerArrayList);
                }
            }
        });


        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("tag", "State : " + newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    int visibleItemCount = offerLayoutManager.getChildCount();
                    int totalItemCount = offerLayoutManager.getItemCount();
                    int pastVisibleItem = offerLayoutManager.findFirstVisibleItemPosition();

                    // Same trigger as the customer list: the last row is visible, more pages remain
                    // and no page is being loaded.
                    if ((visibleItemCount + pastVisibleItem) >= totalItemCount && !hasReachedEnd && !mIsLoading) {
                        //Do pagination.. i.e. fetch new data
                        mIsLoading = true;
                        offersAdapter.setProgress(true);
                        CURRENTPAGE = CURRENTPAGE + 1;
                        // Requests the next page into the same offersLiveData that the observer
                        // above watches.
                        viewModel.getSellerOffers(userID, shopID, CURRENTPAGE, offersLiveData, true);

                    }
                }
            }


        };
        // onResume runs this again, so drop the listener added last time
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

}
