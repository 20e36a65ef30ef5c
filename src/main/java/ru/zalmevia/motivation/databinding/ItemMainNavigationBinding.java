/*
 * Wraps the item_main_navigation layout, whose root is itself an ImageView with no child ids to
 * look up. Both inflate overloads end in bind, which only null-checks and casts the root, so
 * rootView, imageView and getRoot all refer to one view.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

public final class ItemMainNavigationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ItemMainNavigationBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ImageView, not the parent. Attaching happens
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNavigationBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation of the input view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView imageView = (ImageView) rootView;

    return new ItemMainNavigationBinding((ImageView) rootView, imageView);
  }
}
