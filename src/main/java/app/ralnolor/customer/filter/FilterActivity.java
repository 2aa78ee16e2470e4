/*
 * Collects a search filter (picked place, business type and business category) and hands it back
 * to the caller as a FilterData in the result intent. onCreate restores any FilterData passed in
 * through setData, sets up the Places SDK, and wires the click handlers that update the activity's
 * fields. The location and category pickers run as separate activities whose results come back
 * through onActivityResult and are told apart by request code. Apply packs the current fields into
 * a new FilterData, and Clear resets them through setData with an all-null FilterData.
 */
package app.ralnolor.customer.filter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.businessCategory.PickupAndDrop2;
import app.ralnolor.customer.api.requestModels.FilterData;
import app.ralnolor.customer.databinding.ActivityFilterBinding;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public class FilterActivity extends AppCompatActivity {
    /**
     * Request codes tell onActivityResult which picker answered: 1 for the place search, 2 for the
     * category screen.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 1;
    private static final int BUSINESS_CAT_REQUEST = 2;
    ActivityFilterBinding binding;
    FilterData filterData;

    /**
     * Business type chosen on the cards: 1 shop, 2 home, 3 office, null when no card is selected.
     */
    Integer shopType = null;
    /**
     * Current filter values; lat and lng are kept as strings made with String.valueOf from the
     * picked place's coordinates.
     */
    String city = null, lat = null, lng = null, bCatId = null, bCatName = null, apiKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The caller may pass the filter it applied last time, so the screen opens with those
        // choices restored.
        if (getIntent().hasExtra("FilterData")) {
            filterData = (FilterData) getIntent().getSerializableExtra("FilterData");
        }

        if (filterData != null) {
            setData();
        }

        // Places must be initialized with the key before the autocomplete intent is built in the
        // location click handler.
        apiKey = getResources().getString(R.string.google_maps_key);
        Places.initialize(FilterActivity.this, apiKey);

        binding.appbarlayout.appbarText.setText("Filter");
        binding.appbarlayout.appbarBackbutton.setOnClickListener(view -> onBackPressed());

        binding.location.setOnClickListener(view -> {
            // Only NAME and LAT_LNG are stored from the result; ADDRESS and ID are just logged.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(FilterActivity.this);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        });

        binding.cardviewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card handler highlights its own card and clears the other two, so exactly
                // one card looks selected and shopType matches it.
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, true);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 1;
            }
        });

        binding.cardviewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, true);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 2;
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

        binding.businessCat.setOnClickListener(view -> {
            // A category can only be picked after a business type: with shopType null or 0 the
            // category screen is not opened and a toast is shown.
            if (shopType != null && shopType != 0) {
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("FromFilter", true);
                bundle2.putInt("BusinessType", shopType);

                // The current category id is sent only when non-empty, so a first pick opens
                // without one.
                if (bCatId != null && !bCatId.equals("")) {
                    bundle2.putString("BusinessCatId", bCatId);
                }

                Intent i = new Intent(FilterActivity.this, PickupAndDrop2.class);
                i.putExtras(bundle2);
                startActivityForResult(i, BUSINESS_CAT_REQUEST);
            } else {
                Toast.makeText(this, "Please select Business Type", Toast.LENGTH_SHORT).show();
            }
        });

        binding.applyBtn.setOnClickListener(view -> {
            // The result is built from the fields, not from filterData, so it reflects every pick
            // made on this screen, including values left null as "no filter".
            filterData = new FilterData(lat, lng, city, shopType, bCatId, bCatName);
            // The launching intent is reused as the result, so its extras travel back with it and
            // the "FilterData" key is overwritten with the new value.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("FilterData", filterData);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.txtClear.setOnClickListener(view -> clearFilter());
    }

    /**
     * Copies the FilterData into the fields and makes the views match. An empty or null city or
     * category name is shown as "Any".
     */
    private void setData() {
        lat = filterData.lat;
        lng = filterData.lng;
        city = filterData.city;
        shopType = filterData.shopType;
        bCatId = filterData.businessCatId;
        bCatName = filterData.businessCatName;

        if (filterData.city != null && !filterData.city.equals("")) {
            binding.location.setText(filterData.city);
        } else {
            binding.location.setText("Any");
        }

        if (filterData.businessCatName != null && !filterData.businessCatName.equals("")) {
            binding.businessCat.setText(filterData.businessCatName);
        } else {
            binding.businessCat.setText("Any");
        }

        if (filterData.shopType != null) {
            if (filterData.shopType == 1) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, true);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 1;
            } else if (filterData.shopType == 2) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, true);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 2;
            } else {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, true);
                shopType = 3;
            }
        } else {
            // With no stored type no card is highlighted, which is the state clearFilter relies on
            // to show nothing selected.
            updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
            updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
            updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
            shopType = null;
        }
    }

    private void clearFilter() {
        bCatName = null;
        bCatId = null;
        lat = null;
        lng = null;
        city = null;
        shopType = null;
        // Passing an all-null FilterData through setData sets every label to "Any" and
        // unhighlights all three cards.
        filterData = new FilterData(null, null, null, null, null, null);
        setData();
    }

    /**
     * A selected card is orange with a white icon and text. An unselected card is white with an
     * orange icon and black text. selected is unboxed, so it must not be null.
     */
    private void updateUI(CardView cardView, ImageView imageView, TextView textView, Boolean selected) {
        if (selected) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.orange));
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.white));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.white));
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.orange));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case AUTOCOMPLETE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    Log.e("tag", "Place: " + place.getAddress() + " ," +
                            place.getLatLng().latitude + ", " + place.getLatLng().longitude +
                            " , " + place.getId());

                    // The place's name, not its address, becomes the city shown and returned.
                    city = place.getName();
                    // Coordinates are turned into strings, e.g. 12.97 becomes "12.97", to match
                    // the String fields FilterData is built from.
                    lat = String.valueOf(place.getLatLng().latitude);
                    lng = String.valueOf(place.getLatLng().longitude);
                    binding.location.setText(city);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Log.e("tag", "error msg : " + status.getStatusMessage());
                } else if (resultCode == RESULT_CANCELED) {
                    Log.e("tag", "onActivityResult:Cancelled ");
                }
                break;

            case BUSINESS_CAT_REQUEST:
                try {
                    // Reading extras from a null data intent throws NullPointerException; the
                    // catch turns that into a toast asking for a category.
                    if (data.getExtras() != null) {
                        // The label and both fields come from the "BCatName" and "BCatId" extras,
                        // so a missing key leaves them null.
                        binding.businessCat.setText(data.getExtras().getString("BCatName"));
                        bCatId = data.getExtras().getString("BCatId");
                        bCatName = data.getExtras().getString("BCatName");
                    }
                } catch (NullPointerException exception) {
                    Toast.makeText(this, "please select a Business Category", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }
}
