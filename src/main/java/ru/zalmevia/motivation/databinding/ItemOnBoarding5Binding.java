/*
 * Gives typed access to the image, title, subtitle and title/subtitle container of the
 * item_on_boarding_5 layout. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and builds the holder only if all four are found;
 * otherwise it throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemOnBoarding5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final LinearLayout viewTitleSubtitle;

  private ItemOnBoarding5Binding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageView, @NonNull final MaterialTextView textViewSubtitle,
      @NonNull final MaterialTextView textViewTitle,
      @NonNull final LinearLayout viewTitleSubtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewTitleSubtitle = viewTitleSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoarding5Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoarding5Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root and
    // still return the inflated view itself. Attaching here would make inflate return parent
    // instead, and bind would then search the wrong view. When attachToParent is true, parent must
    // be non-null or addView fails.
    final View root = inflater.inflate(R.layout.item_on_boarding_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoarding5Binding bind(@NonNull final View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.imageView;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      final MaterialTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      final MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleSubtitle;
      final LinearLayout viewTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSubtitle == null) {
        break missingId;
      }

      // If bind is called directly with a root that is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new ItemOnBoarding5Binding((ConstraintLayout) rootView, imageView, textViewSubtitle,
          textViewTitle, viewTitleSubtitle);
    }
    // id still holds the last lookup tried. If both textViewSubtitle and textViewTitle are absent,
    // the message names textViewSubtitle, because checking stops at the first gap.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
