package app.ralnolor.customer.map;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityMapsBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a shop location from the addresses suggested for the typed text. Started for a result
 * (RegistrationActivity) it returns the place as the String extras "address", "city", "Lat" and
 * "Lng"; started with FromEdit=true (ShopMenuActivity) it saves the place as the shop's city.
 */
public class MapsActivity extends AppCompatActivity {
    ActivityMapsBinding binding;
    MainViewModel viewModel;
    String userID = "", shopID = "";
    Boolean fromEdit = false;
    /**
     * The addresses behind the suggestions, in the same order as their lines.
     */
    List<Address> addresses = new ArrayList<>();
    List<String> addressLines = new ArrayList<>();
    /**
     * One Geocoder for the screen's look-ups.
     */
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");
        fromEdit = getIntent().getBooleanExtra("FromEdit", false);
        geocoder = new Geocoder(this);

        binding.toolbar.appbarBackbutton.setOnClickListener(v -> onBackPressed());
        // The suggestions come from the Geocoder, so the view's own filtering of them is off.
        binding.autoCompleteTextView.setThreshold(Integer.MAX_VALUE);
        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picking a suggestion writes its line into the field; that is no new search.
                if (!binding.autoCompleteTextView.isPerformingCompletion()) {
                    suggestPlaces(s.toString().trim());
                }
            }
        });
        binding.autoCompleteTextView.setOnItemClickListener((parent, view, position, id) ->
                choose(addresses.get(addressLines.indexOf(parent.getItemAtPosition(position)))));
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
        binding.autoCompleteTextView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, addressLines));
        if (!addressLines.isEmpty() && binding.autoCompleteTextView.getWindowToken() != null) {
            binding.autoCompleteTextView.showDropDown();
        }
    }

    /**
     * Hands on the picked place; the city is the address's locality, or its first line without
     * one.
     */
    private void choose(Address address) {
        String line = address.getAddressLine(0);
        String city = address.getLocality() != null ? address.getLocality() : line;
        String lat = String.valueOf(address.getLatitude());
        String lng = String.valueOf(address.getLongitude());
        if (fromEdit) {
            viewModel.updateShopCity(userID, shopID, city, lat, lng).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // A false reply has shown the server's message; the user may pick again.
                    if (aBoolean) {
                        Toast.makeText(MapsActivity.this, "Shop location updated", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            });
        } else {
            setResult(RESULT_OK, new Intent().putExtra("address", line).putExtra("city", city)
                    .putExtra("Lat", lat).putExtra("Lng", lng));
            finish();
        }
    }
}
