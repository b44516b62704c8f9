/*
 * Binds drop_down_item, a layout whose root is itself a CheckedTextView with no children. bind
 * does no id lookup. It casts the root and stores that same view both as the root and as text1.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class DropDownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private DropDownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached CheckedTextView, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the CheckedTextView itself, which bind casts directly.
    View root = inflater.inflate(R.layout.drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownItemBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked here. Unlike the other bindings, its message carries
    // no resource name.
    if (rootView == null) {
      throw new NullPointerException(ResourceStrings.decode(""));
    }

    // Any root that is not a CheckedTextView throws ClassCastException.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    // getRoot and text1 refer to the same object, so a change made through one is seen through the
    // other.
    return new DropDownItemBinding((CheckedTextView) rootView, checkedTextView);
  }
}
