/*
 * Holds typed references to the views of the item_level_detail_task_template layout so callers
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind; bind can also wrap a root that already exists. Either way the private constructor
 * stores each reference once in final fields. bind checks twelve child ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding never
 * holds a null view. The root must be a FrameLayout, and it is reachable both through getRoot and
 * the viewRoot field.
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

public final class ItemLevelDetailTaskTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as viewRoot, because bind passes the one cast root
   * view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Flow flowInfoHeader;

  @NonNull
  public final Flow flowMainHeader;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final ImageView ivHeadphones;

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

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemLevelDetailTaskTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull Flow flowInfoHeader, @NonNull Flow flowMainHeader, @NonNull ImageView imageViewMain,
      @NonNull ImageView ivHeadphones, @NonNull MaterialTextView textViewInfoDescription,
      @NonNull MaterialTextView textViewInfoDuration, @NonNull MaterialTextView textViewInfoTitle,
      @NonNull MaterialTextView textViewMainDuration, @NonNull MaterialTextView textViewMainTitle,
      @NonNull NestedScrollView viewInfo, @NonNull ConstraintLayout viewInfoContent,
      @NonNull ConstraintLayout viewMain, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.flowInfoHeader = flowInfoHeader;
    this.flowMainHeader = flowMainHeader;
    this.imageViewMain = imageViewMain;
    this.ivHeadphones = ivHeadphones;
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

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the view is left unattached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemLevelDetailTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because attaching goes
   * through parent.addView.
   */
  @NonNull
  public static ItemLevelDetailTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build matching layout
    // params without attaching. With true, inflate would return the parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.item_level_detail_task_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelDetailTaskTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in this order, so when several views are absent the message names the
    // earliest one; if both textViewInfoTitle and viewMain are missing, it reports
    // textViewInfoTitle.
    missingId: {
      id = R.id.flowInfoHeader;
      Flow flowInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (flowInfoHeader == null) {
        break missingId;
      }

      id = R.id.flowMainHeader;
      Flow flowMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (flowMainHeader == null) {
        break missingId;
      }

      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      id = R.id.ivHeadphones;
      ImageView ivHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphones == null) {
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

      // The root itself fills viewRoot; this cast throws ClassCastException if the layout's root
      // is not a FrameLayout, before any binding is built.
      FrameLayout viewRoot = (FrameLayout) rootView;

      return new ItemLevelDetailTaskTemplateBinding((FrameLayout) rootView, flowInfoHeader,
          flowMainHeader, imageViewMain, ivHeadphones, textViewInfoDescription, textViewInfoDuration,
          textViewInfoTitle, textViewMainDuration, textViewMainTitle, viewInfo, viewInfoContent,
          viewMain, viewRoot);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns it into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
