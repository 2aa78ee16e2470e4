/*
 * Collects a seller's shop registration details (business category, product categories, address
 * and weekly opening hours) by opening child screens for results and keeping what they return in
 * fields. The category, product and address rows use request codes 1002, 1003 and 1004. The timing
 * row opens a dialog that either sets one start and end time for all seven days or opens a per-day
 * editor with code 1005. Start and end times are picked in a separate clock dialog that writes
 * allStartTime or allEndTime and then reopens the timing dialog. The submit button checks each
 * section in order, converts timings and product categories into request values, and posts them
 * through the view model, moving on to StoreIncharge only on success.
 */
package app.ralnolor.customer.Seller.ui.PickupAndDrop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.businessCategory.PickupAndDrop2;
import app.ralnolor.customer.Seller.ui.productCategory.SubCategories;
import app.ralnolor.customer.Seller.ui.sellerAddress.AddressActivity;
import app.ralnolor.customer.Seller.ui.storeInCharge.StoreIncharge;
import app.ralnolor.customer.Timing.EditTimingActivity;
import app.ralnolor.customer.Timing.TimingModel;
import app.ralnolor.customer.api.Model.GetProductServiceCatResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityPickupAndDropBinding;
import app.ralnolor.customer.databinding.DialogClockBinding;
import app.ralnolor.customer.databinding.DialogTimingSellerBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.CTimePicker;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PickupAndDrop extends AppCompatActivity {
    ActivityPickupAndDropBinding binding;
    MainViewModel viewModel;
    /**
     * Both IDs are read from shared preferences in onCreate and default to an empty string when
     * nothing is stored.
     */
    String userID = "";
    String shopID = "";
    /**
     * Stays empty until a business category result arrives (1002); the submit check treats an
     * empty value as no category chosen.
     */
    String bCatId = "";
    /**
     * Product categories as returned by SubCategories; sent back to that screen so it can show the
     * current choice, and cleared whenever the business category changes.
     */
    ArrayList<GetProductServiceCatResponse> selectedSubCatItems = new ArrayList<>();
    /**
     * Derived from selectedSubCatItems on each submit; it is cleared first so repeated submits do
     * not pile up duplicate IDs.
     */
    ArrayList<String> selectedSubCatIds = new ArrayList<>();
    /**
     * The six address parts are filled from the AddressActivity result and passed back to it when
     * the address is edited.
     */
    String floorNo = "";
    String buildingName="";
    String roadName="";
    String area="";
    String landMark="";
    String city="";
    /**
     * Rebuilt from shopTimingsModel in saveShopDetails and sent to the API as a JSON string.
     */
    JsonArray dayTimeArray = new JsonArray();
    /**
     * One entry per day. saveTimings fills it with seven identical days, or the per-day editor
     * replaces it. Submitting requires it to be non-empty.
     */
    ArrayList<TimingModel> shopTimingsModel = new ArrayList<>();
    Boolean isCategory_selected = false;
    /**
     * Scratch text from the clock dialog, for example hours "1:" and minutes "05 PM", joined into
     * a time string on save.
     */
    String hours;
    String minutes;

    /**
     * Marker appended to the minute text when a clock time is saved; reset to " AM" each time a
     * clock dialog is set up.
     */
    String amORpm=" AM";
    /**
     * Default range shown in the timing dialog, in the same "h:mm AM" shape the clock dialog
     * produces, so both parse with the "hh:mm aa" check.
     */
    String allStartTime = "9:00 AM";
    String allEndTime = "10:00 AM";
    int clickIdentifier = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickupAndDropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model is created through a factory wrapping a repository bound to this
        // activity, so it is scoped to this screen's lifecycle.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");
        binding.backAppBar.imageView15.setVisibility(View.GONE);
        setClickLitenres();
    }

    private void setClickLitenres() {
        binding.businessCategorylay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen category's name and ID come back in onActivityResult under request
                // code 1002.
                startActivityForResult(new Intent(getApplicationContext(), PickupAndDrop2.class), 1002);
            }
        });
        binding.lineofProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the product row does nothing while the category label is empty.
                String businessCategoryName = binding.categories.getText().toString().trim();
                if (!businessCategoryName.isEmpty()) {
                    // Either the flag set by a category result or a non-empty ID counts as a
                    // chosen category.
                    if (isCategory_selected || !bCatId.equals("")) {
                        Bundle startOnBoard = new Bundle();
                        Intent startIntent = new Intent(PickupAndDrop.this, SubCategories.class);
                        startOnBoard.putString("BusinessCategoryID", bCatId);
                        startOnBoard.putString("BusinessCategoryName", businessCategoryName);
                        // The earlier selection is passed only when there is one, so SubCategories
                        // receives ProductCatList only after a first choice.
                        if (!selectedSubCatItems.isEmpty()) {
                            startOnBoard.putSerializable("ProductCatList", selectedSubCatItems);
                        }
                        startIntent.putExtras(startOnBoard);
                        startActivityForResult(startIntent, 1003);
                    } else {
                        Toast.makeText(PickupAndDrop.this, "Please Select A Business Category", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        binding.addresslay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addressIntent = new Intent(PickupAndDrop.this, AddressActivity.class);
                // While the label still reads "Address", no address has been returned, so the
                // screen opens blank. Otherwise the current parts and FromRegisterEdit are sent so
                // it opens prefilled.
                if (!binding.address.getText().toString().equals("Address")) {
                    addressIntent.putExtra("FloorNo", floorNo);
                    addressIntent.putExtra("BuildingName", buildingName);
                    addressIntent.putExtra("RoadName", roadName);
                    addressIntent.putExtra("Area", area);
                    addressIntent.putExtra("LandMark", landMark);
                    addressIntent.putExtra("City", city);
                    addressIntent.putExtra("FromRegisterEdit", true);
                }
                startActivityForResult(addressIntent, 1004);
            }
        });
        binding.timelay.setOnClickListener( v -> timePickerLaunch());
        binding.backAppBar.appbarBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failing one shows its message;
                // saveShopDetails runs only when a category, at least one product category and a
                // non-empty timing list are present.
                if (bCatId.equals("")) {
                    Toast.makeText(PickupAndDrop.this, "Please add business category", Toast.LENGTH_SHORT).show();
                } else if (selectedSubCatItems.isEmpty()) {
                    Toast.makeText(PickupAndDrop.this, "Please add at lease one product category", Toast.LENGTH_SHORT).show();
                } else if (binding.address.getText().equals("Address")) {
                    Toast.makeText(PickupAndDrop.this, "Please add address", Toast.LENGTH_SHORT).show();
                } else if (!shopTimingsModel.isEmpty()) {
                    saveShopDetails();
                } else {
                    Toast.makeText(PickupAndDrop.this, "Please add shop timings", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void saveShopDetails() {
        // build the per-day timing array sent to the API, afresh on every submit
        dayTimeArray = new JsonArray();
        for (int i = 0; i < shopTimingsModel.size(); i++) {
            // Each day becomes {"day": name, "time": [{"time_from", "time_to"}], "on": flag}, with
            // exactly one time range in the inner array.
            JsonObject addTiming = new JsonObject();
            addTiming.addProperty("day", shopTimingsModel.get(i).getWeek());
            JsonArray timeArray = new JsonArray();
            JsonObject timeVal = new JsonObject();
            timeVal.addProperty("time_from", shopTimingsModel.get(i).getFrom_time());
            timeVal.addProperty("time_to", shopTimingsModel.get(i).getTo_time());
            timeArray.add(timeVal);
            addTiming.add("time", timeArray);
            addTiming.addProperty("on", shopTimingsModel.get(i).getIs_available());
            dayTimeArray.add(addTiming);
        }
        selectedSubCatIds.clear();
        for (int i = 0; i < selectedSubCatItems.size(); i++) {
            selectedSubCatIds.add(selectedSubCatItems.get(i).prodServiceCatId.toString());
        }
        shopDetailsAPI();
    }

    private void shopDetailsAPI() {
        // StoreIncharge opens only once the server has saved the details.
        viewModel.updateShopDetail(userID, shopID, bCatId, selectedSubCatIds, floorNo, buildingName, roadName, area, landMark, city, dayTimeArray.toString()).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On a false result the screen stays open with everything already entered, so the
                // user can submit again.
                if (!aBoolean) return;
                startActivity(new Intent(getApplicationContext(), StoreIncharge.class));
                // Finishing removes the registration screen from the back stack once StoreIncharge
                // is started.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code only. resultCode is not checked, so any return that
        // carries extras is applied.
        switch (requestCode) {
            case 1002:
                try {
                // A new business category resets the product summary and selection, since the
                // earlier product categories were chosen under the previous category.
                if (data != null && data.getExtras() != null) {
                    binding.categories.setText(data.getExtras().getString("BCatName"));
                    bCatId = data.getExtras().getString("BCatId");
                    isCategory_selected=true;
                    binding.productlist.setText("Added 0 categories");
                    selectedSubCatItems.clear();
                }
                }catch (NullPointerException exception){
                    Toast.makeText(this, "please select a Business Category", Toast.LENGTH_SHORT).show();
                }

                break;
            case 1003:
                try {
                if (data != null && data.getExtras() != null) {
                    // The returned list replaces the current one, and the summary joins names with
                    // ", ". For example, items "Shoes" and "Bags" give "Shoes, Bags".
                    selectedSubCatItems = (ArrayList<GetProductServiceCatResponse>) data.getExtras().getSerializable("ProductCatList");
                    StringBuilder productList = new StringBuilder();
                    if (selectedSubCatItems != null) {
                        for (int i = 0; i < selectedSubCatItems.size(); i++) {
                            if (i == selectedSubCatItems.size() - 1) {
                                productList.append(selectedSubCatItems.get(i).prodServiceCat);
                            } else {
                                productList.append(selectedSubCatItems.get(i).prodServiceCat);
                                productList.append(", ");
                            }
                        }
                    }
                    binding.productlist.setText(productList);
                }
                }catch (NullPointerException exception){

                }
                break;
            case 1004:
                if (data != null && data.getExtras() != null) {
                    floorNo = data.getExtras().getString("FloorNo");
                    buildingName= data.getExtras().getString("BuildingName");
                    roadName= data.getExtras().getString("RoadName");
                    area= data.getExtras().getString("Area");
                    landMark= data.getExtras().getString("LandMark");
                    city= data.getExtras().getString("City");
                    // The label shows all six parts joined by ", ". It no longer reads "Address",
                    // so the next tap opens the address screen prefilled.
                    binding.address.setText(floorNo+", "+buildingName+", "+roadName+", "+area+", "+landMark+", "+city);
                }
                break;
            case 1005:
                if (data != null && data.getExtras() != null) {
                    // The per-day list from the editor replaces the timings, including any
                    // seven-day range set earlier through the dialog.
                    shopTimingsModel = (ArrayList<TimingModel>) data.getExtras().getSerializable("TimeList");
                }
                break;
        }
    }

    public void timePickerLaunch() {
        // The timing dialog is rebuilt on every launch, so its labels always show the latest
        // allStartTime and allEndTime.
        final Dialog vendorUpdateTimeDialog = new Dialog(this, R.style.MyDialogTheme);
        vendorUpdateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogTimingSellerBinding dialogTimingSellerBinding=DialogTimingSellerBinding.inflate(LayoutInflater.from(this));
        View popupView =dialogTimingSellerBinding.getRoot();
        TextView submitTime = dialogTimingSellerBinding.savetime;
        TextView etpdays = dialogTimingSellerBinding.etpdays;
        TextView startTime = dialogTimingSellerBinding.startTime;
        TextView endTime = dialogTimingSellerBinding.endTime;
        if (allStartTime!=null && !allStartTime.isEmpty()){
            startTime.setText(allStartTime);
        }
        if (allEndTime!=null && !allEndTime.isEmpty()){
            endTime.setText(allEndTime);
        }
        dialogTimingSellerBinding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vendorUpdateTimeDialog.dismiss();
            }
        });

        submitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allStartTime.equals("") || allEndTime.equals("")) {
                    Toast.makeText(popupView.getContext(), "Please select a time", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                        Log.e("Constraints", "showPopup: " + allStartTime);
                        Log.e("Constraints", "showPopup: " + allEndTime);
                        // Both strings are lowercased before parsing with "hh:mm aa" and land on
                        // the same day, so only time of day is compared. "9:00 AM" to "10:00 AM"
                        // passes. Equal times fail, and so does "10:00 PM" to "2:00 AM", since
                        // ranges crossing midnight count as end before start.
                        Date d1 = sdf.parse(allStartTime.toLowerCase());
                        Date d2 = sdf.parse(allEndTime.toLowerCase());
                        Log.e("Constraints", "showPopup: d1 " + d1.getTime());
                        Log.e("Constraints", "showPopup: d2 " + d2.getTime());
                        if (d1.getTime() == d2.getTime() || d2.before(d1)) {
                            Toast.makeText(popupView.getContext(), "Please select a valid time", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("Constraints", "showPopup:startTimeForApi " + allStartTime);
                            Log.e("Constraints", "showPopup:endTimeForApi " + allEndTime);
                            // saveTimings overwrites any per-day edits with this single range for
                            // all seven days, and only then is the dialog closed.
                            saveTimings();
                            vendorUpdateTimeDialog.dismiss();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timing dialog closes before the clock opens. The clock's save button
                // rebuilds it, and identifier 101 marks the start time while 102 marks the end
                // time.
                vendorUpdateTimeDialog.dismiss();
                timelaunch(PickupAndDrop.this, 101);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vendorUpdateTimeDialog.dismiss();
                timelaunch(PickupAndDrop.this, 102);
            }
        });
        etpdays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vendorUpdateTimeDialog.dismiss();
                // Existing timings go inside a bundle together with FromRegisterEdit so the editor
                // starts from them. With no timings the editor opens without extras.
                Intent intent = new Intent(PickupAndDrop.this, EditTimingActivity.class);
                if (shopTimingsModel!=null && !shopTimingsModel.isEmpty()){
                    intent.putExtra("FromRegisterEdit", true);
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("SHOP_TIMING_MODEL", shopTimingsModel);
                    intent.putExtra("REGISTER_BUNDLE", bundle);
                }
                startActivityForResult(intent, 1005);
            }
        });

        vendorUpdateTimeDialog.setContentView(popupView);
        // Full-screen window flags are applied after the content is set and before the dialog is
        // shown.
        vendorUpdateTimeDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        vendorUpdateTimeDialog.show();
    }


    /**
     * A fresh clock dialog is built each time; identifier is handed to timePickerSetUp, where it
     * decides which time field the save button writes.
     */
    private void timelaunch(Context context, int identifier) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogClockBinding dialogClockBinding=DialogClockBinding.inflate(LayoutInflater.from(context));

        timePickerSetUp(dialogClockBinding,dialog, identifier);
        dialog.setContentView(dialogClockBinding.getRoot());
        dialog.show();

    }

    private void timePickerSetUp(DialogClockBinding dialogClockBinding,Dialog dialog, int identifier) {
        // The picker runs in 12-hour mode, and the custom hour, minute and AM/PM views in the
        // layout show the chosen time.
        dialogClockBinding.timePicker.setIs24HourView(false);
        CTimePicker timePicker = dialogClockBinding.timePicker;
        timePicker.hideKeyboardInputInTimePicker(getResources().getConfiguration().orientation);
        timePicker.hideTimeHeaderLayout();
        timePicker.getAccessibilityDelegate();
        timePicker.setEnabled(true);

        TextView timeHH = dialogClockBinding.timeHH;
        TextView timeMM = dialogClockBinding.timeMM;
        TextView am = dialogClockBinding.amtv;
        TextView pm = dialogClockBinding.pmtv;

        TextView saveeditedtime = dialogClockBinding.saveeditedtime;
        // Each clock starts at AM, as it shows; the labels stand for the picker's hidden AM/PM
        // switch and update the shared amORpm field.
        amORpm = " AM";
        // Tapping AM highlights it and moves a PM hour into 0–11, so 15 becomes 3. Tapping PM does
        // the reverse, so 3 becomes 15.
        am.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                am.setTextColor(ContextCompat.getColor(am.getContext(),R.color.black));
                pm.setTextColor(ContextCompat.getColor(pm.getContext(), R.color.black30));
                amORpm =" AM";
                if (timePicker.getHour() >= 12) timePicker.setHour(timePicker.getHour() - 12);
            }
        });

        pm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                am.setTextColor(ContextCompat.getColor(am.getContext(), R.color.black30));
                pm.setTextColor(ContextCompat.getColor(pm.getContext(), R.color.black));
                amORpm =" PM";
                if (timePicker.getHour() < 12) timePicker.setHour(timePicker.getHour() + 12);
            }
        });

            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    Integer min = minute;
                    // The marker follows the picked hour, whose half the AM and PM labels set.
                    amORpm = hourOfDay < 12 ? " AM" : " PM";
                    am.setTextColor(ContextCompat.getColor(am.getContext(), hourOfDay < 12 ? R.color.black : R.color.black30));
                    pm.setTextColor(ContextCompat.getColor(pm.getContext(), hourOfDay < 12 ? R.color.black30 : R.color.black));
                    // convert to 12-hour display
                    if (hourOfDay == 0) {
                        hourOfDay += 12;
                    }
                    else if (hourOfDay > 12) {
                        hourOfDay -= 12;
                    }

                    if (hourOfDay < 10) {
                        timeHH.setText(hourOfDay + ":");
                    } else {
                        timeHH.setText(hourOfDay + ":");
                    }
                    // Minutes are zero-padded to two digits, so 5 shows as "05". Hours are not
                    // padded.
                    if (min < 10) {
                        timeMM.setText("0" + min);
                    } else {
                        timeMM.setText(min.toString());
                    }

                }
            });

        saveeditedtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved time is read back from the displayed views, not from the picker, so
                // hour "1:" plus "05" plus " PM" gives "1:05 PM". If the picker never moved,
                // whatever text the views started with is used.
                hours = timeHH.getText().toString();
                minutes = timeMM.getText().toString() + amORpm;
                // Only 101 and 102 are handled; any other identifier just dismisses and reopens
                // the timing dialog.
                if (identifier == 101) {
                    allStartTime = hours + minutes;

                } else if (identifier == 102) {
                    allEndTime = hours + minutes;

                }
                dialog.dismiss();

                // The timing dialog is reopened so it shows the newly chosen time; its submit
                // button then validates the range.
                timePickerLaunch();
            }
        });
        // Closing the clock this way does not reopen the timing dialog, and allStartTime and
        // allEndTime stay unchanged.
        dialogClockBinding.dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Clears the list and adds the seven days from Sunday to Saturday, each with the current start
     * and end time and marked as open.
     */
    private void saveTimings() {
        shopTimingsModel.clear();
        shopTimingsModel.add(new TimingModel("Sunday", allStartTime,allEndTime,true));
        shopTimingsModel.add(new TimingModel("Monday", allStartTime,allEndTime,true));
        shopTimingsModel.add(new TimingModel("Tuesday", allStartTime,allEndTime,true));
        shopTimingsModel.add(new TimingModel("Wednesday", allStartTime,allEndTime,true));
        shopTimingsModel.add(new TimingModel("Thursday", allStartTime,allEndTime,true));
        shopTimingsModel.add(new TimingModel("Friday", allStartTime,allEndTime,true));
        shopTimingsModel.add(new TimingModel("Saturday", allStartTime,allEndTime,true));
    }
}
