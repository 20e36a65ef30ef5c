package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.zalmevia.motivation.R;

/**
 * A view binding class for the layout file <code>activity_main.xml</code>.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The outer view is a ConstraintLayout. The three children below are all required, and binding
   * fails if any ID is absent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TabLayout tabLayoutNavigation;

  @NonNull
  public final View viewSpace;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout root,
      @NonNull TabLayout tabLayoutNavigation, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.root = root;
    this.tabLayoutNavigation = tabLayoutNavigation;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code activity_main.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.activity_main.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code activity_main.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.activity_main.
   * @return The binding for the {@link View} object for R.layout.activity_main.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind needs. The view is attached to
    // the parent afterwards only on request, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code activity_main.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.activity_main.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // Each lookup overwrites id first, so after a break it holds the ID that was just missed. Only
    // the first missing view is reported, in the order root, tabLayoutNavigation, viewSpace. The
    // label and the String below share the name missingId, but labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tabLayoutNavigation;
      TabLayout tabLayoutNavigation = rootView.findViewById(id);
      if (tabLayoutNavigation == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The cast throws ClassCastException if
      // the given view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, root, tabLayoutNavigation,
          viewSpace);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
