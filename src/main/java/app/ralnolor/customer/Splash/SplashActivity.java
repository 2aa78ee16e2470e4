/*
 * Shows the splash layout, waits 2300 ms, then picks the next screen from the stored login state
 * and the launching intent. A user who is not logged in goes to CommonLogin. A logged-in user
 * launched with a FROM extra of PUSH goes to NotificationActivity. A logged-in user launched
 * without FROM goes to ShopperProfile when the stored user type is 0, and to ActivityHome
 * otherwise. Each branch that starts a screen also finishes the splash, so Back does not return to
 * it.
 */
package app.ralnolor.customer.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ralnolor.customer.Notification.NotificationActivity;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Handler is created on the main thread, so run() executes there after the delay, and
        // the preferences are read only at that point rather than at creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean loggedIn = new SharedPreferenceHelper(SplashActivity.this).getBoolean(Applitterals.PreferenceKeys.LOGGEDIN, false);

                // A missing user type reads as 0, which routes to ShopperProfile below.
                int userType = new SharedPreferenceHelper(SplashActivity.this).getInt(Applitterals.PreferenceKeys.User_Type, 0);

                if(!loggedIn) {
                    Intent intent = new Intent(SplashActivity.this, CommonLogin.class);
                    startActivity(intent);
                    finish();
                }
                else{
                    // A push launch opens NotificationActivity directly and forwards SHOP_ID
                    // unchanged, without checking the user type; FROM SPLASH sends Back home.
                    if(getIntent().hasExtra("FROM")){
                        String from = getIntent().getStringExtra("FROM");
                        if(from.equals("PUSH")){
                            String shopID = getIntent().getStringExtra("SHOP_ID");
                            Intent intent = new Intent(SplashActivity.this, NotificationActivity.class);
                            intent.putExtra("SHOP_ID", shopID);
                            intent.putExtra("FROM", "SPLASH");
                            startActivity(intent);
                            finish();
                        }
                    }else{
                        if(userType == 0){
                            Intent intent = new Intent(SplashActivity.this, ShopperProfile.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, ActivityHome.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            }
        }, 2300);


}}
