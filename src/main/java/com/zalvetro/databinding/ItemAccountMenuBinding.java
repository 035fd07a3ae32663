/*
 * Holds typed references to the views of the item_account_menu layout, so callers use fields
 * instead of repeated id lookups. Both inflate paths build the layout and pass its root to bind.
 * bind looks up each child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. The root itself serves as clMain, so getRoot and clMain
 * return the same ConstraintLayout.
 */
package com.zalvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvetro.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once a binding exists.
 */
public final class ItemAccountMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivHexagon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final SwitchMaterial switchBiometric;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAccountMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMenu,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivHexagon, @NonNull ImageView ivNext,
      @NonNull SwitchMaterial switchBiometric, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardMenu = cardMenu;
    this.clMain = clMain;
    this.ivHexagon = ivHexagon;
    this.ivNext = ivNext;
    this.switchBiometric = switchBiometric;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so a non-null parent still
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.cardMenu;
      CardView cardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardMenu == null) {
        break missingId;
      }

      // clMain needs no lookup because it is the root itself. This cast throws ClassCastException
      // if the root is not a ConstraintLayout, before the later ids are checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivHexagon;
      ImageView ivHexagon = ViewBindings.findChildViewById(rootView, id);
      if (ivHexagon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.switchBiometric;
      SwitchMaterial switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAccountMenuBinding((ConstraintLayout) rootView, cardMenu, clMain, ivHexagon,
          ivNext, switchBiometric, tvDesc, tvTitle);
    }
    // Reached only by a break above. id then still holds the id whose lookup returned null, so for
    // a missing ivNext the message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
