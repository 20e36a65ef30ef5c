/*
 * Binds the views of R.layout.fragment_level_detail to typed final fields, so callers can reach
 * them without their own id lookups. Both inflate overloads build the view tree with a
 * LayoutInflater and pass its root to bind. bind finds the fourteen child views by id, casts the
 * root to FrameLayout, and hands everything to the private constructor. A binding exists only when
 * every listed view was found; otherwise bind throws before any instance is made. The object holds
 * view references only and keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentLevelDetailBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, already cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final Guideline guidelineHeaderEnd;

  @NonNull
  public final Guideline guidelineHeaderStart;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewContent;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it stores each
   * reference as given without further checks.
   */
  private FragmentLevelDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonStart, @NonNull Guideline guidelineHeaderEnd,
      @NonNull Guideline guidelineHeaderStart, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewBackground, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout scrollViewContent, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTitle,
      @NonNull FrameLayout viewBack, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.guidelineHeaderEnd = guidelineHeaderEnd;
    this.guidelineHeaderStart = guidelineHeaderStart;
    this.imageViewBack = imageViewBack;
    this.imageViewBackground = imageViewBackground;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewContent = viewContent;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root takes no layout parameters from a parent and is
   * not attached anywhere; placing it is left to the caller.
   */
  @NonNull
  public static FragmentLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false stops LayoutInflater from adding the view, while a
    // non-null parent still supplies matching layout parameters. Attaching is done separately so
    // that bind always receives the layout's own root and never the parent, which inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.fragment_level_detail, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout containing every required id.
   * The lookups run in field order and stop at the first one that returns null.
   */
  @NonNull
  public static FragmentLevelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding that view's resource id. Only a complete set of lookups reaches the return
    // inside the block.
    missingId: {
      id = R.id.buttonStart;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.guidelineHeaderEnd;
      Guideline guidelineHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderEnd == null) {
        break missingId;
      }

      // Example: if buttonStart and guidelineHeaderEnd are found but this lookup returns null, the
      // break leaves id equal to R.id.guidelineHeaderStart, and the exception names that resource
      // rather than the earlier ones.
      id = R.id.guidelineHeaderStart;
      Guideline guidelineHeaderStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderStart == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      MaterialTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view error.
      return new FragmentLevelDetailBinding((FrameLayout) rootView, buttonStart, guidelineHeaderEnd,
          guidelineHeaderStart, imageViewBack, imageViewBackground, progressBar, recyclerView,
          scrollView, scrollViewContent, textViewDescription, textViewSubtitle, textViewTitle,
          viewBack, viewContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
