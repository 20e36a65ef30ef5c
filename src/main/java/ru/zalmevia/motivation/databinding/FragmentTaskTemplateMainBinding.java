/*
 * Binds the main template page: a header image, a help icon and four text views for the title,
 * description and day count, all under a FrameLayout root. bind resolves the six children by ID in
 * a fixed order. It returns a binding only if every lookup succeeds; otherwise it throws with the
 * name of the first missing ID. The inflate overloads inflate the layout detached and finish by
 * calling bind.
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

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentTaskTemplateMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewHelp;

  @NonNull
  public final MaterialTextView textViewDaysTitle;

  @NonNull
  public final MaterialTextView textViewDaysValue;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private, so a binding cannot exist with a null view; bind checks each one first.
   */
  private FragmentTaskTemplateMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewHeader, @NonNull ImageView imageViewHelp,
      @NonNull MaterialTextView textViewDaysTitle, @NonNull MaterialTextView textViewDaysValue,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewHeader = imageViewHeader;
    this.imageViewHelp = imageViewHelp;
    this.textViewDaysTitle = textViewDaysTitle;
    this.textViewDaysValue = textViewDaysValue;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTemplateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTemplateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; because attachToRoot is false, the inflater returns
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_task_template_main, parent, false);
    // parent must be non-null when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTemplateMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; because it is declared outside the labeled block, the
    // throw below can still read it.
    int id;
    // Each break jumps past the return to the throw; for example, if imageViewHelp is absent, id
    // is R.id.imageViewHelp and the later lookups never run.
    missingId: {
      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewHelp;
      ImageView imageViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelp == null) {
        break missingId;
      }

      id = R.id.textViewDaysTitle;
      MaterialTextView textViewDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysTitle == null) {
        break missingId;
      }

      id = R.id.textViewDaysValue;
      MaterialTextView textViewDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysValue == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every field has been found and construction can
      // go ahead.
      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new FragmentTaskTemplateMainBinding((FrameLayout) rootView, imageViewHeader,
          imageViewHelp, textViewDaysTitle, textViewDaysValue, textViewDescription, textViewTitle);
    }
    // Converts the failed ID into its resource name, which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
