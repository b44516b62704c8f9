/*
 * Binds a ConstraintLayout page holding a CardView and five image slots, each an ImageView paired
 * with a TextView title. Both inflate methods end in bind. It resolves all eleven children by id
 * in field order and stops with a NullPointerException naming the first missing one, so a returned
 * binding has every field non-null. The slots are separate numbered fields rather than an array,
 * so code that handles a given slot reads imageN and imageNTitle directly.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

import unnamed.ResourceStrings;

public final class DecompressionPage1Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings, so getRoot
   * here returns a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * Each imageN has a matching imageNTitle. The two views of a slot are found independently, and
   * nothing but their names links them.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView image1Title;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView image2Title;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView image3Title;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView image4Title;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final TextView image5Title;

  /**
   * Private. Arguments pair each image with its title, in the same order that bind finds them.
   */
  private DecompressionPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ImageView image1, @NonNull TextView image1Title,
      @NonNull ImageView image2, @NonNull TextView image2Title, @NonNull ImageView image3,
      @NonNull TextView image3Title, @NonNull ImageView image4, @NonNull TextView image4Title,
      @NonNull ImageView image5, @NonNull TextView image5Title) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.image1 = image1;
    this.image1Title = image1Title;
    this.image2 = image2;
    this.image2Title = image2Title;
    this.image3 = image3;
    this.image3Title = image3Title;
    this.image4 = image4;
    this.image4Title = image4Title;
    this.image5 = image5;
    this.image5Title = image5Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressionPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressionPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root instead of the
    // parent. A parent is still useful for layout parameters and is required when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.decompression_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressionPage1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The eleven lookups share one error exit. For example, if image3 and image4_title were both
    // missing, image3 is checked first and id would name it.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image1_title;
      TextView image1Title = rootView.findViewById(id);
      if (image1Title == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image2_title;
      TextView image2Title = rootView.findViewById(id);
      if (image2Title == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3_title;
      TextView image3Title = rootView.findViewById(id);
      if (image3Title == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image4_title;
      TextView image4Title = rootView.findViewById(id);
      if (image4Title == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image5_title;
      TextView image5Title = rootView.findViewById(id);
      if (image5Title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if bind was
      // handed a view that is not a ConstraintLayout.
      return new DecompressionPage1Binding((ConstraintLayout) rootView, cardView2, image1,
          image1Title, image2, image2Title, image3, image3Title, image4, image4Title, image5,
          image5Title);
    }
    // The message is the decoded prefix followed by the full resource name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
