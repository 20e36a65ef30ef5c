/*
 * Binds the item_directions layout to typed fields, so callers can reach its views without
 * searching for them. Each inflate overload builds the view tree and passes its root to bind. bind
 * finds ten children by id and then casts the root to FrameLayout. Code that already holds an
 * inflated view can call bind directly. Every field is final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemDirectionsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flow flowProgressArrow;

  @NonNull
  public final ImageView imageViewDirectionArrow;

  @NonNull
  public final ImageView imageViewDirectionBackground;

  @NonNull
  public final ImageView imageViewDirectionCompleted;

  @NonNull
  public final MaterialTextView textViewDirectionProgress;

  @NonNull
  public final MaterialTextView textViewDirectionSubtitle;

  @NonNull
  public final MaterialTextView textViewDirectionTitle;

  @NonNull
  public final MaterialTextView textViewSoon;

  @NonNull
  public final View viewBorder;

  /**
   * Found by id beneath the root like the other fields. The banner and calendar bindings instead
   * fill their viewRoot field with the root itself.
   */
  @NonNull
  public final ConstraintLayout viewDirectionCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDirectionsBinding(@NonNull FrameLayout rootView, @NonNull Flow flowProgressArrow,
      @NonNull ImageView imageViewDirectionArrow, @NonNull ImageView imageViewDirectionBackground,
      @NonNull ImageView imageViewDirectionCompleted,
      @NonNull MaterialTextView textViewDirectionProgress,
      @NonNull MaterialTextView textViewDirectionSubtitle,
      @NonNull MaterialTextView textViewDirectionTitle, @NonNull MaterialTextView textViewSoon,
      @NonNull View viewBorder, @NonNull ConstraintLayout viewDirectionCard) {
    this.rootView = rootView;
    this.flowProgressArrow = flowProgressArrow;
    this.imageViewDirectionArrow = imageViewDirectionArrow;
    this.imageViewDirectionBackground = imageViewDirectionBackground;
    this.imageViewDirectionCompleted = imageViewDirectionCompleted;
    this.textViewDirectionProgress = textViewDirectionProgress;
    this.textViewDirectionSubtitle = textViewDirectionSubtitle;
    this.textViewDirectionTitle = textViewDirectionTitle;
    this.textViewSoon = textViewSoon;
    this.viewBorder = viewBorder;
    this.viewDirectionCard = viewDirectionCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy and supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment
    // stays false here. With true, inflate would return the parent instead of the item's own root.
    View root = inflater.inflate(R.layout.item_directions, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If several views are absent,
      // only the first one's id is reported.
      id = R.id.flowProgressArrow;
      Flow flowProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (flowProgressArrow == null) {
        break missingId;
      }

      id = R.id.imageViewDirectionArrow;
      ImageView imageViewDirectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectionArrow == null) {
        break missingId;
      }

      id = R.id.imageViewDirectionBackground;
      ImageView imageViewDirectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectionBackground == null) {
        break missingId;
      }

      id = R.id.imageViewDirectionCompleted;
      ImageView imageViewDirectionCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectionCompleted == null) {
        break missingId;
      }

      id = R.id.textViewDirectionProgress;
      MaterialTextView textViewDirectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectionProgress == null) {
        break missingId;
      }

      id = R.id.textViewDirectionSubtitle;
      MaterialTextView textViewDirectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectionSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDirectionTitle;
      MaterialTextView textViewDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectionTitle == null) {
        break missingId;
      }

      id = R.id.textViewSoon;
      MaterialTextView textViewSoon = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoon == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewDirectionCard;
      ConstraintLayout viewDirectionCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDirectionCard == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast runs after them, so a root that is
      // not a FrameLayout throws ClassCastException only once every child has been found.
      return new ItemDirectionsBinding((FrameLayout) rootView, flowProgressArrow,
          imageViewDirectionArrow, imageViewDirectionBackground, imageViewDirectionCompleted,
          textViewDirectionProgress, textViewDirectionSubtitle, textViewDirectionTitle,
          textViewSoon, viewBorder, viewDirectionCard);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName turns that number into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
