/*
 * Drives the cash-deposit activation screen: it shows the user's KYC state and whether the main
 * wallet covers the activation charge, and enables the activate button only when both hold. The
 * constructor reads the charge, status and type from the arguments and starts a balance request.
 * It then paints the UI while isEnoughAmount is still false, so the button starts disabled. When
 * the balance response arrives, it sets isEnoughAmount, saves the refreshed KYC status to the
 * shared user and repaints. A tap on the button re-runs isValid and, if it passes, posts the
 * activation request and shows a success or error dialog.
 */
package com.zalvetro.viewmodel.cashdeposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;
import com.zalvetro.R;
import com.zalvetro.activity.HomeActivity;
import com.zalvetro.activity.home.ProfileActivity;
import com.zalvetro.databinding.FragmentCashDepositActivationBinding;
import com.zalvetro.dialog.DialogProgress;
import com.zalvetro.dialogfragment.SuccessDialog;
import com.zalvetro.model.UserItem;
import com.zalvetro.network.AppConfigurationResponse;
import com.zalvetro.network.repository.CommonRepository;
import com.zalvetro.utility.Constant;
import com.zalvetro.utility.ProjectUtils;
import com.zalvetro.utility.SharedPrefUtil;

import java.util.HashMap;
import java.util.Map;

public class CashDepositActivationViewModel extends ViewModel {
    private final FragmentActivity activity;
    private final FragmentCashDepositActivationBinding binding;
    /**
     * All flags start false. isEnoughAmount stays false until a balance response parses, and
     * isValid mirrors the button's last enabled state.
     */
    boolean isValid = false, isKycVerified = false, isEnoughAmount = false;
    /**
     * deductionAmount is kept as text and parsed with Double.parseDouble when the balance arrives;
     * it is "10" when no charge argument is given. cashDepositType is sent unchanged to the
     * activation endpoint.
     */
    public String deductionAmount = "10", status = "", cashDepositType = "";
    /**
     * Loaded once from shared preferences. The balance response updates its KYC fields and saves
     * it back.
     */
    private final UserItem userItem;

    public CashDepositActivationViewModel(FragmentActivity activity, FragmentCashDepositActivationBinding binding, Bundle arguments) {
        this.activity = activity;
        this.binding = binding;
        userItem = SharedPrefUtil.getUser();
        // Each key is optional, and a missing key keeps the default above.
        try {
            if (arguments != null) {
                if (arguments.containsKey("charge")) {
                    deductionAmount = arguments.getString("charge");
                }
                if (arguments.containsKey("status")) {
                    status = arguments.getString("status");
                }
                if (arguments.containsKey("key")) {
                    cashDepositType = arguments.getString("key");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is asynchronous, so setData and isValid below run first, using the cached
        // KYC status and isEnoughAmount still false. The response handler repeats both once data
        // arrives.
        hitGetBalance();
        setData();
        isValid();
    }

    private void setData() {
        try {
            if ("Theme6".equalsIgnoreCase("Theme1") || "Theme6".equalsIgnoreCase("Theme2")) {
                binding.ivActivation.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            } else {
                binding.ivActivation.clearColorFilter();
            }
            // These status checks use equals, so they are case-sensitive. Any value other than the
            // three named ones falls through to the pending branch.
            if (userItem.getKycVerified().equals(Constant.KycStatus.VERIFIED)) {
                isKycVerified = true;
                binding.cardFinger.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.green));
                binding.ivStatusColor.setBackground(ContextCompat.getDrawable(activity, R.color.green));
                binding.tvKycStatus.setText("KYC Verified");
                binding.tvKycDesc.setText("Your KYC details is verified.");
                binding.tvKycDesc.setTextColor(ContextCompat.getColor(activity, R.color.text_color_grey));
            } else if (userItem.getKycVerified().equals(Constant.KycStatus.PROCESSING)) {
                isKycVerified = false;
                binding.cardFinger.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.blue));
                binding.ivStatusColor.setBackground(ContextCompat.getDrawable(activity, R.color.blue));
                binding.tvKycStatus.setText("KYC Processing");
                binding.tvKycDesc.setText("Your KYC verification is in process. Wait to some time or contact support.");
                binding.tvKycDesc.setTextColor(ContextCompat.getColor(activity, R.color.text_color_grey));
            } else if (userItem.getKycVerified().equals(Constant.KycStatus.REJECTED)) {
                isKycVerified = false;
                binding.cardFinger.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.red));
                binding.ivStatusColor.setBackground(ContextCompat.getDrawable(activity, R.color.red));
                binding.tvKycStatus.setText("KYC Rejected");
                binding.tvKycDesc.setText("Your KYC is rejected. Please update your profile. Update KYC");
                binding.tvKycDesc.setTextColor(ContextCompat.getColor(activity, R.color.text_color_grey));
            } else {
                isKycVerified = false;
                binding.cardFinger.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.pending));
                binding.ivStatusColor.setBackground(ContextCompat.getDrawable(activity, R.color.pending));
                binding.tvKycStatus.setText("KYC Pending");
                binding.tvKycDesc.setText(Html.fromHtml("<u>Update KYC  or Contact Support to Approve KYC Request</u>"));
                binding.tvKycDesc.setTextColor(ContextCompat.getColor(activity, R.color.blue));
            }
            // The amount line is redrawn here too, so every KYC repaint also refreshes the charge
            // text. An exception above, such as a null KYC status, is only printed and skips this
            // call.
            setAmountData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAmountData() {
        try {
            // With deductionAmount "10", the label reads "Activation Charge" and "(INR 10)" on two
            // lines.
            binding.tvMoneyStatus.setText("Activation Charge\n(INR " + deductionAmount + ")");
            binding.tvMoneyDesc.setText(isEnoughAmount ? "I am agree to pay one time activation charge of INR " + deductionAmount : "Please add money to your main wallet");
            if (isEnoughAmount) {
                binding.ivStatusColorR.setBackground(ContextCompat.getDrawable(activity, R.color.green));
            } else {
                binding.ivStatusColorR.setBackground(ContextCompat.getDrawable(activity, R.color.pending));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hitGetBalance() {
        ProjectUtils.hideKeyBoard(activity);
        DialogProgress.show(activity);
        CommonRepository commonRepository = new CommonRepository();
        Map<String, Object> map = new HashMap<>();
        // The user id comes from a fresh read of shared preferences, not from userItem.
        map.put(Constant.GetBalance.USER_ID, SharedPrefUtil.getUser().getUserId());
        commonRepository.getCommonResponse(map, Constant.GetBalance.END_POINT).observe(activity, responseWrapper -> {
            // The progress dialog is hidden before any branch runs, so it closes on success and
            // failure alike.
            DialogProgress.hide(activity);
            if (responseWrapper.getErrorCode() == 200) {
                AppConfigurationResponse response = new GsonBuilder().disableHtmlEscaping().create().fromJson(responseWrapper.getData(), AppConfigurationResponse.class);
                if (response.getStatus().equals(Constant.SUCCESS)) {
                    try {
                        // A rechargeBalance of "25.5" against a charge of "10" gives 25.5 >= 10,
                        // so the flag is true; "9.99" makes it false. If either text fails to
                        // parse, the flag keeps its previous value.
                        isEnoughAmount = Double.parseDouble(response.getmData().rechargeBalance) >= Double.parseDouble(deductionAmount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setAmountData();
                    isValid();
                    try {
                        // The refreshed KYC status redraws the card and the button. The user is
                        // saved before the HomeActivity cast, so a different host activity still
                        // keeps the update.
                        userItem.setKycVerified(response.getmData().getKycStatus());
                        userItem.setKycReason(response.getmData().getKycReason());
                        SharedPrefUtil.setUser(userItem);
                        setData();
                        isValid();
                        ((HomeActivity) activity).setKycInfo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else if (responseWrapper.getErrorCode() == 150) {
                // Code 150 and any other non-200 code end in the same generic toast, and the flags
                // stay unchanged.
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void onTapUpdateKyc(View view) {
        // Only the rejected and pending states open the profile screen. Taps in the verified or
        // processing state do nothing.
        if (userItem.getKycVerified().equals(Constant.KycStatus.REJECTED) || userItem.getKycVerified().equals(Constant.KycStatus.PENDING)) {
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        }
    }

    public void onTapAepsActivate(View view) {
        // isValid is re-run rather than the field being read, so the button state is refreshed.
        // The request goes out only with verified KYC and enough balance.
        if (isValid()) {
            callActivationApi();
        }
    }

    public void callActivationApi() {
        ProjectUtils.hideKeyBoard(activity);
        DialogProgress.show(activity);
        CommonRepository commonRepository = new CommonRepository();
        Map<String, Object> map = new HashMap<>();
        map.put(Constant.CashDepositItems.USER_ID, userItem.getUserId());
        // Empty when no "key" argument was passed.
        map.put(Constant.CashDepositItems.CASH_DEPOSIT_TYPE, cashDepositType);
        commonRepository.getCommonResponse(map, Constant.CashDepositItems.END_POINT_ACTIVATE).observe(activity, responseWrapper -> {
            DialogProgress.hide(activity);
            if (responseWrapper.getErrorCode() == 200) {
                AppConfigurationResponse response = new GsonBuilder().disableHtmlEscaping().create().fromJson(responseWrapper.getData(), AppConfigurationResponse.class);
                // Unlike the balance check, this success status is matched ignoring case.
                if (response.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.FROM, Constant.SUCCESS);
                    bundle.putString(Constant.MESSAGE, response.getMessage());
                    SuccessDialog successDialog = SuccessDialog.newInstance(bundle);
                    successDialog.show(activity.getSupportFragmentManager(), SuccessDialog.TAG);
                    successDialog.setOnSuccessDialogListener(new SuccessDialog.SuccessDialogListener() {
                        @Override
                        public void onSuccessDialogClick() {
                            successDialog.dismiss();
                            // Confirming the dialog also leaves this screen through the activity's
                            // back handling.
                            activity.onBackPressed();
                        }
                    });
                } else {
                    ProjectUtils.showError(activity.getSupportFragmentManager(), "ActivationRequest", response.getMessage());
                }
            } else if (responseWrapper.getErrorCode() == 150) {
                // For code 150 and other failures, the error dialog shows the raw response data
                // rather than a parsed message.
                ProjectUtils.showError(activity.getSupportFragmentManager(), "ActivationRequest", responseWrapper.getData());
            } else {
                ProjectUtils.showError(activity.getSupportFragmentManager(), "ActivationRequest", responseWrapper.getData());
            }
        });
    }

    /**
     * Called after every state change because it both answers and applies the result. The button
     * is enabled at full opacity or disabled at 0.7 alpha, and the outcome is stored in isValid.
     * For example, a verified KYC with isEnoughAmount false still returns false. The status here
     * is compared ignoring case.
     */
    public boolean isValid() {
        if (userItem.getKycVerified().equalsIgnoreCase(Constant.KycStatus.VERIFIED) && isEnoughAmount) {
            binding.btnActivation.setEnabled(true);
            binding.btnActivation.setAlpha(1);
            isValid = true;
        } else {
            binding.btnActivation.setEnabled(false);
            binding.btnActivation.setAlpha(0.7f);
            isValid = false;
        }
        return isValid;
    }
}
