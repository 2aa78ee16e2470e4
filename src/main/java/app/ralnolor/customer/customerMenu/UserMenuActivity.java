/*
 * Shows the customer's menu and refreshes the name, number, photo, city and seller registration
 * progress from the profile on every resume. Taps open the profile editor, the city chooser or the
 * how-to screen. Turning the switch on leaves for the seller side, at the screen picked from
 * completedSteps. Logout asks for confirmation in a dialog and sends the logout request; on
 * success it clears the stored preferences and restarts at login.
 */
package app.ralnolor.customer.customerMenu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.PickupAndDrop.PickupAndDrop;
import app.ralnolor.customer.Seller.ui.registration.RegistrationActivity;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.Seller.ui.storeInCharge.StoreIncharge;
import app.ralnolor.customer.api.Model.UserProfileResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.customerRegistration.CustomerCityChoose;
import app.ralnolor.customer.databinding.ActivityUserMenuBinding;
import app.ralnolor.customer.databinding.DialogLogoutBinding;
import app.ralnolor.customer.howtoUse.HowToUseRalnolor;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;

/**
 * Customer menu, the twin of ShopMenuActivity: profile, city, switching to the seller side,
 * how-to and logout.
 */
public class UserMenuActivity extends AppCompatActivity {
    ActivityUserMenuBinding binding;
    MainViewModel viewModel;
    String userID = "";
    /**
     * The FCID token is sent with the logout request.
     */
    String device_token = "";
    /**
     * The seller registration steps done, from the last loaded profile; null until it loads.
     */
    Integer completedSteps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        device_token = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.FCID, "");

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.imgProf.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.txtChange.setOnClickListener(v -> startActivity(new Intent(this, CustomerCityChoose.class).putExtra("FromEdit", true)));
        binding.txtHowto.setOnClickListener(v -> startActivity(new Intent(this, HowToUseRalnolor.class)));
        binding.txtLogout.setOnClickListener(v -> logoutConfirm());
        // Only switching on acts: it opens the seller step still to do, or the dashboard, and
        // finishes every activity in this task.
        binding.switchUser.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                startActivity(new Intent(this, sellerScreen()));
                finishAffinity();
            }
        });
    }

    /**
     * Routes a seller as OtpActivity does; no loaded profile counts as no step done.
     */
    private Class<?> sellerScreen() {
        // For example, null or 0 gives RegistrationActivity, 1 gives PickupAndDrop, 2 gives
        // StoreIncharge, and 3 or more gives the dashboard.
        int steps = completedSteps == null ? 0 : completedSteps;
        if (steps == 0) {
            return RegistrationActivity.class;
        } else if (steps == 1) {
            return PickupAndDrop.class;
        } else if (steps == 2) {
            return StoreIncharge.class;
        }
        // Any count other than 0, 1 or 2 lands here, negative values included.
        return ShopperProfile.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume so changes made in the editor or the city chooser appear.
        getUserProfile();
    }

    private void getUserProfile() {
        // The request is observed again on each resume for this activity's lifecycle, and each
        // value overwrites the fields shown.
        viewModel.getUserProfile(userID).observe(this, new Observer<UserProfileResponse>() {
            @Override
            public void onChanged(UserProfileResponse userProfileResponse) {
                Glide.with(UserMenuActivity.this)
                        .load(userProfileResponse.userPhoto)
                        .placeholder(getResources().getDrawable(R.drawable.gallery_ic))
                        .into(binding.imgProf);
                binding.txtName.setText(userProfileResponse.name);
                binding.txtPhone.setText(userProfileResponse.mobile);
                // Stored for sellerScreen, so the switch routes by the latest loaded profile.
                completedSteps = userProfileResponse.completedSteps;
                // A missing or empty city prompts the user to choose one instead.
                if (userProfileResponse.userCity != null && !userProfileResponse.userCity.equals(""))
                    binding.txtLoc.setText("You are in " + userProfileResponse.userCity);
                else
                    binding.txtLoc.setText("Select your city");
            }
        });
    }

    private void logoutConfirm() {
        // The dialog uses the app's dialog theme with the title bar removed.
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLogoutBinding dialogBinding = DialogLogoutBinding.inflate(LayoutInflater.from(this));
        dialogBinding.btnDialogYes.setOnClickListener(v -> {
            // The dialog closes before the request, so it is not left open while the reply is
            // awaited.
            dialog.dismiss();
            logoutApi();
        });
        dialogBinding.btnDialogNo.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    private void logoutApi() {
        viewModel.logout(userID, "1", device_token).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false reply leaves the user logged in; the server's message has been shown.
                if (aBoolean) {
                    // This removes the stored user ID and token that this and the other screens
                    // read at startup.
                    SharedPreferenceHelper.with(UserMenuActivity.this).clearPreferences();
                    // Every activity in the task is finished first, so going back from the login
                    // screen cannot return to the menu.
                    finishAffinity();
                    startActivity(new Intent(UserMenuActivity.this, CommonLogin.class));
                }
            }
        });
    }
}
