/*
 * Holds direct references to the views of the cash deposit activation layout, found once by id.
 * inflate builds the layout and passes its root to bind. bind looks up each required child in turn
 * and either wraps them all with the root, or throws naming the first id it could not find. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.zalvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetro.R;

public final class FragmentCashDepositActivationBinding implements ViewBinding {
  /**
   * The inflated layout's top view, given out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fragment wires this to the view model's activate handler; the tests check whether it is
   * enabled.
   */
  @NonNull
  public final Button btnActivation;

  /**
   * The tests read this card's background colour for each KYC status.
   */
  @NonNull
  public final CardView cardFinger;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivStatusColor;

  @NonNull
  public final ImageView ivStatusColorR;

  /**
   * The fragment makes this text clickable for the KYC update tap.
   */
  @NonNull
  public final AppCompatTextView tvKycDesc;

  /**
   * Shows the status title, e.g. "KYC Verified" in the tests.
   */
  @NonNull
  public final AppCompatTextView tvKycStatus;

  @NonNull
  public final AppCompatTextView tvMoneyDesc;

  /**
   * The tests expect "Activation Charge\n(INR 10)" here when the intent carries no charge.
   */
  @NonNull
  public final AppCompatTextView tvMoneyStatus;

  /**
   * Private: only bind creates instances, after it has found every view, so no field is null.
   */
  private FragmentCashDepositActivationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivation, @NonNull CardView cardFinger, @NonNull ImageView ivActivation,
      @NonNull ImageView ivStatusColor, @NonNull ImageView ivStatusColorR,
      @NonNull AppCompatTextView tvKycDesc, @NonNull AppCompatTextView tvKycStatus,
      @NonNull AppCompatTextView tvMoneyDesc, @NonNull AppCompatTextView tvMoneyStatus) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.cardFinger = cardFinger;
    this.ivActivation = ivActivation;
    this.ivStatusColor = ivStatusColor;
    this.ivStatusColorR = ivStatusColorR;
    this.tvKycDesc = tvKycDesc;
    this.tvKycStatus = tvKycStatus;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyStatus = tvMoneyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashDepositActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashDepositActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. The parent still supplies
    // LayoutParams, and attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.fragment_cash_deposit_activation, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashDepositActivationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the view
    // that was missing. Reaching the end returns instead.
    missingId: {
      id = R.id.btnActivation;
      // findChildViewById gives null when no view under rootView has this id.
      Button btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.cardFinger;
      CardView cardFinger = ViewBindings.findChildViewById(rootView, id);
      if (cardFinger == null) {
        break missingId;
      }

      id = R.id.ivActivation;
      ImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.ivStatusColor;
      ImageView ivStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusColor == null) {
        break missingId;
      }

      id = R.id.ivStatusColorR;
      ImageView ivStatusColorR = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusColorR == null) {
        break missingId;
      }

      id = R.id.tvKycDesc;
      AppCompatTextView tvKycDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKycDesc == null) {
        break missingId;
      }

      id = R.id.tvKycStatus;
      AppCompatTextView tvKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStatus == null) {
        break missingId;
      }

      id = R.id.tvMoneyDesc;
      AppCompatTextView tvMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvMoneyStatus;
      AppCompatTextView tvMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentCashDepositActivationBinding((LinearLayout) rootView, btnActivation,
          cardFinger, ivActivation, ivStatusColor, ivStatusColorR, tvKycDesc, tvKycStatus,
          tvMoneyDesc, tvMoneyStatus);
    }
    // getResourceName gives "package:type/entry". For example, the tests expect
    // "com.zalvetro:id/switchBiometric" for a removed switch in another binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
