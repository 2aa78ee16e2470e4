/*
 * Runs the login screen: it takes a phone number and a business or customer choice, asks the view
 * model to log in with a Firebase messaging token, saves the result and opens the OTP screen.
 * onCreate starts a token fetch and restores the last user type. The continue button calls
 * loginApi only if validate passes and the trimmed number has exactly 10 characters. The token
 * callback and loginApi share the fcm_id field, and the callback can call loginApi again when a
 * login was waiting for the token.
 */
package app.ralnolor.customer.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.LoginResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityCommonLoginBinding;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class CommonLogin extends AppCompatActivity {
    public ActivityCommonLoginBinding binding;
    MainViewModel viewModel;
    /**
     * 0 selects the business button and 1 the customer button. The value is written to preferences
     * only when a login response arrives.
     */
    int user_type = 0;
    /**
     * Empty means no token answer has come yet, null means the fetch failed, and any other value
     * is the token that is sent with the login.
     */
    String fcm_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(CommonLogin.this))).get(MainViewModel.class);
        getFirebasetoken();
        // With nothing stored, this falls back to 0, so a first launch shows business checked.
        user_type = new SharedPreferenceHelper(this).getInt(Applitterals.PreferenceKeys.User_Type, 0);
        if (user_type == 0)
            binding.businessradiobtn.setChecked(true);
        else
            binding.customerradiobtn.setChecked(true);
        // Both listeners set the partner button explicitly, keeping the pair exclusive and in step
        // with user_type.
        binding.businessradiobtn.setOnClickListener(view -> {
            user_type = 0;
            binding.businessradiobtn.setChecked(true);
            binding.customerradiobtn.setChecked(false);
        });
        binding.customerradiobtn.setOnClickListener(view -> {
            user_type = 1;
            binding.customerradiobtn.setChecked(true);
            binding.businessradiobtn.setChecked(false);
        });
        binding.continueBtn.setOnClickListener(view -> {
            if (validate()) {
                // The length is counted after trimming, so " 9876543210 " passes, but the
                // untrimmed text is what loginApi sends.
                if (binding.editPhone.getText().toString().trim().length() == 10) {
                    loginApi();
                } else Toast.makeText(CommonLogin.this, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loginApi() {
        // Before the token fetch has answered (still empty), fetch one first and retry the login
        // afterwards. A failed fetch leaves null, and the login then goes without a token.
        if ("".equals(fcm_id)) {
            getFirebaseToken(true);
        } else
            viewModel.login(binding.editPhone.getText().toString(), fcm_id, user_type)
                    .observe(this, new Observer<LoginResponse>() {
                        @Override
                        public void onChanged(LoginResponse loginResponse) {
                            // This runs on each emitted response: it stores the type, user id and
                            // token, then starts OtpActivity with the otp, phone and device_token
                            // extras.
                            new SharedPreferenceHelper(CommonLogin.this).putInt(Applitterals.PreferenceKeys.User_Type, user_type);
                            new SharedPreferenceHelper(CommonLogin.this).putString(Applitterals.PreferenceKeys.USER_ID, loginResponse.userId);
                            new SharedPreferenceHelper(CommonLogin.this).putString(Applitterals.PreferenceKeys.FCID, fcm_id);
                            startActivity(new Intent(CommonLogin.this, OtpActivity.class).putExtra("otp", loginResponse.otp).putExtra("phone", binding.editPhone.getText().toString()).putExtra("device_token", fcm_id));
                        }
                    });
    }

    void getFirebasetoken() {
        // Called from onCreate with false, so the token is only cached and no login starts.
        getFirebaseToken(false);
    }

    private void getFirebaseToken(boolean isNext) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // Setting null here rather than leaving the empty string makes the retried
                        // loginApi take its login branch, because "".equals(null) is false, so it
                        // does not fetch again.
                        if (!task.isSuccessful()) {
                            fcm_id = null;
                            if (isNext) loginApi();
                            return;
                        }
                        fcm_id = task.getResult();
                        Log.e("TAG", "FCMID received");
                        if (isNext) loginApi();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e("tag", "onFailure: ", e);
                Toast.makeText(CommonLogin.this, "Your network connection is slow, please check your connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean validate() {
        return Util.isNotEmpty(binding.editPhone, binding.textInputLayout);
    }
}
