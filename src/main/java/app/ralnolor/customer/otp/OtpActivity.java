/*
 * Checks a four-digit code the user types against the code this screen already holds, then
 * confirms it with the server and routes onward. The expected code comes from the launching
 * intent's "otp" extra, and each resend response replaces it, so the button reaches verifyOtp only
 * on a local match. A 61-second countdown started by counter() keeps the resend link disabled
 * until it runs out, and resentOtp() restarts it. After confirmation, a normal login stores the
 * user's id, name and shop id in preferences and picks the next screen from the user type and the
 * completed registration steps. An edit flow just reports success and closes.
 */
package app.ralnolor.customer.otp;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.PickupAndDrop.PickupAndDrop;
import app.ralnolor.customer.Seller.ui.registration.RegistrationActivity;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.Seller.ui.storeInCharge.StoreIncharge;
import app.ralnolor.customer.api.Model.LoginResponse;
import app.ralnolor.customer.api.Model.OtpResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.customerRegistration.CustomerCityChoose;
import app.ralnolor.customer.customerRegistration.CustomerNameEnter;
import app.ralnolor.customer.databinding.ActivityOtpBinding;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

public class OtpActivity extends AppCompatActivity {
    public ActivityOtpBinding binding;
    MainViewModel viewModel;
    /**
     * Read from preferences in onCreate with 0 as the default; 0 routes through the seller
     * registration screens and 1 through the customer ones.
     */
    int user_type;
    String userID = "";
    String phone = "";
    String device_token = "";
    /**
     * The code the typed entry must equal; set from the intent and overwritten by every resend
     * response.
     */
    String otp="";
    /**
     * 1 when the launching intent has a "FromEdit" extra, whatever its value, otherwise 0; it is
     * sent with verification and decides between routing onward and simply closing.
     */
    Integer fromEdit = 0;
    /**
     * Replaced by each counter() call.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        // Started before the extras are read, so the resend link is disabled from the moment the
        // screen opens.
        counter();
        // phone is read only alongside "otp"; without that extra both keep their empty defaults,
        // and a resend then sends an empty phone.
        if (getIntent().hasExtra("otp")){
            otp = getIntent().getStringExtra("otp");
            phone = getIntent().getStringExtra("phone");
        }
        if (getIntent().hasExtra("FromEdit")){
            fromEdit = 1;
        } else {
            fromEdit = 0;
        }
        user_type = new SharedPreferenceHelper(this).getInt(PreferenceKeys.User_Type, 0);
        userID = new SharedPreferenceHelper(this).getString(PreferenceKeys.USER_ID, "");
        device_token = new SharedPreferenceHelper(this).getString(PreferenceKeys.FCID, "");
        // Clicks can only arrive once the countdown is over, since counter() disables the link and
        // onFinish re-enables it.
        binding.resend.setOnClickListener(view -> {
            resentOtp();
        });
        binding.button.setOnClickListener(view -> {
            // An exact length of 4 is the real requirement, and it already covers the empty check.
            // For example, "123" fails here, and "1234" against a held "5678" fails the next
            // check; both give the same toast.
            if (!binding.editText.getText().toString().equals("") && binding.editText.getText().length() == 4 ) {
                if(binding.editText.getText().toString().equals(otp)) {
                    verifyOtp();
                } else {
                    Toast.makeText(this, "Please Enter Valid OTP", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please Enter Valid OTP", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void verifyOtp(){
        // The typed text is sent rather than the held otp, though the two are equal at this point.
        // The observer runs for each value the returned LiveData emits while this screen is at
        // least started.
        viewModel.verifyOtp(userID,binding.editText.getText().toString(), fromEdit).observe(this, new Observer<OtpResponse>() {
            @Override
            public void onChanged(OtpResponse otpResponse) {
                // Only a plain login rewrites the stored identity; an edit keeps the stored user
                // and just closes.
                if (fromEdit == 0) {
                    new SharedPreferenceHelper(OtpActivity.this).putString(PreferenceKeys.USER_ID, otpResponse.id.toString());
                    new SharedPreferenceHelper(OtpActivity.this).putString(PreferenceKeys.USER_NAME, otpResponse.name);
                    // The shop id is written only when the response carries shop data; otherwise
                    // any previously stored value stays.
                    if (otpResponse.customerAllShops != null) {
                        new SharedPreferenceHelper(OtpActivity.this).putString(PreferenceKeys.SHOP_ID, otpResponse.customerAllShops.id);
                    }
                    // finishAffinity in each routing branch clears this screen and those below it
                    // from the task, so back does not return to the login flow.
                    if (user_type == 0){
                        // Seller step 0 opens registration, 1 pickup and drop, 2 the store
                        // in-charge screen; any other value counts as finished, marks the user
                        // logged in and opens the profile.
                        if (otpResponse.completedSteps == 0){
                            startActivity(new Intent(OtpActivity.this, RegistrationActivity.class));
                            finishAffinity();
                        } else if (otpResponse.completedSteps == 1){
                            startActivity(new Intent(OtpActivity.this, PickupAndDrop.class));
                            finishAffinity();
                        } else if (otpResponse.completedSteps == 2){
                            startActivity(new Intent(OtpActivity.this, StoreIncharge.class));
                            finishAffinity();
                        } else {
                            new SharedPreferenceHelper(OtpActivity.this).putBoolean(PreferenceKeys.LOGGEDIN, true);
                            startActivity(new Intent(OtpActivity.this, ShopperProfile.class));
                            finishAffinity();
                        }
                    } else if (user_type == 1){
                        // Customer steps 0 and 1 open the city and name screens, and only 2 marks
                        // the user logged in. Other step values, or a user type other than 0 or 1,
                        // start nothing and leave this screen open.
                        if (otpResponse.customerCompletedSteps == 0){
                            startActivity(new Intent(OtpActivity.this,CustomerCityChoose.class));
                            finishAffinity();
                        } else if (otpResponse.customerCompletedSteps == 1){
                            startActivity(new Intent(OtpActivity.this, CustomerNameEnter.class));
                            finishAffinity();
                        } else if (otpResponse.customerCompletedSteps == 2) {
                            new SharedPreferenceHelper(OtpActivity.this).putBoolean(PreferenceKeys.LOGGEDIN, true);
                            startActivity(new Intent(OtpActivity.this, ActivityHome.class));
                            finishAffinity();
                        }
                    }
                } else {
                    Toast.makeText(OtpActivity.this, "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The resend countdown would go on updating this closed screen.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private void resentOtp(){
        // The new code from the response replaces the held one, so a code typed from an older
        // message no longer passes the local check.
        viewModel.resendOtp(phone, device_token, user_type).observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse loginResponse) {
                otp = loginResponse.otp;
                counter();
            }
        });
    }

    private void counter(){
        // Disabled look: the resend link is faded, and the countdown text and its heading are full
        // orange; onFinish swaps these.
        binding.resend.setEnabled(false);
        binding.resend.setTextColor(getResources().getColor(R.color.orange50));
        binding.resendOtpIn.setTextColor(getResources().getColor(R.color.orange));
        binding.resendOtpInHead.setTextColor(getResources().getColor(R.color.orange));
        // 61000 ms in 1000 ms steps, so the first tick shows about 60 seconds and later ticks
        // count down until onFinish.
        countDownTimer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates: 9400 ms left gives 9, which takes the zerozero_zero
                // prefix, while 45000 ms gives 45 with the zerozero prefix.
                long seconds = l / 1000;
                binding.resendOtpIn.setText((seconds<10)?getString(R.string.zerozero_zero)+ seconds:getString(R.string.zerozero)+ seconds);
            }

            @Override
            public void onFinish() {
                binding.resend.setEnabled(true);
                binding.resend.setTextColor(getResources().getColor(R.color.orange));
                binding.resendOtpIn.setText("0:00");
                binding.resendOtpIn.setTextColor(getResources().getColor(R.color.orange50));
                binding.resendOtpInHead.setTextColor(getResources().getColor(R.color.orange50));
            }
        };
        countDownTimer.start();
    }
}
