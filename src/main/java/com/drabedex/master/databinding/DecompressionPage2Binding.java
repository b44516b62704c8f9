/*
 * Binds the decompression_page_2 layout: a LinearLayout root with a RecyclerView list and a
 * SmartRefreshLayout, the same ids used by the image page bindings. bind finds both by id and
 * throws a NullPointerException naming the first absent one. The inflate methods create the tree
 * and forward it to bind.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class DecompressionPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private DecompressionPage2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listItem, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the page root. Attaching happens through addView, and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.decompression_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionPage2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // list_item is looked up first, so it is the name reported when both views are missing.
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DecompressionPage2Binding((LinearLayout) rootView, listItem, refreshLayout);
    }
    // id still holds the failed lookup's value, which getResourceName expands to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
