/*
 * Binds the decompression_page_3_pop_up layout, whose root is a ScrollView rather than a
 * LinearLayout. The root holds author, date, desc and title text views, with no image. inflate
 * creates the tree and delegates to bind, which looks up the four text views in turn. Any missing
 * view aborts with a NullPointerException naming its id.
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

public final class DecompressionPage3PopUpBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scroll container itself and not its inner content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private DecompressionPage3PopUpBinding(@NonNull ScrollView rootView, @NonNull TextView author,
      @NonNull TextView date, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.date = date;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionPage3PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the pop-up tree with no parent. The caller decides where it is hosted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionPage3PopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView root, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.decompression_page_3_pop_up, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionPage3PopUpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id.
    int id;
    // findViewById searches the whole tree under the ScrollView, so the text views may sit at any
    // depth below it.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ScrollView, such as an item layout's LinearLayout, throws
      // ClassCastException.
      return new DecompressionPage3PopUpBinding((ScrollView) rootView, author, date, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both date and title are missing, the message names date, because the lookups stop at the
    // first null.
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
