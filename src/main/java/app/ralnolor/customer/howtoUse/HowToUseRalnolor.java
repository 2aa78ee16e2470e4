/*
 * Shows how-to-use guide thumbnails for merchants and customers and opens the matching video link
 * when a card is tapped. The thumbnails and links come from MainViewModel, which is asked for them
 * with the user id stored in shared preferences. Until the response arrives both links are empty,
 * so taps on the cards do nothing.
 */
package app.ralnolor.customer.howtoUse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.AppGuideVideoResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityHowToUseRalnolorBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;

public class HowToUseRalnolor extends AppCompatActivity {
    ActivityHowToUseRalnolorBinding binding;
    String userID = "", merchantVideo = "", customerVideo = "";
    MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToUseRalnolorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this)))
                .get(MainViewModel.class);

        // Falls back to an empty string when no user id has been saved, and that empty id is still
        // sent in the guide request.
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");

        binding.toolbar.appbarText.setText("How to Use");
        binding.toolbar.appbarBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getGuideVideo();

        binding.cardMerchant.setOnClickListener(view -> {
            // The link is opened with ACTION_VIEW, so any app that handles the URI can play it;
            // null or empty links are ignored.
            if (merchantVideo != null && !merchantVideo.equals("")) {
                Intent playVideo = new Intent(Intent.ACTION_VIEW, Uri.parse(merchantVideo));
                startActivity(playVideo);
            }
        });

        binding.cardCustomer.setOnClickListener(view -> {
            if (customerVideo != null && !customerVideo.equals("")) {
                Intent playVideo = new Intent(Intent.ACTION_VIEW, Uri.parse(customerVideo));
                startActivity(playVideo);
            }
        });
    }

    private void getGuideVideo() {
        // The observer is tied to this activity's lifecycle; each new response reloads both
        // thumbnails and replaces both links, so later taps use the latest values.
        viewModel.appGuideVideo(userID).observe(this, new Observer<AppGuideVideoResponse>() {
            @Override
            public void onChanged(AppGuideVideoResponse appGuideVideoResponse) {
                Glide.with(HowToUseRalnolor.this).load(appGuideVideoResponse.guideThumpImageMerchant).into(binding.merchantVideo);
                Glide.with(HowToUseRalnolor.this).load(appGuideVideoResponse.guideThumpImageCustomer).into(binding.customerVideo);
                merchantVideo = appGuideVideoResponse.guideVideoLinkMerchant;
                customerVideo = appGuideVideoResponse.guideVideoLinkCustomer;
            }
        });
    }
}
