/*
 * Runs the seller's shop menu: a profile header reloaded on each resume, plus actions to edit the
 * shop, switch to the customer side, read the how-to screen, change the shop location and log out.
 * Changing location is a chain that keeps returning to checkGPSEnabled. Missing permissions are
 * requested, Play services is asked whether location settings suffice, and the user may be shown
 * the system dialog. Once the GPS provider is on, the map screen opens. Logout goes through a
 * confirmation dialog and a view-model call that, on success, clears stored preferences and
 * restarts at the login screen.
 */
package app.ralnolor.customer.Seller.ui.shopMenu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.editShopProfile.EditShopProfile;
import app.ralnolor.customer.api.Model.ShopProfileResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.databinding.ActivityShopMenuBinding;
import app.ralnolor.customer.databinding.DialogLogoutBinding;
import app.ralnolor.customer.howtoUse.HowToUseRalnolor;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.map.MapsActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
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

public class ShopMenuActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    ActivityShopMenuBinding binding;
    MainViewModel viewModel;
    /**
     * These are read once in onCreate from preferences and are empty strings when not stored.
     * userID and shopID key the profile request; userID and device_token key the logout request.
     */
    String userID = "";
    String shopID = "";
    String device_token = "";
    LocationRequest mLocationRequest;
    /**
     * Request code shared by the permission request and the settings-resolution dialog. Their
     * results arrive in different callbacks, onRequestPermissionsResult and onActivityResult, so
     * the two do not collide.
     */
    private static final int REQUEST_CHECK_SETTINGS = 99;
    Boolean getLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");
        device_token = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.FCID, "");
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imgProf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShopMenuActivity.this, EditShopProfile.class));
            }
        });
        binding.txtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkGPSEnabled();
            }
        });
        binding.txtLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutConfirm();
            }
        });
        // Only turning the switch on acts. It opens the customer home, and finishAffinity closes
        // this activity and those beneath it with the same affinity, so back does not return here.
        // Turning it off does nothing.
        binding.switchUser.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                startActivity(new Intent(this, ActivityHome.class));
                finishAffinity();
            }
        });
        binding.txtHowto.setOnClickListener(view1 -> startActivity(new Intent(this, HowToUseRalnolor.class)));
    }

    /**
     * Entry point of the change-location flow and the place every successful branch returns to.
     * With the GPS provider on, it opens MapsActivity; otherwise it obtains permissions and then
     * runs the location-settings check, whose success calls back here.
     */
    private void checkGPSEnabled() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Runtime permissions exist from API 23, so only there are coarse and fine checked.
            // Both must be granted to skip the request.
            if (Build.VERSION.SDK_INT >= 23) {
                // Do the check for Android M or higher
                final int permissionCheckCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                final int permissionCheckFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionCheckCoarse == PackageManager.PERMISSION_GRANTED
                        && permissionCheckFine == PackageManager.PERMISSION_GRANTED) {
                    displayLocationSettingsRequest(this);
                } else {
                    Log.e("tag", "onMapReady:Location Permission Request");
                    checkLocationPermission();
                }
            } else {
                // Pre-Marshmallow, permissions are granted at install time and dont need to be requested
                displayLocationSettingsRequest(this);
            }
        } else {
            // The map screen gets FromEdit set to true and opens only from this branch, once the
            // GPS provider is enabled.
            startActivity(new Intent(ShopMenuActivity.this, MapsActivity.class)
                    .putExtra("FromEdit", true))
            ;
        }
    }

    //locationPermission Checker
    private void checkLocationPermission() {
        Log.e("tag", "checkLocationPermission: 1 ");
        // Repeats the grant check so the system request is shown only when at least one of the two
        // permissions is missing.
        int permissionCheckCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheckFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheckCoarse == PackageManager.PERMISSION_GRANTED
                && permissionCheckFine == PackageManager.PERMISSION_GRANTED) {
            displayLocationSettingsRequest(this);
        } else {
            // Asks for both location permissions at once; the answer comes to
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CHECK_SETTINGS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults follow the order requested in checkLocationPermission, coarse then fine. If
        // either is denied, nothing further happens and the user must tap change again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both location permissions granted: go on to the settings check and the map.
        if (requestCode == REQUEST_CHECK_SETTINGS && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            checkGPSEnabled();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the header after returning from EditShopProfile or
        // any other screen.
        getUserProfile();
    }

    private void getUserProfile() {
        // Each change fills the header with photo, name and phone and caches userType in
        // preferences. It then picks the location line: a non-empty shopCity shows "You are in
        // <city>", while null or empty shows a prompt to select one.
        viewModel.getShopProfile(userID, shopID).observe(this, new Observer<ShopProfileResponse>() {
            @Override
            public void onChanged(ShopProfileResponse shopProfileResponse) {
                Glide.with(ShopMenuActivity.this)
                        .load(shopProfileResponse.shopPhoto)
                        .placeholder(getResources().getDrawable(R.drawable.gallery_ic))
                        .into(binding.imgProf);
                binding.txtName.setText(shopProfileResponse.shopName);
                binding.txtPhone.setText(shopProfileResponse.mobileNumber);
                new SharedPreferenceHelper(ShopMenuActivity.this)
                        .putInt(Applitterals.PreferenceKeys.User_Type, shopProfileResponse.userType);
                if (shopProfileResponse.shopCity != null && !shopProfileResponse.shopCity.equals(""))
                    binding.txtLoc.setText("You are in " + shopProfileResponse.shopCity);
                else
                    binding.txtLoc.setText("Select your shop city");
            }
        });
    }

    /**
     * Confirmation dialog where only Yes calls logoutApi; either button dismisses the dialog
     * first.
     */
    private void logoutConfirm() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLogoutBinding binding = DialogLogoutBinding.inflate(LayoutInflater.from(this));
        ConstraintLayout view = binding.getRoot();
        TextView btnDialogYes = binding.btnDialogYes;
        TextView btnDialogNo = binding.btnDialogNo;
        btnDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                logoutApi();
            }
        });
        btnDialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void logoutApi() {
        // Only a true result logs out: preferences are cleared, the activity stack is finished and
        // the login screen started. False leaves the user on this screen with preferences intact.
        viewModel.logout(userID, "1", device_token).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    SharedPreferenceHelper.with(ShopMenuActivity.this)
                            .clearPreferences();
                    finishAffinity();
                    startActivity(new Intent(ShopMenuActivity.this, CommonLogin.class));
                }
            }
        });

    }

    /**
     * Empty callbacks of the implemented GoogleApiClient interfaces; the settings check relies on
     * its own result callback instead.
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

    //Location Settings Checker
    private void displayLocationSettingsRequest(Context context) {
        // Builds and connects a fresh client on each call and describes a high-accuracy request
        // every 10 s, with 5 s as the fastest rate. It then asks Play services whether the device
        // settings meet that request.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // The client was built for this one check.
                googleApiClient.disconnect();
                // SUCCESS re-enters checkGPSEnabled, which opens the map if the GPS provider is
                // on. RESOLUTION_REQUIRED shows the system dialog, whose answer reaches
                // onActivityResult under the shared request code. The unavailable case only logs,
                // and any other code does nothing, ending the flow.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i("tag", "All location settings are satisfied.");
                        getLocation = true;
                        checkGPSEnabled();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i("tag", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(ShopMenuActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // If the dialog cannot be launched, only a log line is written and the
                            // flow stops.
                            Log.i("tag", "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i("tag", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startResolutionForResult().
        switch (requestCode) {
            // Only answers to the settings dialog are handled here; other request codes reach
            // super only.
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        checkGPSEnabled();
                        Log.e("tag", "User agreed to make required location settings changes.");
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e("tag", "User chose not to make required location settings changes.");
                        // Declining shows an explanation whose OK runs the settings check again,
                        // which can bring the system dialog back. Closing the alert any other way
                        // ends the flow.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle("Location Permission Needed");
                        alertDialog.setMessage("This app needs the Location permission, please enable the gps for better use.");
                        alertDialog.setPositiveButton("OK", (dialog, which) -> displayLocationSettingsRequest(this));
                        alertDialog.create().show();
                        break;
                }
                break;
        }
    }
}
