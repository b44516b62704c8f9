/*
 * Binds the decompression_page_4 layout: a LinearLayout root with a LinearLayout named
 * buttonContainer, a GridLayout and a SmartRefreshLayout. The binding finds these views but does
 * not fill them. inflate builds the tree and then calls bind. bind checks buttonContainer,
 * grid_layout and refresh_layout in that order and throws NullPointerException for the first id it
 * cannot resolve.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class DecompressionPage4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private DecompressionPage4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull GridLayout gridLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.gridLayout = gridLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the LinearLayout root that bind casts. With true, inflate
    // would return parent instead.
    View root = inflater.inflate(R.layout.decompression_page_4, parent, false);
    if (attachToParent) {
      // NullPointerException results if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionPage4Binding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    missingId: {
      // buttonContainer is also a LinearLayout, but it is a separate child found by id, not the
      // root that getRoot returns.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      // The id here is refresh_layout, unlike the refreshLayout id in DecompressionPage3Binding,
      // so renaming either id in its layout breaks only the matching binding.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DecompressionPage4Binding((LinearLayout) rootView, buttonContainer, gridLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout with no grid_layout view, the message ends with the resource name of
    // grid_layout, and refresh_layout is never looked up.
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
