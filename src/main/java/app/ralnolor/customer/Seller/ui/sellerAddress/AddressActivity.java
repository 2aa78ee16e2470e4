/*
 * Shows a six-field seller address form that works in two modes. When opened with an "Address"
 * extra and "FromEdit" true, it prefills from that SellerAddress. In that mode, continue sends the
 * field values through MainViewModel.updateShopAddress with the stored user and shop IDs and
 * closes after a true result. Otherwise it may prefill from plain string extras, and continue
 * hands the six values back to the caller as an OK result under the same keys it reads. Both paths
 * run only after validate() passes.
 */
package app.ralnolor.customer.Seller.ui.sellerAddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.SellerAddress;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityAddressBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

public class AddressActivity extends AppCompatActivity {
    ActivityAddressBinding binding;
    MainViewModel viewModel;
    SellerAddress sellerAddress;
    /**
     * Both IDs are read from SharedPreferences in onCreate and fall back to empty strings when
     * nothing is stored; only the update call uses them.
     */
    String userID = "", shopID = "";
    /**
     * fromEdit decides between calling the update API and returning a result on continue, while
     * fromRegisterEdit only controls prefilling from string extras.
     */
    Boolean fromEdit = false, fromRegisterEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The factory gives the view model a MainRepository built on this activity, and the
        // provider keeps the same MainViewModel for this activity across configuration changes.
        viewModel = new ViewModelProvider(AddressActivity.this, new ViewModelFactory(new MainRepository(AddressActivity.this)))
                .get(MainViewModel.class);

        userID = new SharedPreferenceHelper(AddressActivity.this)
                .getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(AddressActivity.this)
                .getString(Applitterals.PreferenceKeys.SHOP_ID, "");

        //get intent
        if (getIntent().hasExtra("Address")) {
            sellerAddress = (SellerAddress) getIntent().getSerializableExtra("Address");
            // "FromEdit" is read only when "Address" is present, so an intent carrying FromEdit
            // without an Address stays in return-result mode.
            fromEdit = getIntent().getBooleanExtra("FromEdit", false);
        }
        if (getIntent().hasExtra("FromRegisterEdit")) {
            fromRegisterEdit = getIntent().getBooleanExtra("FromRegisterEdit", false);
        }
        if (fromRegisterEdit) {
            binding.floorNo.setText(getIntent().getStringExtra("FloorNo"));
            binding.buidingName.setText(getIntent().getStringExtra("BuildingName"));
            binding.roadName.setText(getIntent().getStringExtra("RoadName"));
            binding.area.setText(getIntent().getStringExtra("Area"));
            binding.landmark.setText(getIntent().getStringExtra("LandMark"));
            binding.city.setText(getIntent().getStringExtra("City"));
        }

        // This block runs after the register prefill, so when both flags apply the SellerAddress
        // values overwrite the string extras; note that the city field is filled from cityId.
        if (fromEdit && sellerAddress != null) {
            binding.floorNo.setText(sellerAddress.floorno);
            binding.buidingName.setText(sellerAddress.buildingName);
            binding.roadName.setText(sellerAddress.roadName);
            binding.area.setText(sellerAddress.area);
            binding.landmark.setText(sellerAddress.landmark);
            binding.city.setText(sellerAddress.cityId);
        }

        // for click event of button continue
        binding.addContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    if (fromEdit) {
                        // update address api
                        updateAddress();
                    } else {
                        // send back to register


                        Intent returnIntent = getIntent();

                        // The launching intent is reused as the result, so any extras it arrived
                        // with go back too; putExtras replaces same-named keys, so edited FloorNo,
                        // City and the rest win over the values passed in.
                        Bundle data = new Bundle();
                        data.putString("FloorNo", binding.floorNo.getText().toString());
                        data.putString("BuildingName", binding.buidingName.getText().toString());
                        data.putString("RoadName", binding.roadName.getText().toString());
                        data.putString("Area", binding.area.getText().toString());
                        data.putString("LandMark", binding.landmark.getText().toString());
                        data.putString("City", binding.city.getText().toString());

                        returnIntent.putExtras(data);

                        setResult(RESULT_OK, returnIntent);

                        //Go back to the previous Activity
                        finish();
                    }
                }
            }
        });

        // for back button of activity
        binding.toolbar.appbarBackbutton.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    /**
     * Sends the current field text, not the SellerAddress passed in, and closes the screen once
     * the update succeeds.
     */
    private void updateAddress() {

        // update address api
        viewModel.updateShopAddress(userID, shopID, binding.floorNo.getText().toString(), binding.buidingName.getText().toString(),
                binding.roadName.getText().toString(), binding.area.getText().toString(), binding.landmark.getText().toString(),
                binding.city.getText().toString()).observe(AddressActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result shows the toast and closes the screen; false leaves the form
                // open so the user can try again.
                if (!aBoolean) return;
                Toast.makeText(AddressActivity.this, "Address Updated Successfully", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private boolean validate() {

        boolean isValidate = true;

        // The check is written before "&& isValidate" so it still runs once an earlier field has
        // failed; for example, an empty floorNo sets false, yet buidingName and the later fields
        // are still checked.
        isValidate = Util.isNotEmpty(binding.floorNo, binding.textInputLayout1) && isValidate;
        isValidate = Util.isNotEmpty(binding.buidingName, binding.tf1) && isValidate;
        isValidate = Util.isNotEmpty(binding.roadName, binding.tf3) && isValidate;
        isValidate = Util.isNotEmpty(binding.area, binding.tf4) && isValidate;
        isValidate = Util.isNotEmpty(binding.landmark, binding.tf2) && isValidate;
        isValidate = Util.isNotEmpty(binding.city, binding.tf44) && isValidate;

        // True only when all six fields passed their checks.
        return isValidate;
    }

}
