/*
 * Binds a single calendar day cell: a value text view and three FrameLayout backgrounds, centre,
 * left and right, inside a ConstraintLayout root. bind resolves the four children by ID in order
 * and throws at the first one missing. The root is exposed both through getRoot and as viewRoot,
 * which are the same object.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewValue;

  @NonNull
  public final FrameLayout viewBackground;

  @NonNull
  public final FrameLayout viewBackgroundLeft;

  @NonNull
  public final FrameLayout viewBackgroundRight;

  /**
   * The cell's root itself, cast in bind rather than found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private; bind calls it only after all four lookups have returned views.
   */
  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewValue, @NonNull FrameLayout viewBackground,
      @NonNull FrameLayout viewBackgroundLeft, @NonNull FrameLayout viewBackgroundRight,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.textViewValue = textViewValue;
    this.viewBackground = viewBackground;
    this.viewBackgroundLeft = viewBackgroundLeft;
    this.viewBackgroundRight = viewBackgroundRight;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the cell's root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell root passed to bind.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    // parent must be non-null when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that a failure can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping construction and falling through to the
    // throw.
    missingId: {
      id = R.id.textViewValue;
      MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      FrameLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewBackgroundLeft;
      FrameLayout viewBackgroundLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundLeft == null) {
        break missingId;
      }

      id = R.id.viewBackgroundRight;
      FrameLayout viewBackgroundRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundRight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemCalendarDayBinding((ConstraintLayout) rootView, textViewValue, viewBackground,
          viewBackgroundLeft, viewBackgroundRight, viewRoot);
    }
    // Turns the failed numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
