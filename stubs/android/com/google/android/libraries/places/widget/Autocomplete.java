/*
 * Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places:places),
 * written from the app's calls. Only the members the app calls.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/** Starts the autocomplete screen and reads its result. */
public final class Autocomplete {

    static final String EXTRA_ID = "place_id";
    static final String EXTRA_NAME = "place_name";
    static final String EXTRA_ADDRESS = "place_address";
    static final String EXTRA_LAT_LNG = "place_lat_lng";
    static final String EXTRA_STATUS = "status";

    private Autocomplete() {
    }

    /** The place of a RESULT_OK result. */
    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ADDRESS), (LatLng) intent.getParcelableExtra(EXTRA_LAT_LNG));
    }

    /** The status of a RESULT_ERROR result. */
    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    /** Makes the intent that opens AutocompleteActivity; every field of the place is returned. */
    public static class IntentBuilder {

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
