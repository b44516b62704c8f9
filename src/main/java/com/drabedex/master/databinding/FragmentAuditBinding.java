/*
 * Binds the fragment_audit layout: a FrameLayout root holding a TabLayout and a NoScrollViewPager.
 * inflate builds the tree and calls bind. bind looks up tab_layout first and then view_page, and
 * returns an object only if both exist. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.drabedex.master.R;
import com.drabedex.master.widget.NoScrollViewPager;

import unnamed.ResourceStrings;

public final class FragmentAuditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPage;

  private FragmentAuditBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager viewPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached FrameLayout with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the FrameLayout root, not parent, so the cast in bind applies to the right
    // view.
    View root = inflater.inflate(R.layout.fragment_audit, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // The tab layout is looked up first, so a layout lacking both views reports tab_layout.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_page;
      // The view_page id must refer to a NoScrollViewPager in the layout for this typed assignment
      // to match.
      NoScrollViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new FragmentAuditBinding((FrameLayout) rootView, tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view.
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
