package app.ralnolor.customer.customerRegistration;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.CustomerRegisterResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityCustomerCityChooseBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * First customer registration step: the customer picks a city, either from the places suggested
 * for the typed text or from the device's current location, and it is saved with saveLocation.
 * From registration it moves on to CustomerNameEnter; started with FromEdit=true (from the
 * customer menu) it only saves and finishes.
 */
public class CustomerCityChoose extends AppCompatActivity {
    ActivityCustomerCityChooseBinding binding;
    MainViewModel viewModel;
    String userID = "";
    /**
     * The chosen place; city stays "" until a suggestion or the current location is picked.
     */
    String city = "", lat = "", lng = "";
    Boolean fromEdit = false;
    /**
     * The addresses behind the suggestions shown in textSearch, in the same order as their lines.
     */
    List<Address> addresses = new ArrayList<>();
    List<String> addressLines = new ArrayList<>();
    /**
     * One Geocoder for the screen's look-ups.
     */
    Geocoder geocoder;
    private static final int REQUEST_LOCATION = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerCityChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        fromEdit = getIntent().getBooleanExtra("FromEdit", false);
        geocoder = new Geocoder(this);

        binding.imageBack.setOnClickListener(v -> onBackPressed());
        // The suggestions come from the Geocoder, so the view's own filtering of them is off.
        binding.textSearch.setThreshold(Integer.MAX_VALUE);
        binding.textSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picking a suggestion or the current location writes into the field; that is no
                // new search. Typed text drops the earlier choice.
                if (binding.textSearch.isPerformingCompletion() || s.toString().equals(city)) {
                    return;
                }
                city = "";
                suggestPlaces(s.toString().trim());
            }
        });
        binding.textSearch.setOnItemClickListener((parent, view, position, id) ->
                choose(addresses.get(addressLines.indexOf(parent.getItemAtPosition(position)))));
        binding.currentLoc.setOnClickListener(v -> {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                currentLocation();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            }
        });
        binding.continueBtn2.setOnClickListener(v -> {
            if (city.equals("")) {
                Toast.makeText(this, "Please choose your city", Toast.LENGTH_SHORT).show();
            } else {
                saveLocation();
            }
        });
    }

    /**
     * Asks the Geocoder for the places matching the typed text; from API 33 it answers through a
     * listener, possibly on another thread.
     */
    private void suggestPlaces(String text) {
        if (text.length() < 3) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 5, found -> runOnUiThread(() -> showSuggestions(found)));
        } else {
            try {
                showSuggestions(geocoder.getFromLocationName(text, 5));
            } catch (IOException e) {
                Log.e("tag", "suggestPlaces: " + e.getMessage());
            }
        }
    }

    /**
     * Replaces the suggestions with the found address lines.
     */
    private void showSuggestions(List<Address> found) {
        addresses = found;
        addressLines = new ArrayList<>();
        for (Address address : addresses) {
            addressLines.add(address.getAddressLine(0));
        }
        binding.textSearch.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, addressLines));
        if (!addressLines.isEmpty() && binding.textSearch.getWindowToken() != null) {
            binding.textSearch.showDropDown();
        }
    }

    /**
     * Takes the chosen place; the city is the address's locality, or its first line without one.
     */
    private void choose(Address address) {
        lat = String.valueOf(address.getLatitude());
        lng = String.valueOf(address.getLongitude());
        city = address.getLocality() != null ? address.getLocality() : address.getAddressLine(0);
    }

    /**
     * Chooses the city of the device's last known location, from the first enabled provider that
     * has one.
     */
    private void currentLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : manager.getProviders(true)) {
            location = manager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        List<Address> found = null;
        if (location != null) {
            try {
                found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                Log.e("tag", "currentLocation: " + e.getMessage());
            }
        }
        if (found == null || found.isEmpty()) {
            Toast.makeText(this, "Unable to find your location", Toast.LENGTH_SHORT).show();
            return;
        }
        choose(found.get(0));
        lat = String.valueOf(location.getLatitude());
        lng = String.valueOf(location.getLongitude());
        binding.textSearch.setText(city, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    currentLocation();
                    return;
                }
            }
            Toast.makeText(this, "Please grant location permission", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveLocation() {
        viewModel.saveLocation(userID, lat, lng, city).observe(this, new Observer<CustomerRegisterResponse>() {
            @Override
            public void onChanged(CustomerRegisterResponse customerRegisterResponse) {
                if (!fromEdit) {
                    startActivity(new Intent(CustomerCityChoose.this, CustomerNameEnter.class));
                }
                finish();
            }
        });
    }
}
