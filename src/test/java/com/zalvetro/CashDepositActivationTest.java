/*
 * Robolectric tests that drive HomeActivity against a MockWebServer. Each test queues JSON
 * replies, saves a user, launches the activity, then checks the screen, dialogs, toasts and the
 * requests the app sent. Replies are served in queue order, so a test that opens the screen and
 * then activates queues the balance reply before the activation reply. awaitAnswer links the
 * background request thread to the main looper. Other checks cover the item bindings, the KYC card
 * for each status, and which statuses open the profile.
 */
package com.zalvetro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zalvetro.activity.HomeActivity;
import com.zalvetro.activity.home.ProfileActivity;
import com.zalvetro.databinding.ItemAccountMenuBinding;
import com.zalvetro.databinding.ItemDashboardBinding;
import com.zalvetro.model.UserItem;
import com.zalvetro.utility.Constant;
import com.zalvetro.utility.SharedPrefUtil;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CashDepositActivationTest {
    /**
     * Same order as the titles and colors arrays in the card test, which are indexed together.
     */
    private static final String[] KYC = {"VERIFIED", "PROCESSING", "REJECTED", "PENDING"};
    /**
     * JUnit makes a new instance for each test method, so each test gets a new server and an empty
     * reply queue.
     */
    private final MockWebServer server = new MockWebServer();
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // server.url("/") ends with "/", matching how CommonRepository appends endpoints.
        Constant.BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues one reply in the shape AppConfigurationResponse reads, with kycReason fixed to
     * "Blurred". Values go into the JSON unescaped, so they must not contain quotes.
     */
    private void answer(String status, String message, String balance, String kyc) {
        server.enqueue(new MockResponse().setBody(String.format("{\"status\":\"%s\",\"message\":\"%s\",\"data\":"
                + "{\"rechargeBalance\":\"%s\",\"kycStatus\":\"%s\",\"kycReason\":\"Blurred\"}}", status, message, balance, kyc)));
    }

    /**
     * Saves user 101 with the given status before launch, because HomeActivity reads it in
     * onCreate. The intent carries only "key" = "aeps", with no "charge".
     */
    private void open(String kyc) {
        UserItem userItem = new UserItem();
        userItem.setUserId("101");
        userItem.setKycVerified(kyc);
        SharedPrefUtil.setUser(userItem);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("key", "aeps");
        activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the running request's progress dialog is gone. */
    static void awaitAnswer() throws InterruptedException {
        // Stops once the newest dialog is no longer a showing ProgressDialog, or after 500 rounds
        // of 10 ms, about 5 seconds. Each round idles the main looper so that posted LiveData
        // values are delivered.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks Activate, waits, checks the message of the latest AlertDialog and presses OK, then
     * idles so the OK handler runs.
     */
    private void tapActivateAndSee(String message) throws Exception {
        activity.findViewById(R.id.btnActivation).performClick();
        awaitAnswer();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void itemBindingsInflateAndNameTheMissingView() {
        open(KYC[0]);
        assertEquals(R.id.ivIcon, ItemDashboardBinding.inflate(activity.getLayoutInflater()).ivIcon.getId());
        ItemAccountMenuBinding menu = ItemAccountMenuBinding.inflate(activity.getLayoutInflater());
        menu.getRoot().removeView(menu.switchBiometric);
        // After the switch is removed from the root, bind must throw and name the switch's full
        // resource name.
        Exception e = assertThrows(NullPointerException.class, () -> ItemAccountMenuBinding.bind(menu.getRoot()));
        assertEquals("Missing required view with ID: com.zalvetro:id/switchBiometric", e.getMessage());
    }

    @Test
    public void openingDrawsTheKycCardForEachStatusAndTheDefaultCharge() {
        String[] titles = {"KYC Verified", "KYC Processing", "KYC Rejected", "KYC Pending"};
        int[] colors = {R.color.green, R.color.blue, R.color.red, R.color.pending};
        for (int i = 0; i < KYC.length; i++) {
            // Each pass builds a new activity with a newly saved user.
            open(KYC[i]);
            assertEquals(titles[i], text(R.id.tvKycStatus));
            assertEquals(ContextCompat.getColor(activity, colors[i]), ((CardView) activity.findViewById(R.id.cardFinger)).getCardBackgroundColor().getDefaultColor());
            assertEquals("Activation Charge\n(INR 10)", text(R.id.tvMoneyStatus));
        }
    }

    @Test
    public void balanceDecidesActivateRefreshesTheKycAndToastsFailures() throws Exception {
        answer(Constant.SUCCESS, "", "10.00", "VERIFIED");
        open("PENDING");
        RecordedRequest request = server.takeRequest();
        // The first request must be the balance lookup: path /get-balance and a JSON body with the
        // saved user id.
        assertEquals("/get-balance {\"user_id\":\"101\"}", request.getPath() + " " + request.getBody().readUtf8());
        awaitAnswer();
        assertTrue(activity.findViewById(R.id.btnActivation).isEnabled());
        // The reply's VERIFIED replaces the PENDING the screen was opened with.
        assertEquals("KYC Verified", text(R.id.tvKycStatus));
        assertEquals("I am agree to pay one time activation charge of INR 10", text(R.id.tvMoneyDesc));

        // 9.99 is just under the charge of 10, so Activate must be disabled and the wallet prompt
        // shown; 10.00 above enabled it.
        answer(Constant.SUCCESS, "", "9.99", "REJECTED");
        open("VERIFIED");
        awaitAnswer();
        assertFalse(activity.findViewById(R.id.btnActivation).isEnabled());
        assertEquals("Please add money to your main wallet", text(R.id.tvMoneyDesc));
        // The reply's REJECTED status and its reason are written back to the saved user, and the
        // subtitle is redrawn from it.
        assertEquals("Blurred", SharedPrefUtil.getUser().getKycReason());
        assertEquals("KYC REJECTED", activity.getSupportActionBar().getSubtitle());

        // A "failed" status must show the server's message as a toast; a bare 500 must show the
        // generic toast.
        answer("failed", "Unknown user", "", "");
        open("VERIFIED");
        awaitAnswer();
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
        server.enqueue(new MockResponse().setResponseCode(500));
        open("VERIFIED");
        awaitAnswer();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activateSuccessShowsTheMessageAndOkLeavesTheScreen() throws Exception {
        // Two replies: a balance of 25 on open, then the activation answer when Activate is
        // tapped.
        answer(Constant.SUCCESS, "", "25", "VERIFIED");
        answer(Constant.SUCCESS, "Activated", "15", "VERIFIED");
        open("VERIFIED");
        awaitAnswer();
        tapActivateAndSee("Activated");
        // The first recorded request is the balance lookup. The second must be the activation,
        // with the intent's key as cash_deposit_type.
        server.takeRequest();
        RecordedRequest request = server.takeRequest();
        assertEquals("/activate {\"cash_deposit_type\":\"aeps\",\"user_id\":\"101\"}", request.getPath() + " " + request.getBody().readUtf8());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activateFailuresShowTheErrorDialog() throws Exception {
        answer(Constant.SUCCESS, "", "25", "VERIFIED");
        answer("failed", "Already active", "", "VERIFIED");
        open("VERIFIED");
        awaitAnswer();
        tapActivateAndSee("Already active");
        // With the server shut down the connection is refused, and CommonRepository reports code
        // 150 with the exception's message. The error dialog must show that text.
        server.shutdown();
        tapActivateAndSee("Connection refused");
    }

    @Test
    public void kycDescriptionOpensTheProfileOnlyForRejectedAndPending() {
        // Only REJECTED and PENDING must start ProfileActivity. For the other statuses no
        // ProfileActivity start may be recorded.
        for (String kyc : KYC) {
            open(kyc);
            activity.findViewById(R.id.tvKycDesc).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(kyc.equals("REJECTED") || kyc.equals("PENDING"), started != null && started.getComponent().getClassName().equals(ProfileActivity.class.getName()));
        }
    }
}
