/*
 * Binds the item_home_tasks layout to typed fields for a task row: a card, three images, two
 * texts, an indicator view and a content layout. Each inflate overload inflates the layout and
 * passes the root to bind. bind finds all eight children by id before casting the root to
 * FrameLayout. If any lookup fails, bind throws and names the missing id, so a binding that is
 * returned always has every field set.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalmevia.motivation.R;

public final class ItemHomeTasksBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found beneath the root like every other field. Unlike some sibling bindings, no field here
   * reuses the root itself.
   */
  @NonNull
  public final MaterialCardView cardViewTask;

  @NonNull
  public final ImageView imageViewTaskRemove;

  @NonNull
  public final ImageView imageViewTaskStatus;

  @NonNull
  public final ImageView imageViewTaskType;

  /**
   * Typed as plain TextView, so the lookup accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView textViewTaskProgress;

  @NonNull
  public final TextView textViewTaskTitle;

  /**
   * A plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewTaskAreaIndicator;

  @NonNull
  public final ConstraintLayout viewTaskContent;

  private ItemHomeTasksBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewTask, @NonNull ImageView imageViewTaskRemove,
      @NonNull ImageView imageViewTaskStatus, @NonNull ImageView imageViewTaskType,
      @NonNull TextView textViewTaskProgress, @NonNull TextView textViewTaskTitle,
      @NonNull View viewTaskAreaIndicator, @NonNull ConstraintLayout viewTaskContent) {
    this.rootView = rootView;
    this.cardViewTask = cardViewTask;
    this.imageViewTaskRemove = imageViewTaskRemove;
    this.imageViewTaskStatus = imageViewTaskStatus;
    this.imageViewTaskType = imageViewTaskType;
    this.textViewTaskProgress = textViewTaskProgress;
    this.textViewTaskTitle = textViewTaskTitle;
    this.viewTaskAreaIndicator = viewTaskAreaIndicator;
    this.viewTaskContent = viewTaskContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds the root to a hierarchy and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attachment stays
    // false so that the returned view is the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_tasks, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here despite its
      // @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null one ends the block, so later ids are
      // never searched.
      id = R.id.cardViewTask;
      MaterialCardView cardViewTask = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTask == null) {
        break missingId;
      }

      id = R.id.imageViewTaskRemove;
      ImageView imageViewTaskRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskRemove == null) {
        break missingId;
      }

      id = R.id.imageViewTaskStatus;
      ImageView imageViewTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskStatus == null) {
        break missingId;
      }

      id = R.id.imageViewTaskType;
      ImageView imageViewTaskType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTaskType == null) {
        break missingId;
      }

      id = R.id.textViewTaskProgress;
      TextView textViewTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskProgress == null) {
        break missingId;
      }

      id = R.id.textViewTaskTitle;
      TextView textViewTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskTitle == null) {
        break missingId;
      }

      id = R.id.viewTaskAreaIndicator;
      View viewTaskAreaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskAreaIndicator == null) {
        break missingId;
      }

      id = R.id.viewTaskContent;
      ConstraintLayout viewTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The FrameLayout cast runs last, so a wrong
      // root type throws ClassCastException only after every child has been found.
      return new ItemHomeTasksBinding((FrameLayout) rootView, cardViewTask, imageViewTaskRemove,
          imageViewTaskStatus, imageViewTaskType, textViewTaskProgress, textViewTaskTitle,
          viewTaskAreaIndicator, viewTaskContent);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
