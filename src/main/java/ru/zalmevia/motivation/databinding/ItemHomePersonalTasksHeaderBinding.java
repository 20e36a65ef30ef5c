/*
 * Binds the item_home_personal_tasks_header layout, whose root is a LinearLayout holding a removal
 * image. bind finds that one child by id and exposes the root twice: privately through getRoot and
 * publicly as viewPersonalTasksHeader. The inflate overloads only build the view tree and delegate
 * to bind.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class ItemHomePersonalTasksHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPersonalTasksHeaderRemove;

  /**
   * The same object as rootView, because bind passes the single cast root to both parameters.
   */
  @NonNull
  public final LinearLayout viewPersonalTasksHeader;

  private ItemHomePersonalTasksHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPersonalTasksHeaderRemove,
      @NonNull LinearLayout viewPersonalTasksHeader) {
    this.rootView = rootView;
    this.imageViewPersonalTasksHeaderRemove = imageViewPersonalTasksHeaderRemove;
    this.viewPersonalTasksHeader = viewPersonalTasksHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePersonalTasksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePersonalTasksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The returned view is the header's own root because
    // attachment is false here.
    View root = inflater.inflate(R.layout.item_home_personal_tasks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePersonalTasksHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so a missing removal image is the one case that reaches the exception
      // below.
      id = R.id.imageViewPersonalTasksHeaderRemove;
      ImageView imageViewPersonalTasksHeaderRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPersonalTasksHeaderRemove == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is never among the views findChildViewById
      // searches. A non-LinearLayout root throws ClassCastException here.
      LinearLayout viewPersonalTasksHeader = (LinearLayout) rootView;

      return new ItemHomePersonalTasksHeaderBinding((LinearLayout) rootView,
          imageViewPersonalTasksHeaderRemove, viewPersonalTasksHeader);
    }
    // id still holds imageViewPersonalTasksHeaderRemove, the only id that can be recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
