/*
 * Binds the views of the fragment_challenge_detail layout to typed final fields. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up fourteen descendants by
 * id, including two Guideline views, and builds the binding only if every lookup succeeds. The
 * layout's root is a SwipeRefreshLayout, exposed both through getRoot and as the
 * swipeRefreshLayout field, so refresh handling works on the root itself. A failed lookup ends in
 * a NullPointerException naming the missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentChallengeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as SwipeRefreshLayout; the same instance is stored in
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton buttonStart;

  /**
   * Guidelines are views in the hierarchy, so they are required and looked up like the others, and
   * a layout without them fails bind.
   */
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

  /**
   * Not a child: bind fills it by casting the root, so this field and getRoot refer to one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
   * Private; stores the views bind resolved, without checks of its own.
   */
  private FragmentChallengeDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton buttonStart, @NonNull Guideline guidelineHeaderEnd,
      @NonNull Guideline guidelineHeaderStart, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewBackground, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout scrollViewContent, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle, @NonNull FrameLayout viewBack,
      @NonNull ConstraintLayout viewContent) {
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
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, and bind
    // always receives the SwipeRefreshLayout. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order decides which id the message names when several are absent: buttonStart is checked
      // first and viewContent last.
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

      // Cast rather than looked up; a root of any other type throws ClassCastException before the
      // remaining lookups run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      // Built only after every lookup succeeded; the root is passed twice, as rootView and as
      // swipeRefreshLayout.
      return new FragmentChallengeDetailBinding((SwipeRefreshLayout) rootView, buttonStart,
          guidelineHeaderEnd, guidelineHeaderStart, imageViewBack, imageViewBackground, progressBar,
          recyclerView, scrollView, scrollViewContent, swipeRefreshLayout, textViewDescription,
          textViewSubtitle, textViewTitle, viewBack, viewContent);
    }
    // The message carries the qualified name, e.g. "ru.zalmevia.motivation:id/buttonStart", taken from
    // the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
