/*
 * Stand-in for the Places SDK's Place (com.google.android.libraries.places:places), written from
 * the app's calls. Only the members the app calls.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place found by the autocomplete screen. */
public class Place {

    /** The fields a caller asks for; the local search fills them all. */
    public enum Field { ID, ADDRESS, NAME, LAT_LNG }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
