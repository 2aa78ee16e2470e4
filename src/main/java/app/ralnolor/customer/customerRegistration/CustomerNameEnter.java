/*
 * Validates the name field on a tap and posts the trimmed name with the stored user id through
 * MainViewModel.saveName. When the LiveData delivers a reply, the name and the login flag are
 * written to the preferences and the home screen replaces the whole registration stack.
 */
package app.ralnolor.customer.customerRegistration;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.CustomerRegisterResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.databinding.ActivityCustomerNameEnterBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

/**
 * Last customer registration step: saves the customer's name, then logs the customer in and
 * opens the customer home, as OtpActivity does for a registered customer.
 */
public class CustomerNameEnter extends AppCompatActivity {
    ActivityCustomerNameEnterBinding binding;
    MainViewModel viewModel;
    String userID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerNameEnterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        // Falls back to "" when no user id has been stored, and that empty id is then sent as it
        // is.
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");

        binding.loginCardview.setOnClickListener(v -> {
            // The name is saved only when this check on the field and its layout passes.
            if (Util.isNotEmpty(binding.name, binding.textInputLayout1)) {
                // Trimming keeps surrounding spaces out of both the request and the stored
                // USER_NAME.
                saveName(binding.name.getText().toString().trim());
            }
        });
    }

    private void saveName(String name) {
        viewModel.saveName(userID, name).observe(this, new Observer<CustomerRegisterResponse>() {
            @Override
            public void onChanged(CustomerRegisterResponse customerRegisterResponse) {
                new SharedPreferenceHelper(CustomerNameEnter.this).putString(Applitterals.PreferenceKeys.USER_NAME, name);
                // Setting LOGGEDIN marks the customer as fully registered and logged in.
                new SharedPreferenceHelper(CustomerNameEnter.this).putBoolean(Applitterals.PreferenceKeys.LOGGEDIN, true);
                startActivity(new Intent(CustomerNameEnter.this, ActivityHome.class));
                // finishAffinity closes this screen and the earlier screens of the task below it,
                // so Back from home cannot return to registration.
                finishAffinity();
            }
        });
    }
}
