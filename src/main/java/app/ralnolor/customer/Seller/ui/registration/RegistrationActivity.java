/*
 * Registers a shop: the user enters a name, picks a location on a map screen and chooses one of
 * three shop types, then the shop is created and its id saved in preferences before moving to the
 * pickup and drop screen. Tapping the location field starts a chain: if GPS is off, location
 * permissions are checked or requested, then a Play services settings check may show a dialog to
 * enable location, and each successful step calls checkGPSEnabled again until the map can open.
 * Results come back through onRequestPermissionsResult and onActivityResult, which branch on two
 * request codes. The fields address, city, lat and lng are filled only by the map result.
 */
package app.ralnolor.customer.Seller.ui.registration;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.PickupAndDrop.PickupAndDrop;
import app.ralnolor.customer.api.Model.CreateShopResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityRegistrationBinding;
import app.ralnolor.customer.map.MapsActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class RegistrationActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    ActivityRegistrationBinding binding;
    MainViewModel viewModel;
    /**
     * 0 means no type chosen yet; the cards set 1 for shop, 2 for home and 3 for office.
     */
    Integer shopType = 0;
    String userId = "", address = "", city = "", lat = "", lng = "";
    /**
     * Request code for the map screen, kept apart from REQUEST_CHECK_SETTINGS so onActivityResult
     * can tell the two results apart.
     */
    int AUTOCOMPLETE_REQUEST_CODE = 1;
    Boolean getLocation = false;

    LocationRequest mLocationRequest;
    /**
     * Used both as the permission request code and as the settings-dialog request code; the two
     * arrive through different callbacks, so they do not clash.
     */
    private static final int REQUEST_CHECK_SETTINGS = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        userId = new SharedPreferenceHelper(RegistrationActivity.this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        binding.backAppBar.imageView15.setVisibility(View.GONE);
        setOnClickListeners();
    }


    /**
     * Highlights a card with an orange background and white icon and text, or resets it to a white
     * background, orange icon and black text.
     */
    private void updateUI(CardView cardView, ImageView imageView, TextView textView, Boolean select) {
        if (select) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.orange));
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.white));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));

        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.white));
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.orange));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
        }
    }

    private void setOnClickListeners() {
        // Field checks run first; a missing shop type is reported only when both fields pass.
        binding.registrationBtn.setOnClickListener(view -> {
            if (validate()) {
                if (shopType != 0) {
                    createShop();
                } else {
                    Toast.makeText(RegistrationActivity.this, "Please choose your shop type", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.locationEditTxt.setOnClickListener(view -> {
            checkGPSEnabled();
        });

        // Each card click restyles all three cards, so exactly one looks selected, and records its
        // type number.
        binding.cardviewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, true);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 2;
            }
        });

        binding.cardviewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, true);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 1;
            }
        });

        binding.cardviewOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, true);
                shopType = 3;
            }
        });

        binding.backAppBar.appbarBackbutton.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Passes longitude before latitude, matching the parameter order of the view model call, plus
     * the city taken from the map result.
     */
    private void createShop() {
        viewModel.createShop(shopType, binding.shopName.getText().toString(), lng, lat, city, userId).observe(this, new Observer<CreateShopResponse>() {
            @Override
            public void onChanged(CreateShopResponse createShopResponse) {

                // The saved shop id is what later screens read under the SHOP_ID key.
                new SharedPreferenceHelper(RegistrationActivity.this).putString(Applitterals.PreferenceKeys.SHOP_ID, createShopResponse.shopId);
                startActivity(new Intent(RegistrationActivity.this, PickupAndDrop.class));
                finish();
            }
        });
    }


    private boolean validate() {

        // Both checks run before either result is examined, so neither is skipped by
        // short-circuiting.
        boolean shopValidate = Util.isNotEmpty(binding.shopName, binding.textInputLayout);
        boolean locationValidate = Util.isNotEmpty(binding.locationEditTxt, binding.locationInputLayout);


        if (!locationValidate) {
            return false;
        }
        return shopValidate;
    }

    /**
     * Entry point of the location chain and also its re-entry point after each successful step.
     */
    private void checkGPSEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider already on, permissions and settings are not checked here and the
        // map opens directly.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps_enabled) {
            // Runtime permissions exist only from API 23, so older versions go straight to the
            // settings check.
            if (Build.VERSION.SDK_INT >= 23) {
                // Both coarse and fine location must already be granted to skip the permission
                // request.
                if (ContextCompat.checkSelfPermission(RegistrationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(RegistrationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    displayLocationSettingsRequest(RegistrationActivity.this);
                } else {
                    Log.e("tag", "onMapReady:Location Permission Request");
                    checkLocationPermission();
                }
            } else {
                displayLocationSettingsRequest(RegistrationActivity.this);
            }

        } else {
            // The map screen returns address, city and coordinates, read in onActivityResult under
            // the same request code.
            startActivityForResult(new Intent(this, MapsActivity.class), AUTOCOMPLETE_REQUEST_CODE);
        }

    }


    //check the location permission
    private void checkLocationPermission() {
        Log.e("tag", "checkLocationPermission: 1 ");
        // Repeats the grant check so this method can be called on its own; only when either
        // permission is missing does it prompt for both.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            displayLocationSettingsRequest(this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CHECK_SETTINGS);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both location permissions granted: go on to the settings check and the map.
        if (requestCode == REQUEST_CHECK_SETTINGS && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            checkGPSEnabled();
        }
    }

    /**
     * Builds a one-off Play services client and asks whether the device settings meet a
     * high-accuracy location request, letting the system offer a dialog to change them.
     */
    private void displayLocationSettingsRequest(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Interval of 10,000 ms with a fastest rate of 5,000 ms; these describe the request being
        // checked, not updates this screen receives.
        mLocationRequest.setInterval(10 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Asks for the enable-location dialog to be shown whenever settings need a change.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // The client was built for this one check.
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        Log.e("tag", "All location settings are satisfied.");
                        getLocation = true;
                        // Settings already fine, so the chain runs again and can reach the map
                        // once GPS reports enabled.
                        checkGPSEnabled();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        Log.e("tag", "Location settings are not satisfied. Show the user a dialog to " +
                                "upgrade location settings ");

                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(RegistrationActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.e("tag", "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.e("tag", "Location settings are inadequate, and cannot be " +
                                "fixed here. Dialog not created.");
                        // No dialog can fix this case, so the chain stops here without notice to
                        // the user.
                        break;

                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            // On cancel the fields keep their old values; only the city is shown in the location
            // field, while the coordinates are kept for createShop.
            if (resultCode == RESULT_OK) {
                address = data.getStringExtra("address");
                city = data.getStringExtra("city");
                lat = data.getStringExtra("Lat");
                lng = data.getStringExtra("Lng");
                binding.locationEditTxt.setText(city);
            }
        }

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The user accepted the settings change, so the chain resumes from the GPS
                    // check.
                    checkGPSEnabled();
                    Log.e("tag", "User agreed to make required location settings changes.");
                    break;
                case Activity.RESULT_CANCELED:
                    Log.e("tag", "User chose not to make required location settings changes.");
                    // A refusal shows a dialog whose OK button runs the settings check again, so
                    // the prompt repeats until the user agrees or leaves.
                    new AlertDialog.Builder(this).setTitle("Location Permission Needed")
                            .setMessage("This app needs the Location permission, please enable the gps for better use.")
                            .setPositiveButton("OK", (dialogInterface, i) -> displayLocationSettingsRequest(this)).create().show();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Left empty; the location chain reacts only to the settings result callback.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }


}
