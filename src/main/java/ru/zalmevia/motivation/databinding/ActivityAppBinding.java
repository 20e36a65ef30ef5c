/*
 * Wraps the activity_app layout, whose root is a FrameLayout, in a typed binding: inflate loads
 * the layout and bind checks and casts the root. The one public field, viewAppRoot, refers to that
 * same root, so it and getRoot() return the same object.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewAppRoot;

  private ActivityAppBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewAppRoot) {
    this.rootView = rootView;
    this.viewAppRoot = viewAppRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and the view
    // is added below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout viewAppRoot = (FrameLayout) rootView;

    return new ActivityAppBinding((FrameLayout) rootView, viewAppRoot);
  }
}
