package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * A view binding class for the layout file <code>activity_pedometer_report.xml</code>.
 */
public final class ActivityPedometerReportBinding implements ViewBinding {
  /**
   * rootView and viewRoot are the same NestedScrollView. Only textViewEntries needs a child
   * lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView textViewEntries;

  @NonNull
  public final NestedScrollView viewRoot;

  private ActivityPedometerReportBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView textViewEntries, @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.textViewEntries = textViewEntries;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code activity_pedometer_report.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.activity_pedometer_report.
   */
  @NonNull
  public static ActivityPedometerReportBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code activity_pedometer_report.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.activity_pedometer_report.
   * @return The binding for the {@link View} object for R.layout.activity_pedometer_report.
   */
  @NonNull
  public static ActivityPedometerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root instead of the parent. Attaching is done
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_pedometer_report, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code activity_pedometer_report.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.activity_pedometer_report.
   */
  @NonNull
  public static ActivityPedometerReportBinding bind(@NonNull View rootView) {
      // findViewById is generic, so a view with this ID but a different class throws
      // ClassCastException here instead of the NullPointerException below.
      MaterialTextView textViewEntries =  rootView.findViewById(R.id.textViewEntries);
    if (textViewEntries == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewEntries))
        );
    }

    // viewRoot is the outer view itself, so it can never be missing. The cast throws
    // ClassCastException if the view is not a NestedScrollView.
    NestedScrollView viewRoot = (NestedScrollView) rootView;

    return new ActivityPedometerReportBinding((NestedScrollView) rootView, textViewEntries,
        viewRoot);
  }
}
