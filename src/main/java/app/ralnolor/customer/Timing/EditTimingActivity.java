/*
 * Lets a seller set the opening time, closing time and open switch for each weekday, in a list
 * whose time cells open a clock dialog. onCreate picks one of four sources for that list from the
 * launch extras: saved timings fetched through the view model, a read-only customer copy, a list
 * passed in from registration, or a fresh default week. The adapter and the dialogs edit one
 * shared list in place. Save reads that list back and rejects it if any row's closing time is not
 * after its opening time. A valid list is either posted to the server or returned to the caller as
 * an activity result.
 */
package app.ralnolor.customer.Timing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ralnolor.customer.R;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.requestModels.ShopTimings;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityEditTimingBinding;
import app.ralnolor.customer.databinding.DialogClockBinding;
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
import java.util.List;
import java.util.Locale;

public class EditTimingActivity extends AppCompatActivity {
    
    ActivityEditTimingBinding binding;
    MainViewModel viewModel;
    /**
     * Both IDs are read from preferences in onCreate, default to empty strings, and go to every
     * timing request. hours and minutes hold the last text read from a clock dialog when it saves.
     */
    String userID = "", shopID = "", hours, minutes;
    /**
     * The leading space lets the suffix be appended straight after the minutes, as in "05" + "
     * AM". Each picker dialog starts it at AM, the suffix the dialog shows first.
     */
    String amORpm = " AM";
    /**
     * Every setup method replaces it, and each dialog save refreshes it.
     */
    TimingAdapter adapter;
    /**
     * Holds the list to validate and return. In register-edit mode it is the list passed in, and
     * the adapter is built over it directly.
     */
    ArrayList<TimingModel> timingsModels = new ArrayList<>();
    /**
     * All three are set from launch extras. onCreate checks them in this order, so fromEdit wins
     * when more than one is true.
     */
    boolean fromEdit = false, fromCustomer = false, fromRegisterEdit = false;
    /**
     * Filled only in customer mode, from the Timings entry of the BUNDLE extra.
     */
    List<ShopTimings> shopTimings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditTimingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");
        binding.appBar.imageView15.setVisibility(View.INVISIBLE);
        if (getIntent().hasExtra("FromEdit")) fromEdit = getIntent().getBooleanExtra("FromEdit", false);

        if (getIntent().hasExtra("FromCustomer")) {
            fromCustomer = getIntent().getBooleanExtra("FromCustomer", false);
            // Customer mode expects a Bundle under BUNDLE that holds a serialized list under
            // Timings; the cast is unchecked.
            Bundle args = getIntent().getBundleExtra("BUNDLE");
            shopTimings = (List<ShopTimings>) args.getSerializable("Timings");
        }

        if(getIntent().hasExtra("FromRegisterEdit")){
            fromRegisterEdit = getIntent().getBooleanExtra("FromRegisterEdit", false);
            // Register-edit mode takes the list to edit from REGISTER_BUNDLE under
            // SHOP_TIMING_MODEL.
            Bundle args = getIntent().getBundleExtra("REGISTER_BUNDLE");
            timingsModels = (ArrayList<TimingModel>) args.getSerializable("SHOP_TIMING_MODEL");
        }
        
        // Only one setup runs. Example: with FromEdit and FromCustomer both true, the timings are
        // fetched from the server, although shopTimings was still read above.
        if (fromEdit) {
            getTimingList();
        } else if (fromCustomer) {
            setTiming();
        } 
        else if (fromRegisterEdit) {
            setRegisterEditTiming();
        }
        else {
            setRecyclerView();
        }

        binding.appBar.appbarBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Customers only view the timings, so the Save button is hidden.
        if (fromCustomer)
            binding.saveeditedtime.setVisibility(View.GONE);

        binding.saveeditedtime.setOnClickListener(view -> {
            // The adapter edits the same list in place, so reading it back picks up every picker
            // and switch change. In edit mode it exists only once the saved timings have arrived.
            if (adapter == null) return;
            timingsModels = adapter.getList();
            checkValidity();

        });
        
    }

    /**
     * Parses both times of each row and stops at the first row whose closing time equals or
     * precedes its opening time. A row with an empty time is skipped. A row that fails to parse is
     * logged and skipped too, so it never blocks the save. Example: 9:00 AM to 10:00 AM passes,
     * but 10:00 PM to 2:00 AM fails, because both times fall on the same base day.
     */
    private void checkValidity(){
        boolean valid = true;
        for(int i= 0 ; i< timingsModels.size(); i++) {

            String startTime = timingsModels.get(i).getFrom_time();
            String endTime = timingsModels.get(i).getTo_time();

            Log.e("Constraints", "showPopup:startTime " + startTime);
            Log.e("Constraints", "showPopup:endTime " + endTime);
            if(startTime.equals("") || endTime.equals("")){
                continue;
            }
            try {

                Date d1;
                Date d2;
                // Both strings are parsed as times on the same base day, so only the clock times
                // are compared. "h:mm aa" strings such as "9:05 PM" also parse here. The AM and PM
                // the picker writes are English on every device, so they are parsed in English.
                SimpleDateFormat format = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                Log.e("Constraints", "showPopup: " + startTime);
                Log.e("Constraints", "showPopup: " + endTime);
                d1 = format.parse(startTime.toLowerCase());
                d2 = format.parse(endTime.toLowerCase());

                Log.e("Constraints", "showPopup: " + "d1 " +d1.getTime());
                Log.e("Constraints", "showPopup: " + "d2 " + d2.getTime());

                // The closing time must be later than the opening time
                if(d1.getTime() == d2.getTime() || d2.before(d1)) {
                    valid = false;
                    break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }



        }
        if(!valid){

            Toast.makeText(this, "You added an invalid time in the list. Please verify before proceed", Toast.LENGTH_SHORT).show();
        }else{
            // Edit mode saves to the server; every other mode hands the list back to the caller.
            if(fromEdit) {
                updateTimings(timingsModels);
            } else {
                // The result reuses the launching intent, so its original extras travel along with
                // TimeList.
                Intent intent = getIntent();
                Bundle args = new Bundle();
                args.putSerializable("TimeList", timingsModels);
                intent.putExtras(args);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
    
    /**
     * Builds read-only rows from the customer's shop timings, taking only the first time slot of
     * each day. A null or empty list shows no rows. The adapter is built with fromCustomer true
     * and no click listener is set, so its rows ignore taps.
     */
    private void setTiming() {
        ArrayList<TimingModel> shopTiming = new ArrayList<>();
        
        if (shopTimings != null && !shopTimings.isEmpty()) {
            for (int i = 0; i < shopTimings.size(); i++) {
                shopTiming.add(new TimingModel(shopTimings.get(i).day,
                        shopTimings.get(i).time.get(0).timeFrom, shopTimings.get(i).time.get(0).timeTo, shopTimings.get(i).on));
            }
        }
        
        RecyclerView timeRV = binding.timeRV;
        adapter = new TimingAdapter(shopTiming, getApplicationContext(), true);
        timeRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        timeRV.setAdapter(adapter);
    
    }

    /**
     * Shows the passed list as it is; a tap on a time cell opens the clock dialog, as in the other
     * modes.
     */
    private void setRegisterEditTiming() {

        RecyclerView timeRV = binding.timeRV;
        // The adapter is built over timingsModels itself, so the dialogs edit the same list that
        // Save later reads.
        adapter = new TimingAdapter(timingsModels, getApplicationContext(), false);
        timeRV.setLayoutManager(new LinearLayoutManager(this));
        timeRV.setAdapter(adapter);
        adapter.setOnItemClickListenr((timingModels, position, clickIdentifier) -> {
            Dialog dialog = new Dialog(EditTimingActivity.this, R.style.MyDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogClockBinding clockBinding = DialogClockBinding.inflate(LayoutInflater.from(EditTimingActivity.this));
            timePickerSetUp(clockBinding, dialog, timingModels, position, clickIdentifier);
            dialog.setContentView(clockBinding.getRoot());
            dialog.show();
        });
    }
    
    /**
     * Turns the list into a JSON array string with one object per day: day, a one-element time
     * array holding time_from and time_to, and on. Example: a Monday row open 9:00 AM to 6:00 PM
     * becomes {"day":"Monday","time":[{"time_from":"9:00 AM","time_to":"6:00 PM"}],"on":true}.
     */
    private void updateTimings(ArrayList<TimingModel> timingModels) {
        JsonArray shopTiming = new JsonArray();
        for (int i = 0; i < timingModels.size(); i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", timingModels.get(i).getWeek());
            JsonArray timeArray = new JsonArray();
            JsonObject time = new JsonObject();
            time.addProperty("time_from", timingModels.get(i).getFrom_time());
            time.addProperty("time_to", timingModels.get(i).getTo_time());
            timeArray.add(time);
            day.add("time", timeArray);
            day.addProperty("on", timingModels.get(i).getIs_available());
            shopTiming.add(day);
        }
        
        // Any value the returned LiveData emits shows the success toast and closes the screen.
        viewModel.updateTiming(userID, shopID, shopTiming.toString()).observe(this, isDone -> {
            Toast.makeText(this, "Shop Timings Updated Successfully", Toast.LENGTH_SHORT).show();
            finish();
        });
        
    }

    /**
     * Fetches the saved timings and builds the editable list once they arrive, using only the
     * first time slot of each day. With no saved timings it falls back to a full week open 09:00
     * AM to 10:00 AM. The adapter and its click listener are created inside the observer, so they
     * are rebuilt on every emission.
     */
    private void getTimingList() {
        viewModel.getTiming(userID, shopID).observe(this, sellerTiming -> {
            
            ArrayList<TimingModel> allweek = new ArrayList<>();
            if(sellerTiming.timing != null && !sellerTiming.timing.isEmpty()) {
                for (int i = 0; i < sellerTiming.timing.size(); i++) {
                    allweek.add(new TimingModel(sellerTiming.timing.get(i).day,
                            sellerTiming.timing.get(i).time.get(0).timeFrom, sellerTiming.timing.get(i).time.get(0).timeTo,
                            sellerTiming.timing.get(i).on));
                }
            } else  {
                allweek.add(new TimingModel("Sunday", "09:00 AM", "10:00 AM" , true));
                allweek.add(new TimingModel("Monday", "09:00 AM", "10:00 AM" , true));
                allweek.add(new TimingModel("Tuesday", "09:00 AM", "10:00 AM" , true));
                allweek.add(new TimingModel("Wednesday", "09:00 AM", "10:00 AM" , true));
                allweek.add(new TimingModel("Thursday", "09:00 AM", "10:00 AM" , true));
                allweek.add(new TimingModel("Friday", "09:00 AM", "10:00 AM" , true));
                allweek.add(new TimingModel("Saturday", "09:00 AM", "10:00 AM" , true) );
            }

            RecyclerView timeRV = binding.timeRV;
            adapter = new TimingAdapter(allweek, getApplicationContext(), false);
            timeRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            timeRV.setAdapter(adapter);
            adapter.setOnItemClickListenr(new TimingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ArrayList<TimingModel> timingModels, int position, int clickIdentifier) {
                    Dialog dialog = new Dialog(EditTimingActivity.this, R.style.MyDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // This local name hides the activity's binding field inside the listener.
                    DialogClockBinding binding = DialogClockBinding.inflate(LayoutInflater.from(EditTimingActivity.this));
                    timePickerSetUp(binding, dialog, timingModels, position, clickIdentifier);
                    dialog.setContentView(binding.getRoot());
                    dialog.show();
                    
                }
            });
        });
    }

    /**
     * Fresh mode starts from the default week in loadModels, and each time tap opens the same
     * clock dialog.
     */
    private void setRecyclerView() {
        RecyclerView timeRV = binding.timeRV;
        adapter = new TimingAdapter(loadModels(), getApplicationContext(), false);
        timeRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        timeRV.setAdapter(adapter);
        adapter.setOnItemClickListenr(new TimingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<TimingModel> timingModels, int position, int clickIdentifier) {
                Dialog dialog = new Dialog(EditTimingActivity.this, R.style.MyDialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogClockBinding binding = DialogClockBinding.inflate(LayoutInflater.from(EditTimingActivity.this));
                timePickerSetUp(binding, dialog, timingModels, position, clickIdentifier);
                dialog.setContentView(binding.getRoot());
                dialog.show();
                
            }
        });
        
    }
    
    /**
     * Wires one clock dialog to a single row's opening or closing time. The picker runs in 12-hour
     * view, while the dialog's timeHH, timeMM, am and pm labels show the chosen time and its half
     * of the day. Save writes the label text into the row at position in timelist, which is the
     * adapter's own list, and then refreshes the adapter.
     */
    private void timePickerSetUp(DialogClockBinding binding, Dialog dialog, ArrayList<TimingModel> timelist, int position, int clickIdentifier) {
        amORpm = " AM";
        
        binding.timePicker.setIs24HourView(false);
        CTimePicker timePicker = binding.timePicker;
        timePicker.hideKeyboardInputInTimePicker(getResources().getConfiguration().orientation);
        timePicker.hideTimeHeaderLayout();
        timePicker.getAccessibilityDelegate();
        timePicker.setEnabled(true);
        final TextView timeHH = binding.timeHH;
        final TextView timeMM = binding.timeMM;
        final TextView am = binding.amtv;
        final TextView pm = binding.pmtv;
        final TextView saveeditedtime = binding.saveeditedtime;
        
        
        am.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                am.setTextColor(ContextCompat.getColor(am.getContext(), R.color.black));
                pm.setTextColor(ContextCompat.getColor(pm.getContext(), R.color.black30));
                amORpm = " AM";
                // the labels stand for the picker's hidden AM/PM switch
                if (timePicker.getHour() >= 12) timePicker.setHour(timePicker.getHour() - 12);
            }
        });
        
        pm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                am.setTextColor(ContextCompat.getColor(am.getContext(), R.color.black30));
                pm.setTextColor(ContextCompat.getColor(pm.getContext(), R.color.black));
                amORpm = " PM";
                // Example: with 9:30 showing, tapping pm moves the picker to 21:30. A second tap
                // changes nothing, because the hour is already 12 or more.
                if (timePicker.getHour() < 12) timePicker.setHour(timePicker.getHour() + 12);
            }
        });

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
        
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            // hourOfDay runs from 0 to 23. 0 becomes 12 and 15 becomes 3. AM or PM follows
            // hourOfDay, whose half the am and pm labels set.
            int hour = hourOfDay;
            amORpm = hourOfDay < 12 ? " AM" : " PM";
            am.setTextColor(ContextCompat.getColor(am.getContext(), hourOfDay < 12 ? R.color.black : R.color.black30));
            pm.setTextColor(ContextCompat.getColor(pm.getContext(), hourOfDay < 12 ? R.color.black30 : R.color.black));

            // Convert to 12-hour display
            if (hour == 0) {
                hour += 12;
            } else if (hour > 12) {
                hour -= 12;
            }
            
            Integer min = minute;
            if (hour < 10) {
                timeHH.setText(hour + ":");
            } else timeHH.setText(hour + ":");
            // Minutes under 10 get a leading zero, so 5 shows as 05. Hours get none, so 9 shows as
            // "9:".
            if (min < 10) {
                timeMM.setText("0" + min);
            } else timeMM.setText(min.toString());
            Log.e("TAG", "onTimeChanged: " + hour);
            
        }
    });
    
    
    saveeditedtime.setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View view) {
            // Example: the labels "9:" and "05", with PM picked, give "9:05 PM", the form
            // checkValidity parses. If the picker was never moved, the labels keep the text they
            // had when the dialog opened.
            hours = timeHH.getText().toString();
            minutes = timeMM.getText().toString() + amORpm;
            
            // 101: opening time, 102: closing time
            if (clickIdentifier == 101)
                timelist.get(position).setFrom_time(hours + minutes);
            else if (clickIdentifier == 102)
                timelist.get(position).setTo_time(hours + minutes);
            
            // Redraws the rows so the new time shows at once.
            adapter.notifyDataSetChanged();
            dialog.dismiss();
            
        }
    });
    // Closing without saving leaves the row unchanged.
    binding.dialogClose.setOnClickListener(view -> dialog.dismiss());
    
    }

 /**
  * Returns a new default week, Sunday to Saturday, with each day on and set from 9:00 AM to 10:00
  * AM. A fresh list is built on each call, so edits never alter later defaults.
  */
 public ArrayList<TimingModel> loadModels(){
        ArrayList<TimingModel> allweek = new ArrayList<TimingModel>();
        allweek.add(new TimingModel("Sunday", "9:00 AM", "10:00 AM" , true));
        allweek.add(new TimingModel("Monday", "9:00 AM", "10:00 AM" , true));
        allweek.add(new TimingModel("Tuesday", "9:00 AM", "10:00 AM" , true));
        allweek.add(new TimingModel("Wednesday", "9:00 AM", "10:00 AM" , true));
        allweek.add(new TimingModel("Thursday", "9:00 AM", "10:00 AM" , true));
        allweek.add(new TimingModel("Friday", "9:00 AM", "10:00 AM" , true));
        allweek.add(new TimingModel("Saturday", "9:00 AM", "10:00 AM" , true) );

        return allweek;
 }


}
