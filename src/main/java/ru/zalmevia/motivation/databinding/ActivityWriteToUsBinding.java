package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.zalmevia.motivation.R;

/**
 * A view binding class for the layout file <code>activity_write_to_us.xml</code>.
 */
public final class ActivityWriteToUsBinding implements ViewBinding {
  /**
   * The outer view is a ConstraintLayout with three required children. The toolbar must be the
   * androidx.appcompat Toolbar class to match the typed field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewIdeaImprove;

  @NonNull
  public final MaterialCardView cardViewReportProblem;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWriteToUsBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates the {@code activity_write_to_us.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.activity_write_to_us.
   */
  @NonNull
  public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code activity_write_to_us.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.activity_write_to_us.
   * @return The binding for the {@link View} object for R.layout.activity_write_to_us.
   */
  @NonNull
  public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind requires. Attaching to the
    // parent follows only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_write_to_us, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code activity_write_to_us.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.activity_write_to_us.
   */
  @NonNull
  public static ActivityWriteToUsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // id is reassigned before every lookup, so the message names exactly the first view not found.
    // Lookup order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.cardViewIdeaImprove;
      // The generic findViewById casts on assignment. A view with this ID but another class throws
      // ClassCastException rather than taking the missing-view path.
      MaterialCardView cardViewIdeaImprove = rootView.findViewById(id);
      if (cardViewIdeaImprove == null) {
        break missingId;
      }

      id = R.id.cardViewReportProblem;
      MaterialCardView cardViewReportProblem = rootView.findViewById(id);
      if (cardViewReportProblem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityWriteToUsBinding((ConstraintLayout) rootView, cardViewIdeaImprove,
          cardViewReportProblem, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
