/*
 * Shows the saved user's KYC status as the action bar subtitle and fills the whole content view
 * with the cash deposit activation fragment. The fragment inflates its binding and gives the
 * activity, the binding and the activity's intent extras to a view model, which handles taps on
 * the activate button and the KYC description.
 */
package com.zalvetro.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalvetro.databinding.FragmentCashDepositActivationBinding;
import com.zalvetro.utility.SharedPrefUtil;
import com.zalvetro.viewmodel.cashdeposit.CashDepositActivationViewModel;

/**
 * The launcher. It hosts the cash deposit activation screen, handing it its intent extras
 * ("charge", "status", "key") as arguments.
 */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the user through SharedPrefUtil, so a user must be saved before launch; the tests
        // call setUser first.
        setKycInfo();
        // A recreated activity gets its fragment back from the fragment manager, so adding one
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            CashDepositActivationFragment fragment = new CashDepositActivationFragment();
            // When the intent has no extras, getExtras gives null and the fragment gets no
            // arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    public void setKycInfo() {
        // The raw stored status follows "KYC ", e.g. "KYC REJECTED" after the server reports that
        // status.
        getSupportActionBar().setSubtitle("KYC " + SharedPrefUtil.getUser().getKycVerified());
    }

    public static class CashDepositActivationFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentCashDepositActivationBinding binding = FragmentCashDepositActivationBinding.inflate(inflater, container, false);
            // A new view model is made on each view creation, so it keeps no state across view
            // recreations.
            CashDepositActivationViewModel viewModel = new CashDepositActivationViewModel(requireActivity(), binding, getArguments());
            binding.btnActivation.setOnClickListener(viewModel::onTapAepsActivate);
            binding.tvKycDesc.setOnClickListener(viewModel::onTapUpdateKyc);
            return binding.getRoot();
        }
    }
}
