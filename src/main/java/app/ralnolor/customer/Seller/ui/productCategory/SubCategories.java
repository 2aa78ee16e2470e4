/*
 * Lists the sub-categories of one main category for the current user and lets the seller pick any
 * number of them. The fetched list is the shared state: matches with the incoming selection are
 * flagged here, the adapter flips the same flags on tap, and the confirm button rebuilds the
 * selection from those flags. When opened for editing, the chosen ids are sent to the server and
 * the screen closes once it reports success. Otherwise the selection goes back to the caller as
 * the activity result.
 */
package app.ralnolor.customer.Seller.ui.productCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.GetProductServiceCatResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivitySubCategoriesBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SubCategories extends AppCompatActivity {
    ActivitySubCategoriesBinding binding;
    MainViewModel viewModel;
    /**
     * Empty strings stay in place when an extra or preference is missing, so the fetch and update
     * calls still get non-null arguments.
     */
    String mainCatName = "", mainCatID = "", userID = "", shopID = "";
    boolean fromEdit = false;
    /**
     * Holds the models whose isSelected flags decide the final selection; the adapter shares this
     * same list object.
     */
    List<GetProductServiceCatResponse> fetchedSubCatModels = new ArrayList<>();
    /**
     * Starts as the caller's previous selection, used only to pre-flag matching rows, and is later
     * rebuilt from the flags on confirm.
     */
    ArrayList<GetProductServiceCatResponse> selectedItems = new ArrayList<>();
    ArrayList<String> selectedSubCatIds = new ArrayList<>();
    int intentValue = 0;
    SubCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");

        binding.backAppBar.imageView15.setVisibility(View.GONE);

        // The category name is read only together with its id, so without this extra the app bar
        // title stays empty.
        if (getIntent().hasExtra("BusinessCategoryID")) {
            mainCatID = getIntent().getExtras().getString("BusinessCategoryID");
            mainCatName = getIntent().getExtras().getString("BusinessCategoryName");
        }
        if (getIntent().hasExtra("ProductCatList")) {
            // May leave selectedItems null if the extra exists but holds null, which the later
            // null checks allow for.
            selectedItems = (ArrayList<GetProductServiceCatResponse>) getIntent().getExtras().getSerializable("ProductCatList");
        }
        if (getIntent().hasExtra("FromEdit")) {
            fromEdit = getIntent().getBooleanExtra("FromEdit", false);
        }

        binding.backAppBar.appbarText.setVisibility(View.VISIBLE);
        binding.backAppBar.appbarText.setText(mainCatName);

        // Called once here; the observer fires again whenever the view model publishes a new list.
        getSubCatList();

        binding.btnCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seletedSubsToParent();

            }
        });

        binding.backAppBar.appbarBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void getSubCatList() {
        viewModel.getProductCategories(userID,mainCatID).observe(this, new Observer<List<GetProductServiceCatResponse>>() {
            @Override
            public void onChanged(List<GetProductServiceCatResponse> subCatModels) {
                // A null or empty response hides the list and shows the empty-state view instead.
                if (subCatModels == null || subCatModels.size() == 0) {
                    binding.subCategory.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                } else {
                    binding.subCategory.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    // Flexbox in row direction wraps the category chips onto as many lines as
                    // their widths need.
                    FlexboxLayoutManager manager = new FlexboxLayoutManager(getApplicationContext());
                    manager.setFlexDirection(FlexDirection.ROW);
                    manager.setAlignItems(AlignItems.FLEX_START);
                    binding.subCategory.setLayoutManager(manager);

                    // Keeps a reference to the observed list itself, so flags set below live on
                    // the same objects the adapter shows.
                    fetchedSubCatModels = subCatModels;
                    if (selectedItems != null) {
                        if (!selectedItems.isEmpty()) {
                            // Marks each fetched item whose id equals any previously selected id;
                            // for example fetched ids 4, 7 and 9 with selected 7 flag only the row
                            // with id 7.
                            for (int i = 0; i < fetchedSubCatModels.size(); i++) {
                                for (int j = 0; j < selectedItems.size(); j++) {
                                    if (fetchedSubCatModels.get(i).prodServiceCatId.equals(selectedItems.get(j).prodServiceCatId)) {
                                        fetchedSubCatModels.get(i).isSelected = true;
                                    }
                                }
                            }
                        }
                    }

                    // The adapter gets the same list, so its toggles change the flags this
                    // activity later reads.
                    adapter = new SubCategoryAdapter(fetchedSubCatModels, SubCategories.this);

                    binding.subCategory.setAdapter(adapter);

                    adapter.setItemClickListener(new SubCategoryAdapter.ItemClickListener() {
                        @Override
                        public void OnItemClick(List<GetProductServiceCatResponse> subCatModels) {
                            // Rebinds every row after a toggle; the list passed back is the
                            // adapter's own list, so the reassignment keeps the same reference.
                            adapter.notifyDataSetChanged();
                            fetchedSubCatModels = subCatModels;

                        }
                    });
                }
            }
        });

    }


    private void seletedSubsToParent() {

        // Rebuilt from scratch so that rows the user deselected drop out of the result.
        if (selectedItems == null) selectedItems = new ArrayList<>();
        selectedItems.clear();

        for (int i = 0; i < fetchedSubCatModels.size(); i++) {
            if (fetchedSubCatModels.get(i).isSelected) {
                selectedItems.add(fetchedSubCatModels.get(i));
            }
        }

        // With nothing selected the screen stays open and only a toast is shown.
        if (selectedItems.size() != 0) {
            if(fromEdit) {
                updateProductCat();
            }else {
                // Reuses the launching intent to carry the result, with the list under the same
                // key it was read from.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductCatList", selectedItems);
                intent.putExtras(bundle);

                setResult(RESULT_OK, intent);

                finish();
            }
        } else {
            Toast.makeText(this, "Please select at least one category", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends only the ids, as strings, of the selected categories for this user, shop and main
     * category.
     */
    private void updateProductCat() {

        selectedSubCatIds.clear();
        for(int i = 0; i<selectedItems.size(); i++){
            selectedSubCatIds.add(selectedItems.get(i).prodServiceCatId.toString());
        }

        viewModel.updateProductCategory(userID,shopID,mainCatID,selectedSubCatIds)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A false result leaves the screen open with no message; only true shows
                        // the toast and closes it.
                        if (!aBoolean) return;
                        Toast.makeText(SubCategories.this, "Product Categories Updated Successfully", Toast.LENGTH_SHORT).show();

                        finish();

                    }
                });

    }


}
