/*
 * Gives typed access to the item_dialog_on_boarding_2 layout: an image, two text views and a
 * LinearLayout under a ConstraintLayout root. inflate inflates the layout and passes its root to
 * bind. bind looks up the four child ids in order and constructs the instance only when each one
 * is present. Otherwise it throws a NullPointerException naming the first absent id's resource.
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

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * The root is kept privately and exposed only through getRoot. The four public child fields are
 * guaranteed non-null by the checks in bind.
 */
public final class ItemDialogOnBoarding2Binding implements ViewBinding {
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

  private ItemDialogOnBoarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle, @NonNull LinearLayout viewTitleSubtitle) {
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
  public static ItemDialogOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params the inflater builds. Adding the root to the parent
    // happens below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_dialog_on_boarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search every descendant of rootView, in field order. If textViewTitle were missing,
   * for example, imageView and textViewSubtitle would be found first, and the message would name
   * the textViewTitle id.
   */
  @NonNull
  public static ItemDialogOnBoarding2Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      MaterialTextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleSubtitle;
      LinearLayout viewTitleSubtitle = rootView.findViewById(id);
      if (viewTitleSubtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done only after all lookups pass. It throws
      // ClassCastException if the layout's top element is of another type.
      return new ItemDialogOnBoarding2Binding((ConstraintLayout) rootView, imageView,
          textViewSubtitle, textViewTitle, viewTitleSubtitle);
    }
    // id still holds the id that was not found, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
