/*
 * Shows the saved user's KYC status and reason in one text view built in code, e.g. "KYC REJECTED"
 * above "Blurred".
 */
package com.zalvetro.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvetro.model.UserItem;
import com.zalvetro.utility.SharedPrefUtil;

public class ProfileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserItem userItem = SharedPrefUtil.getUser();
        TextView textView = new TextView(this);
        textView.setText("KYC " + userItem.getKycVerified() + "\n" + userItem.getKycReason());
        setContentView(textView);
    }
}
