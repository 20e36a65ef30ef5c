/*
 * Binds the three views of fragment_feedback, two cards and a toolbar, under a ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind requires each ID in turn and
 * throws on the first missing one, naming it. Unlike the scrolling screens, no field duplicates
 * the root; it is reached only through getRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalmevia.motivation.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The layout root, available only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewIdeaImprove;

  @NonNull
  public final MaterialCardView cardViewReportProblem;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind once all three lookups have succeeded.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewIdeaImprove,
      @NonNull MaterialCardView cardViewReportProblem, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewIdeaImprove = cardViewIdeaImprove;
    this.cardViewReportProblem = cardViewReportProblem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here, leaving id on the missing view. For example, a missing
    // toolbar is reported only after both cards are found.
    missingId: {
      id = R.id.cardViewIdeaImprove;
      MaterialCardView cardViewIdeaImprove = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIdeaImprove == null) {
        break missingId;
      }

      id = R.id.cardViewReportProblem;
      MaterialCardView cardViewReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReportProblem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, cardViewIdeaImprove,
          cardViewReportProblem, toolbar);
    }
    // The exception message carries the resource name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
