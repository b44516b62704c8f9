/*
 * Binds decompression_page_4_item_layout, a LinearLayout root wrapping a single Button with the id
 * page4Button. inflate creates the view and then calls bind. bind returns an object only if that
 * button is found, and otherwise throws NullPointerException naming the id.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class DecompressionPage4ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button page4Button;

  private DecompressionPage4ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button page4Button) {
    this.rootView = rootView;
    this.page4Button = page4Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionPage4ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the button row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionPage4ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own LinearLayout, which bind needs for its cast.
    View root = inflater.inflate(R.layout.decompression_page_4_item_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionPage4ItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    // With one lookup, the error path can only ever report page4Button.
    missingId: {
      id = R.id.page4Button;
      Button page4Button = rootView.findViewById(id);
      if (page4Button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is anything other than a LinearLayout.
      return new DecompressionPage4ItemLayoutBinding((LinearLayout) rootView, page4Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the button's resource name.
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
