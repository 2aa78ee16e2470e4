/*
 * Lets the user pick one business category from a wrapping list and either saves it to the shop or
 * returns it to the calling screen. onCreate reads the user and shop IDs and the launch extras,
 * then loads one of two lists: categories filtered by a shop type, or the user's categories. Each
 * list loader picks a preselected entry into categoryModel, and item taps replace it. The select
 * button then acts on whatever categoryModel holds at that moment. It either sends an update and
 * closes after success, or sets an OK result carrying the category's id and name.
 */
package app.ralnolor.customer.Seller.ui.businessCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.GetBusinessCatResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityPickupAndDrop2Binding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class PickupAndDrop2 extends AppCompatActivity {

    ActivityPickupAndDrop2Binding binding;
    BusinessCategoryAdapter adapter;
    MainViewModel viewModel;
    /**
     * selectedCatId holds the id to preselect, taken from the "BusinessCatId" extra; it can become
     * null if an extra exists without that key.
     */
    String userID = "", shopID = "", selectedCatId =  "";
    /**
     * The current choice is null until a list arrives, and the select button does nothing while it
     * is null.
     */
    GetBusinessCatResponse categoryModel;
    boolean fromEdit = false;
    boolean fromFilter = false;
    Integer shopType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityPickupAndDrop2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        userID = new SharedPreferenceHelper(PickupAndDrop2.this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(PickupAndDrop2.this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");

        binding.backAppBar.imageView15.setVisibility(View.GONE);
        binding.backAppBar.appbarText.setVisibility(View.VISIBLE);
        binding.backAppBar.appbarText.setText("Categories");

        // Edit mode has priority over filter mode in both the select handler and the list loaders,
        // so a launch carrying both flags saves instead of returning a result.
        if (getIntent().hasExtra("FromEdit")) {
            fromEdit = getIntent().getBooleanExtra("FromEdit", false);
            selectedCatId = getIntent().getStringExtra("BusinessCatId");
        }

        if (getIntent().hasExtra("FromFilter")) {
            fromFilter = getIntent().getBooleanExtra("FromFilter", false);
            shopType = getIntent().getIntExtra("BusinessType", 0);
        }

        // In filter mode with a shop type of 0 no list is requested, so categoryModel stays null
        // and the select button has no effect.
        if (fromFilter) {
            if (getIntent().hasExtra("BusinessCatId")) {
                selectedCatId = getIntent().getStringExtra("BusinessCatId");
            }

            if (shopType != 0 && shopType != null) {
                getFilterBusinessCat();
            }
        } else {
            getCategoryList();
        }

        binding.backAppBar.appbarBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.mainCatSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before any list has loaded, or when the list was empty, is ignored.
                if (categoryModel != null) {
                    if (fromEdit) {
                        updateBusinessCat();
                    } else {
                        if (fromFilter) {
                            // Both branches reuse the launching intent, so the caller gets back
                            // its own extras plus "BCatId" and "BCatName".
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("BCatId", categoryModel.businessCatId);
                            bundle.putString("BCatName", categoryModel.categoryName);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("BCatId", categoryModel.businessCatId);
                            bundle.putString("BCatName", categoryModel.categoryName);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }
        });
    }

    private void getFilterBusinessCat() {
        // Each emission from the LiveData rebuilds the layout manager and adapter, so a refreshed
        // list replaces the old one on screen.
        viewModel.getFilterBusinessCategories(shopType).observe(this, new Observer<List<GetBusinessCatResponse>>() {
            @Override
            public void onChanged(List<GetBusinessCatResponse> getBusinessCatResponses) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setAlignItems(AlignItems.FLEX_START);
                // The layout manager is attached before the empty check, so the recycler view
                // still gets a layout even when there is nothing to show.
                binding.recyclerView.setLayoutManager(layoutManager);
                // No categories for this type: nothing to show or select.
                if (getBusinessCatResponses.isEmpty()) return;
                // Preselection looks for the entry whose id matches selectedCatId. For example,
                // with ids "7" and "9" and a selected id of "9", the second entry is chosen. A
                // selected id of "4" finds nothing, and the fallback below takes "7".
                if (fromEdit) {
                    for (int i = 0; i < getBusinessCatResponses.size(); i++) {
                        if (getBusinessCatResponses.get(i).businessCatId.equals(selectedCatId)) {
                            categoryModel = getBusinessCatResponses.get(i);
                            break;
                        }
                    }
                } else {
                    if (fromFilter) {
                        // Without a remembered id, filter mode starts on the first entry.
                        if (selectedCatId != null  && !selectedCatId.equals("")){
                            for (int i = 0; i < getBusinessCatResponses.size(); i++) {
                                if (getBusinessCatResponses.get(i).businessCatId.equals(selectedCatId)) {
                                    categoryModel = getBusinessCatResponses.get(i);
                                    break;
                                }
                            }
                        } else {
                            categoryModel = getBusinessCatResponses.get(0);
                        }
                    } else {
                        categoryModel = getBusinessCatResponses.get(0);
                    }
                }
                // Covers a selected id that is missing from the list or null, since equals(null)
                // is false. A categoryModel left over from an earlier emission is kept here rather
                // than reset.
                if (categoryModel == null) {
                    categoryModel = getBusinessCatResponses.get(0);
                }
                // The adapter receives the chosen category's name, not its id, to mark the
                // preselected item.
                adapter = new BusinessCategoryAdapter(getBusinessCatResponses, getApplicationContext(), categoryModel.categoryName);
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BusinessCategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(GetBusinessCatResponse item, int position) {
                        // A tap only changes the in-memory choice; nothing is saved or returned
                        // until the select button is pressed.
                        categoryModel = item;
                    }
                });
            }
        });
    }

    /**
     * Uses the user and shop IDs read from preferences, which may be empty strings. The toast
     * shows and the screen closes once the update succeeds, and no result is set.
     */
    private void updateBusinessCat() {
        viewModel.updateBusinessCategory(userID,shopID,categoryModel.businessCatId).observe(PickupAndDrop2.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result is dropped silently, leaving the screen open so the user can
                // press select again, which sends a new update request.
                if (!aBoolean) return;
                Toast.makeText(PickupAndDrop2.this, "Business Category Updated", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void getCategoryList() {
        // Requested by user ID; this loader runs only when the screen was not opened in filter
        // mode.
        viewModel.getBusinessCategories(userID).observe(PickupAndDrop2.this, new Observer<List<GetBusinessCatResponse>>() {
            @Override
            public void onChanged(List<GetBusinessCatResponse> getBusinessCatResponses) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setAlignItems(AlignItems.FLEX_START);
                binding.recyclerView.setLayoutManager(layoutManager);
                // Same steps as the filter loader: attach the flex layout, stop on an empty list,
                // preselect, then bind the adapter.
                if (getBusinessCatResponses.isEmpty()) return;
                if (fromEdit) {
                    for (int i = 0; i < getBusinessCatResponses.size(); i++) {
                        if (getBusinessCatResponses.get(i).businessCatId.equals(selectedCatId)) {
                            categoryModel = getBusinessCatResponses.get(i);
                            break;
                        }
                    }
                } else {
                    // Because this loader runs only when fromFilter is false, this branch never
                    // runs here, and outside edit mode the first entry is chosen.
                    if (fromFilter) {
                        if (selectedCatId != null  && !selectedCatId.equals("")){
                            for (int i = 0; i < getBusinessCatResponses.size(); i++) {
                                if (getBusinessCatResponses.get(i).businessCatId.equals(selectedCatId)) {
                                    categoryModel = getBusinessCatResponses.get(i);
                                    break;
                                }
                            }
                        } else {
                            categoryModel = getBusinessCatResponses.get(0);
                        }
                    } else {
                        categoryModel = getBusinessCatResponses.get(0);
                    }
                }
                // Same fallback as in the filter loader: an unmatched or null selected id leaves
                // the first entry chosen.
                if (categoryModel == null) {
                    categoryModel = getBusinessCatResponses.get(0);
                }
                // Rebinding replaces the previous adapter and its click listener, so only the
                // newest list's taps update categoryModel.
                adapter = new BusinessCategoryAdapter(getBusinessCatResponses, getApplicationContext(), categoryModel.categoryName);
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BusinessCategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(GetBusinessCatResponse item, int position) {
                        categoryModel = item;
                    }
                });
            }
        });
    }
}
