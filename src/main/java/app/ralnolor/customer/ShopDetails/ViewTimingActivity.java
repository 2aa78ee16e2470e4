/*
 * Shows the activity_view_timing layout and closes itself when img_back is clicked;
 * ButterKnife.bind in onCreate connects that click to backPress.
 */
package app.ralnolor.customer.ShopDetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ralnolor.customer.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class ViewTimingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_timing);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void backPress() {
        finish();
    }
}
