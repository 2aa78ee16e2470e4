/*
 * Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places:places),
 * written from the app's calls: the real screen asks Google's servers. Only the members the app
 * calls.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * A field and a Search button. The typed text is looked up with the platform's Geocoder; the
 * first address found is returned with RESULT_OK, and a RESULT_ERROR with a Status otherwise.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        EditText query = new EditText(this);
        query.setHint("Search a place");
        Button search = new Button(this);
        search.setText("Search");
        search.setOnClickListener(v -> find(query.getText().toString().trim()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(search);
        setContentView(layout);
    }

    /** Looks the text up; from API 33 with the listener form, which calls back on any thread. */
    private void find(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> finishWith(text, addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> finishWithError(CommonStatusCodes.NETWORK_ERROR, errorMessage));
                }
            });
        } else {
            try {
                finishWith(text, geocoder.getFromLocationName(text, 1));
            } catch (IOException e) {
                finishWithError(CommonStatusCodes.NETWORK_ERROR, e.getMessage());
            }
        }
    }

    /**
     * Returns the first address as the place: its first line as the address, its locality (else
     * feature name, else the typed text) as the name, and its coordinates as the id.
     */
    private void finishWith(String text, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            finishWithError(CommonStatusCodes.ERROR, "No place found for \"" + text + "\"");
            return;
        }
        Address address = addresses.get(0);
        String name = address.getLocality() != null ? address.getLocality()
                : address.getFeatureName() != null ? address.getFeatureName() : text;
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : name;
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_ID, address.getLatitude() + "," + address.getLongitude())
                .putExtra(Autocomplete.EXTRA_NAME, name)
                .putExtra(Autocomplete.EXTRA_ADDRESS, line)
                .putExtra(Autocomplete.EXTRA_LAT_LNG, new LatLng(address.getLatitude(), address.getLongitude())));
        finish();
    }

    private void finishWithError(int statusCode, String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, new Status(statusCode, message)));
        finish();
    }
}
