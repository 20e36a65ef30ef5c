/*
 * Binds the challenge-detail task layout (R.layout.item_challenge_detail_task_template) to typed
 * final fields, one per view the layout must contain. Callers either use an inflate method, which
 * builds the view tree and passes it to bind, or call bind on a tree they already have. bind looks
 * up the thirteen required child ids in a fixed order and builds the binding only if every one is
 * found. Otherwise it throws with the name of the first absent id. The root FrameLayout is held
 * twice: privately for getRoot and publicly as viewRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * final, so a binding keeps pointing at the same views for as long as it lives.
 */
public final class ItemChallengeDetailTaskTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flow flowInfoHeader;

  @NonNull
  public final Flow flowMainFooter;

  @NonNull
  public final ImageView imageViewMainBackground;

  @NonNull
  public final ImageView imageViewMainBorder;

  @NonNull
  public final ImageView imageViewMainCompleted;

  @NonNull
  public final MaterialTextView textViewInfoDescription;

  @NonNull
  public final MaterialTextView textViewInfoDuration;

  @NonNull
  public final MaterialTextView textViewInfoTitle;

  @NonNull
  public final MaterialTextView textViewMainDuration;

  @NonNull
  public final MaterialTextView textViewMainTitle;

  @NonNull
  public final NestedScrollView viewInfo;

  @NonNull
  public final ConstraintLayout viewInfoContent;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Only stores references and checks nothing, so the non-null guarantee on the fields comes from
   * bind returning before construction whenever a lookup fails.
   */
  private ItemChallengeDetailTaskTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull Flow flowInfoHeader, @NonNull Flow flowMainFooter,
      @NonNull ImageView imageViewMainBackground, @NonNull ImageView imageViewMainBorder,
      @NonNull ImageView imageViewMainCompleted, @NonNull MaterialTextView textViewInfoDescription,
      @NonNull MaterialTextView textViewInfoDuration, @NonNull MaterialTextView textViewInfoTitle,
      @NonNull MaterialTextView textViewMainDuration, @NonNull MaterialTextView textViewMainTitle,
      @NonNull NestedScrollView viewInfo, @NonNull ConstraintLayout viewInfoContent,
      @NonNull ConstraintLayout viewMain, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.flowInfoHeader = flowInfoHeader;
    this.flowMainFooter = flowMainFooter;
    this.imageViewMainBackground = imageViewMainBackground;
    this.imageViewMainBorder = imageViewMainBorder;
    this.imageViewMainCompleted = imageViewMainCompleted;
    this.textViewInfoDescription = textViewInfoDescription;
    this.textViewInfoDuration = textViewInfoDuration;
    this.textViewInfoTitle = textViewInfoTitle;
    this.textViewMainDuration = textViewMainDuration;
    this.textViewMainTitle = textViewMainTitle;
    this.viewInfo = viewInfo;
    this.viewInfoContent = viewInfoContent;
    this.viewMain = viewMain;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDetailTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDetailTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_detail_task_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDetailTaskTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flowInfoHeader;
      Flow flowInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (flowInfoHeader == null) {
        break missingId;
      }

      id = R.id.flowMainFooter;
      Flow flowMainFooter = ViewBindings.findChildViewById(rootView, id);
      if (flowMainFooter == null) {
        break missingId;
      }

      id = R.id.imageViewMainBackground;
      ImageView imageViewMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainBackground == null) {
        break missingId;
      }

      id = R.id.imageViewMainBorder;
      ImageView imageViewMainBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainBorder == null) {
        break missingId;
      }

      id = R.id.imageViewMainCompleted;
      ImageView imageViewMainCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainCompleted == null) {
        break missingId;
      }

      id = R.id.textViewInfoDescription;
      MaterialTextView textViewInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoDescription == null) {
        break missingId;
      }

      id = R.id.textViewInfoDuration;
      MaterialTextView textViewInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoDuration == null) {
        break missingId;
      }

      id = R.id.textViewInfoTitle;
      MaterialTextView textViewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoTitle == null) {
        break missingId;
      }

      id = R.id.textViewMainDuration;
      MaterialTextView textViewMainDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainDuration == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      MaterialTextView textViewMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      NestedScrollView viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewInfoContent;
      ConstraintLayout viewInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoContent == null) {
        break missingId;
      }

      id = R.id.viewMain;
      ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The root is not looked up. It must itself be a FrameLayout or this cast throws
      // ClassCastException, and viewRoot ends up as the very object held in rootView.
      FrameLayout viewRoot = (FrameLayout) rootView;

      return new ItemChallengeDetailTaskTemplateBinding((FrameLayout) rootView, flowInfoHeader,
          flowMainFooter, imageViewMainBackground, imageViewMainBorder, imageViewMainCompleted,
          textViewInfoDescription, textViewInfoDuration, textViewInfoTitle, textViewMainDuration,
          textViewMainTitle, viewInfo, viewInfoContent, viewMain, viewRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
