/*
 * Binds the image and text of the view_app_notification layout into a caller-supplied container.
 * The container itself serves as the binding's root. For that reason inflate requires a parent,
 * attaches the layout to it, and then binds the parent.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.zalmevia.motivation.R;

public final class ViewAppNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ViewAppNotificationBinding(@NonNull final View rootView,
      @NonNull final ImageView imageView, @NonNull final TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppNotificationBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Checked first so that a null parent throws a NullPointerException labelled "parent" before
    // any inflating happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate attaches the layout to parent and returns
    // parent. That is why bind receives parent rather than a new view.
    inflater.inflate(R.layout.view_app_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppNotificationBinding bind(@NonNull final View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.imageView;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      final TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container that holds both children
      // can be bound.
      return new ViewAppNotificationBinding(rootView, imageView, textView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
