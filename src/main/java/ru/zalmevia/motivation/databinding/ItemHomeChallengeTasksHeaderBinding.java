/*
 * Wraps a layout whose root is itself a single MaterialTextView, so the binding holds nothing but
 * that root. inflate builds the view and passes it to bind. bind checks the view for null and
 * casts it. Because there are no child ids to look up, the missing-id failure of the other
 * bindings cannot occur here.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemHomeChallengeTasksHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemHomeChallengeTasksHeaderBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChallengeTasksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChallengeTasksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind gets the text view itself and not the parent.
    View root = inflater.inflate(R.layout.item_home_challenge_tasks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check throws a NullPointerException labeled rootView when given null. A non-null
   * root that is not a MaterialTextView fails the cast with ClassCastException instead.
   */
  @NonNull
  public static ItemHomeChallengeTasksHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeChallengeTasksHeaderBinding((MaterialTextView) rootView);
  }
}
