/*
 * Wraps the item_home_tasks_divider layout, whose root has no looked-up children. bind only checks
 * that the root is non-null and stores it typed as View.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

public final class ItemHomeTasksDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemHomeTasksDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTasksDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTasksDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so the returned root is the divider itself.
    View root = inflater.inflate(R.layout.item_home_tasks_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTasksDividerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check makes a null root fail here, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, so any view type is accepted as the root.
    return new ItemHomeTasksDividerBinding(rootView);
  }
}
