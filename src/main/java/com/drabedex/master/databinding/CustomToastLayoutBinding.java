/*
 * Binds the custom toast layout: a LinearLayout root with an ImageView and a TextView. Unlike the
 * other children, layoutToast is not looked up. It is the root view itself, so layoutToast and
 * getRoot() return the same object. bind finds the two other children by id and throws on the
 * first one that is absent.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutToast;

  @NonNull
  public final TextView textView;

  private CustomToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutToast, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutToast = layoutToast;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the toast root itself. addView attaches it
    // only on request, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Taken straight from the root rather than looked up, so this field can never be missing and
      // is the same object as rootView. If bind is given a view that is not a LinearLayout, this
      // cast throws before textView is searched.
      LinearLayout layoutToast = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutToast.
      return new CustomToastLayoutBinding((LinearLayout) rootView, imageView, layoutToast, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
