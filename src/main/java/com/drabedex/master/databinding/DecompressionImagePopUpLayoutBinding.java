/*
 * Binds a pop-up layout that holds one ImageView, enlargedImage, under a LinearLayout root. With
 * only one view to find, bind checks it directly without a labeled block. When the image is
 * absent, it throws a NullPointerException whose message ends with the image's resource name.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class DecompressionImagePopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enlargedImage;

  private DecompressionImagePopUpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enlargedImage) {
    this.rootView = rootView;
    this.enlargedImage = enlargedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionImagePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionImagePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view as the pop-up root. addView attaches
    // it only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.decompression_image_pop_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionImagePopUpLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.enlarged_image;
    ImageView enlargedImage = rootView.findViewById(id);
    if (enlargedImage == null) {
      // getResourceName expands the numeric id to its full package:type/name form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
    }

    // The cast throws if the view passed in is not a LinearLayout.
    return new DecompressionImagePopUpLayoutBinding((LinearLayout) rootView, enlargedImage);
  }
}
