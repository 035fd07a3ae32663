/*
 * Holds typed references to the views of the item_dashboard layout: an icon card, a circular
 * image, a plain image and a title. inflate builds the layout and passes its root to bind, which
 * resolves each child by id. The first missing child aborts with a NullPointerException naming its
 * id. The root doubles as clMain.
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

import com.zalvetro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only through bind, so every field is non-null once a binding exists.
 */
public final class ItemDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CircleImageView ivCircleIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardIcon,
      @NonNull ConstraintLayout clMain, @NonNull CircleImageView ivCircleIcon,
      @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.clMain = clMain;
    this.ivCircleIcon = ivCircleIcon;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single path for both cases.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // The root itself is clMain. The cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivCircleIcon;
      CircleImageView ivCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDashboardBinding((ConstraintLayout) rootView, cardIcon, clMain, ivCircleIcon,
          ivIcon, tvTitle);
    }
    // id still holds the lookup that failed, because each break happens straight after its
    // assignment. For example, a missing tvTitle is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
