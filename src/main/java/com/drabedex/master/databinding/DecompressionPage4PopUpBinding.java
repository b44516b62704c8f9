/*
 * Binds the decompression_page_4_pop_up layout: a ScrollView root holding a detailText text view
 * and a title text view. inflate inflates and hands off to bind, which looks up detailText and
 * then title. If either is missing, bind throws NullPointerException naming the first missing id.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class DecompressionPage4PopUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView title;

  private DecompressionPage4PopUpBinding(@NonNull ScrollView rootView,
      @NonNull TextView detailText, @NonNull TextView title) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionPage4PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the pop-up with no parent, so no layout params are set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionPage4PopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root rather than parent, so the later cast holds.
    View root = inflater.inflate(R.layout.decompression_page_4_pop_up, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionPage4PopUpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    missingId: {
      // detailText is checked before title, so a layout missing both reports detailText.
      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new DecompressionPage4PopUpBinding((ScrollView) rootView, detailText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the view that was not found.
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
