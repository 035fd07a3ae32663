/*
 * Runs the home screen once with no assertions. It saves a user whose id and KYC status come from
 * the zalvetro.user and zalvetro.kyc system properties (defaults 101 and VERIFIED), then launches
 * HomeActivity with charge 10 and key aeps against whatever server BASE_URL names. After the first
 * answer it prints the four texts, the state of Activate and the latest toast, then saves a
 * screenshot.
 */
package com.zalvetro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.activity.HomeActivity;
import com.zalvetro.model.UserItem;
import com.zalvetro.utility.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts the app as its host would, after a stand-in for sign-in: `mvn test -Dtest=LaunchHome`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchHome {
    @Test
    public void launch() throws Exception {
        UserItem userItem = new UserItem();
        userItem.setUserId(System.getProperty("zalvetro.user", "101"));
        userItem.setKycVerified(System.getProperty("zalvetro.kyc", "VERIFIED"));
        SharedPrefUtil.setUser(userItem);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("charge", "10").putExtra("key", "aeps");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Reuses the wait loop of the activation test, so a server that never answers ends the
        // wait after about 5 seconds.
        CashDepositActivationTest.awaitAnswer();
        for (int id : new int[]{R.id.tvKycStatus, R.id.tvKycDesc, R.id.tvMoneyStatus, R.id.tvMoneyDesc}) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
        System.out.println("Activate enabled: " + activity.findViewById(R.id.btnActivation).isEnabled() + "; toast: " + ShadowToast.getTextOfLatestToast());
        View root = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes drawing produce real pixels. The decor view's size after
        // setup sets the bitmap's size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The quality of 100 is ignored for PNG,
        // which is lossless.
        try (FileOutputStream outputStream = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
    }
}
