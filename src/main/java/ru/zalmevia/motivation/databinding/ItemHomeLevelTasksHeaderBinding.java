/*
 * Wraps a layout consisting of one MaterialTextView as its root, with no child views to resolve.
 * Both inflate overloads inflate that layout and pass the view to bind. bind only rejects null and
 * casts the view. getRoot then returns the same text view.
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

public final class ItemHomeLevelTasksHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemHomeLevelTasksHeaderBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLevelTasksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLevelTasksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below, so bind receives the
    // text view rather than the parent.
    View root = inflater.inflate(R.layout.item_home_level_tasks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root with a NullPointerException naming rootView. Any non-null view that is not
   * a MaterialTextView fails at the cast with ClassCastException.
   */
  @NonNull
  public static ItemHomeLevelTasksHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeLevelTasksHeaderBinding((MaterialTextView) rootView);
  }
}
