/*
 * Gives typed access to the item_dialog_on_boarding_1 layout: an image, two text views and a
 * LinearLayout under a ConstraintLayout root. inflate inflates the layout and hands its root to
 * bind. bind resolves the four child ids in turn and builds the instance only if every one is
 * found. A missing id ends in a NullPointerException whose message carries that id's resource
 * name.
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
 * No public field holds the root, so it is reachable only through getRoot. Each of the four child
 * fields is non-null once an instance exists.
 */
public final class ItemDialogOnBoarding1Binding implements ViewBinding {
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

  private ItemDialogOnBoarding1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemDialogOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build fitting layout params without attaching.
    // Attaching is done separately so that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_dialog_on_boarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, so these views may sit at any depth. For
   * example, with viewTitleSubtitle absent, the first three lookups succeed and the message names
   * that id's resource.
   */
  @NonNull
  public static ItemDialogOnBoarding1Binding bind(@NonNull View rootView) {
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

      // The root is cast to ConstraintLayout only here, after every lookup has passed. The cast
      // throws ClassCastException if the top element has another type.
      return new ItemDialogOnBoarding1Binding((ConstraintLayout) rootView, imageView,
          textViewSubtitle, textViewTitle, viewTitleSubtitle);
    }
    // id is left at the id that failed, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
