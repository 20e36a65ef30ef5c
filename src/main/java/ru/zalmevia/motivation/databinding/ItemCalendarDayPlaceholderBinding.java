/*
 * Binds the placeholder calendar day layout, whose only view is its root, so bind does no child
 * lookups. Both rootView and viewRoot refer to that same root, and the inflate overloads inflate
 * the layout detached before calling bind.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

public final class ItemCalendarDayPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView; it has the plain View type because the root is not cast.
   */
  @NonNull
  public final View viewRoot;

  private ItemCalendarDayPlaceholderBinding(@NonNull View rootView, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the placeholder is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_day_placeholder, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayPlaceholderBinding bind(@NonNull View rootView) {
    // With no lookups that could fail first, this check is what rejects a null root before the
    // constructor stores it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the field type is View, so any root type is accepted.
    View viewRoot = rootView;

    return new ItemCalendarDayPlaceholderBinding((View) rootView, viewRoot);
  }
}
