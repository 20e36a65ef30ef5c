/*
 * Gives typed access to the item_task_icon layout: an icon image, its container, and the root
 * frame. inflate creates the tree, detached or added to a parent, and bind turns it into a holder
 * once both child lookups succeed. The root is exposed twice, through getRoot and through
 * viewTaskIconRoot, and is cast to FrameLayout.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class ItemTaskIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewTaskIcon;

  @NonNull
  public final FrameLayout viewTaskIconContainer;

  @NonNull
  public final FrameLayout viewTaskIconRoot;

  private ItemTaskIconBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView imageViewTaskIcon,
      @NonNull final FrameLayout viewTaskIconContainer,
      @NonNull final FrameLayout viewTaskIconRoot) {
    this.rootView = rootView;
    this.imageViewTaskIcon = imageViewTaskIcon;
    this.viewTaskIconContainer = viewTaskIconContainer;
    this.viewTaskIconRoot = viewTaskIconRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskIconBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskIconBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs. addView then attaches it only when asked, so parent may be null only when
    // attachToParent is false.
    final View root = inflater.inflate(R.layout.item_task_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskIconBinding bind(@NonNull final View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.imageViewTaskIcon;
      final ImageView imageViewTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskIcon == null) {
        break missingId;
      }

      id = R.id.viewTaskIconContainer;
      final FrameLayout viewTaskIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskIconContainer == null) {
        break missingId;
      }

      // The root plays the role of viewTaskIconRoot, so it is cast rather than looked up and can
      // never be the id reported as missing. The constructor gets the same object twice, so
      // getRoot() and viewTaskIconRoot are the same view.
      final FrameLayout viewTaskIconRoot = (FrameLayout) rootView;

      return new ItemTaskIconBinding((FrameLayout) rootView, imageViewTaskIcon,
          viewTaskIconContainer, viewTaskIconRoot);
    }
    // Reached only if the icon image or its container is absent; the image is checked first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
