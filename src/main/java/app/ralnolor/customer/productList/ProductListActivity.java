/*
 * Shows a shop's products in a two-column grid and loads further pages as the user scrolls to the
 * bottom. A "FromCustomer" extra of true picks the customer path, which takes the shop id from the
 * "SHOP_ID" extra and calls getShopProducts. Otherwise the shop id comes from preferences and
 * getSellerProducts is used. Both paths request page 1 to obtain a LiveData, observe it, and later
 * pass that same LiveData back with the next page number. The observer and the scroll listener
 * share mIsLoading, hasReachedEnd and CURRENTPAGE, so that a new page is requested only after the
 * previous response has arrived and not once the last page is reached.
 */
package app.ralnolor.customer.productList;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.api.Model.ProductListResponse;
import app.ralnolor.customer.api.Model.SellerProduct;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityKeyProductDetailBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import java.util.ArrayList;

public class ProductListActivity extends AppCompatActivity {
    ActivityKeyProductDetailBinding binding;
    MainViewModel viewModel;
    MutableLiveData<ProductListResponse> productsLiveData;
    GridLayoutManager productLayoutManager;
    String shopID = "", userID="";
    /**
     * Default false, so a missing extra opens the seller path.
     */
    boolean fromCustomer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKeyProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        if (getIntent().hasExtra("FromCustomer")){
            fromCustomer = getIntent().getBooleanExtra("FromCustomer",false);
        }
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        if (fromCustomer) {
            // Taken as is, with no default, so it is null when the extra is absent.
            shopID = getIntent().getStringExtra("SHOP_ID");
        } else {
            shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");

        }
        binding.toolbar.appbarText.setText("Products");
        productLayoutManager = new GridLayoutManager(this,2);
        binding.recyclerView.setLayoutManager(productLayoutManager);
        binding.toolbar.appbarBackbutton.setOnClickListener(v -> {
            onBackPressed();
        });
        // Built before loading so the observer, which attaches it to the grid, always has it; the
        // flag also makes it hide edit icons for customers.
        productAdapter = new ProductListAdapter(this, fromCustomer);
        if (fromCustomer){
            getShopProducts();
        } else {
            getProducts();
        }
    }

    /**
     * Starts true, so scrolling cannot request a page until a non-empty page has arrived and
     * cleared it.
     */
    private boolean mIsLoading = true;
    /**
     * Set once a response reports that its current page is not below the last page, or when a
     * response is null.
     */
    private Boolean hasReachedEnd = false;
    ArrayList<SellerProduct> productList;
    ProductListAdapter productAdapter;
    /**
     * Advanced before each extra request and then overwritten by the page number the response
     * reports.
     */
    Integer CURRENTPAGE = 0;
    Integer LASTPAGE = 0;
    private void getShopProducts(){
        // Page 1 with no existing LiveData and false obtains the LiveData that each later page
        // request passes back.
        productsLiveData = viewModel.getShopProducts(userID, shopID, 1, null, false);
        // Each emission, first page or later, rebuilds the list from that response's data alone
        // and hands it to the adapter, so the grid shows the data list of the latest response.
        productsLiveData.observe(this, productListResponse -> {
            binding.recyclerView.setAdapter(productAdapter);
            // A null response empties the grid and stops paging, leaving mIsLoading as it was.
            if (productListResponse == null) {
                productList = new ArrayList<>();
                productAdapter.setList(productList);
                hasReachedEnd = true;
                productAdapter.setProgress(false);
            } else if (productListResponse.data == null || productListResponse.data.isEmpty()){
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                this.productList = new ArrayList<>();
                productList.addAll(productListResponse.data);
                // Logs the adapter's previous item count next to the new count before the swap.
                Log.e("TAG", "onCreateView: " + productAdapter.getList().size() + " : " + productList.size() );
                CURRENTPAGE = productListResponse.currentPage;
                LASTPAGE = productListResponse.lastPage;
                // For example, current page 2 of last page 3 keeps paging open, while 3 of 3
                // closes it.
                if (productListResponse.currentPage < productListResponse.lastPage) {
                    hasReachedEnd = false;
                } else {
                    hasReachedEnd = true;
                }
                // Clearing the flag only here, after a non-empty response, is what allows the next
                // scroll-triggered request.
                mIsLoading = false;
                productAdapter.setProgress(false);
                productAdapter.setList(productList);
            }
        });
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    int visibleItemCount = productLayoutManager.getChildCount();
                    int totalItemCount = productLayoutManager.getItemCount();
                    int pastVisibleItems = productLayoutManager.findFirstVisibleItemPosition();
                    // True once the last item is on screen. For example, first visible position 6
                    // plus 4 visible children reaches a total of 10; the total includes the
                    // loading row while it is shown.
                    if ((pastVisibleItems + visibleItemCount) >= totalItemCount) {
                        // The flag is set before the request, so scroll events during the wait do
                        // nothing.
                        if (!hasReachedEnd && !mIsLoading) {
                            mIsLoading = true;
                            // Shows the trailing loading row until the response arrives and the
                            // adapter's list is replaced.
                            productAdapter.setProgress(true);
                            CURRENTPAGE = CURRENTPAGE+1;
                            viewModel.getShopProducts(userID, shopID, CURRENTPAGE,productsLiveData, true);
                        }
                    }
                }
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Same flow as getShopProducts, but it calls getSellerProducts with the shop id taken from
     * preferences.
     */
    private void getProducts(){
        productsLiveData = viewModel.getSellerProducts(userID, shopID, 1, null, false);
        // As on the customer path, each emission replaces the shown list with this response's
        // data; null stops paging and empty data hides the grid.
        productsLiveData.observe(this, productListResponse -> {
            binding.recyclerView.setAdapter(productAdapter);
            if (productListResponse == null) {
                productList = new ArrayList<>();
                productAdapter.setList(productList);
                hasReachedEnd = true;
                productAdapter.setProgress(false);
            } else if (productListResponse.data == null || productListResponse.data.isEmpty()){
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                this.productList = new ArrayList<>();
                productList.addAll(productListResponse.data);
                Log.e("TAG", "onCreateView: " + productAdapter.getList().size() + " : " + productList.size() );
                CURRENTPAGE = productListResponse.currentPage;
                LASTPAGE = productListResponse.lastPage;
                if (productListResponse.currentPage < productListResponse.lastPage) {
                    hasReachedEnd = false;
                } else {
                    hasReachedEnd = true;
                }
                mIsLoading = false;
                productAdapter.setProgress(false);
                productAdapter.setList(productList);
            }
        });
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) {
                    int visibleItemCount = productLayoutManager.getChildCount();
                    int totalItemCount = productLayoutManager.getItemCount();
                    int pastVisibleItems = productLayoutManager.findFirstVisibleItemPosition();
                    // Same end-of-list test as the customer path: the first visible position plus
                    // the visible children reaching the item count.
                    if ((pastVisibleItems + visibleItemCount) >= totalItemCount) {
                        if (!hasReachedEnd && !mIsLoading) {
                            mIsLoading = true;
                            productAdapter.setProgress(true);
                            CURRENTPAGE = CURRENTPAGE+1;
                            // Passes the LiveData from the first call back with true, for page
                            // CURRENTPAGE.
                            viewModel.getSellerProducts(userID, shopID, CURRENTPAGE,productsLiveData, true);
                        }
                    }
                }
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);
    }
}
