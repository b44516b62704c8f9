/*
 * Gives typed access to the views of the decompression_page_2_item_layout layout: a LinearLayout
 * root holding author, date and desc text views, an image view and a title text view. Both inflate
 * overloads build the view tree and then pass it to bind, and bind can also take a view tree the
 * caller already inflated. bind looks up each child by id in a fixed order and creates the object
 * only when all five are found. If any lookup fails it throws before an instance exists, so every
 * public field is non-null on any object that is returned.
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

public final class DecompressionPage2ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private DecompressionPage2ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView author, @NonNull TextView date, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.date = date;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionPage2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionPage2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent. bind needs
    // that root for its lookups and its cast, and parent here only supplies layout params.
    View root = inflater.inflate(R.layout.decompression_page_2_item_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionPage2ItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    // Each failed lookup breaks out of this block to the error path, and id still holds the id
    // that was not found. The return at the end of the block is reached only when every lookup has
    // succeeded.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, such as a view inflated from
      // some other layout.
      return new DecompressionPage2ItemLayoutBinding((LinearLayout) rootView, author, date, desc,
          image, title);
    }
    // Lookups stop at the first miss, so a layout that lacks both date and title reports the
    // resource name of date only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
