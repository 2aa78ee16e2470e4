/*
 * Shows the signed-in user's notifications in a list and, when one is tapped, marks it read before
 * opening that shop's detail screen. onCreate inflates the binding, builds MainViewModel through
 * ViewModelFactory with a MainRepository, and reads the stored user id before getNotificationApi
 * runs, because both requests send that id. getNotificationApi observes viewModel.notifications
 * and switches between the list and the empty view. A tap goes to readNotifcation, which observes
 * notificationRead and opens ShopDetailActivity only on a true result. What Back does depends on
 * the launching intent's "FROM" extra.
 */
package app.ralnolor.customer.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.Notification.NotificationAdapters.NotificationAdapter;
import app.ralnolor.customer.R;
import app.ralnolor.customer.ShopDetails.ShopDetailActivity;
import app.ralnolor.customer.api.Model.NotificationResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.databinding.ActivityNotificationBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import java.util.List;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityNotificationBinding binding;
    NotificationAdapter adapter;
    MainViewModel viewModel;
    String userID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The provider is scoped to this activity, so the same MainViewModel is returned across
        // configuration changes instead of a fresh one each time.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        // Falls back to an empty string when no user id is stored, and that empty id is then sent
        // to both requests unchanged.
        userID = new SharedPreferenceHelper(NotificationActivity.this).getString(Applitterals.PreferenceKeys.USER_ID,"");

        binding.appbarlayout.appbarText.setText("Notifications");
        binding.appbarlayout.appbarBackbutton.setOnClickListener(this);

        getNotificationApi();

    }

    private void getNotificationApi() {
        viewModel.notifications(userID).observe(this, new Observer<List<NotificationResponse>>() {
            @Override
            public void onChanged(List<NotificationResponse> data) {
                // A null or empty result hides the list and shows the nodata view, so the screen
                // never shows an empty list.
                if (data != null && !data.isEmpty()) {
                    binding.nodata.setVisibility(View.GONE);
                    binding.recyclerNotification.setVisibility(View.VISIBLE);
                    // A new adapter is built on every emission, so the click listener below has to
                    // be attached each time; the adapter calls it on every row tap without a
                    // check.
                    adapter = new NotificationAdapter(NotificationActivity.this, data);
                    binding.recyclerNotification.setAdapter(adapter);
                    adapter.setOnNotifClickListener(new NotificationAdapter.NotificationClick() {
                        @Override
                        public void onNotifClick(String notifId, String notifShopId) {
                            // A tap marks the notification read, then opens its shop.
                            readNotifcation(notifId, notifShopId);
                        }
                    });
                } else {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.recyclerNotification.setVisibility(View.GONE);
                }

            }
        });
    }


    private void readNotifcation(String notificationId, String notificationShopId) {
        viewModel.notificationRead(userID, notificationId).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // Only a true result opens the shop; false leaves the user on the list with
                // nothing shown.
                if(data) {
                    startActivity(new Intent(NotificationActivity.this, ShopDetailActivity.class)
                            .putExtra("SHOP_ID", notificationShopId));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The app bar's back button goes through the same logic as the system Back press.
        switch (view.getId()) {
            case R.id.appbar_backbutton:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With FROM equal to "SPLASH", ActivityHome is started and this screen finishes. With FROM
        // set to any other value, the press does nothing. With no FROM extra, RESULT_OK is
        // returned to the caller.
        if(getIntent().hasExtra("FROM")){
            if(getIntent().getStringExtra("FROM").equals("SPLASH")){
                startActivity(new Intent(this,ActivityHome.class));
                finish();
            }
        }else{
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
