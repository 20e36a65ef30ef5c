/*
 * Gives typed access to the views of the item_level_map layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate that layout and delegate to bind. bind looks up eight child ids
 * in order and either passes them all to the private constructor or throws a NullPointerException
 * naming the first absent id. Because of that check, every public field is non-null once a binding
 * exists, and viewRoot is the same object getRoot returns.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemLevelMapBinding implements ViewBinding {
  /**
   * Same object as viewRoot; bind passes the one cast root to both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLevelDivider;

  @NonNull
  public final ImageView imageViewLevelIcon;

  @NonNull
  public final ImageView imageViewLevelIconFrom;

  @NonNull
  public final ProgressBar progressBarLevel;

  @NonNull
  public final MaterialTextView textViewLevelSubtitle;

  @NonNull
  public final MaterialTextView textViewLevelTitle;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewLevelContainer;

  @NonNull
  public final FrameLayout viewLevelIcon;

  /**
   * Not found by id but filled from the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so bind is the only path in, and it has already rejected any null view.
   */
  private ItemLevelMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLevelDivider, @NonNull ImageView imageViewLevelIcon,
      @NonNull ImageView imageViewLevelIconFrom, @NonNull ProgressBar progressBarLevel,
      @NonNull MaterialTextView textViewLevelSubtitle, @NonNull MaterialTextView textViewLevelTitle,
      @NonNull View viewLevelContainer, @NonNull FrameLayout viewLevelIcon,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.imageViewLevelDivider = imageViewLevelDivider;
    this.imageViewLevelIcon = imageViewLevelIcon;
    this.imageViewLevelIconFrom = imageViewLevelIconFrom;
    this.progressBarLevel = progressBarLevel;
    this.textViewLevelSubtitle = textViewLevelSubtitle;
    this.textViewLevelTitle = textViewLevelTitle;
    this.viewLevelContainer = viewLevelContainer;
    this.viewLevelIcon = viewLevelIcon;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because attaching is done through
   * parent.addView.
   */
  @NonNull
  public static ItemLevelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_level_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in this order and stop at the first null, so if both progressBarLevel and
    // viewLevelIcon are missing, the message names progressBarLevel.
    missingId: {
      id = R.id.imageViewLevelDivider;
      ImageView imageViewLevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLevelDivider == null) {
        break missingId;
      }

      id = R.id.imageViewLevelIcon;
      ImageView imageViewLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLevelIcon == null) {
        break missingId;
      }

      id = R.id.imageViewLevelIconFrom;
      ImageView imageViewLevelIconFrom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLevelIconFrom == null) {
        break missingId;
      }

      id = R.id.progressBarLevel;
      ProgressBar progressBarLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLevel == null) {
        break missingId;
      }

      id = R.id.textViewLevelSubtitle;
      MaterialTextView textViewLevelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewLevelTitle;
      MaterialTextView textViewLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelTitle == null) {
        break missingId;
      }

      id = R.id.viewLevelContainer;
      View viewLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelContainer == null) {
        break missingId;
      }

      id = R.id.viewLevelIcon;
      FrameLayout viewLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; the constructor
      // call below repeats the same cast on the same object.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemLevelMapBinding((ConstraintLayout) rootView, imageViewLevelDivider,
          imageViewLevelIcon, imageViewLevelIconFrom, progressBarLevel, textViewLevelSubtitle,
          textViewLevelTitle, viewLevelContainer, viewLevelIcon, viewRoot);
    }
    // Only reachable via break, with id set to the failed lookup; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
