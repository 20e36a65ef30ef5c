package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

/**
 * A view binding class for the layout file <code>activity_auth.xml</code>.
 */
public final class ActivityAuthBinding implements ViewBinding {
  /**
   * getRoot returns this outer FrameLayout. The root field is whatever findViewById(R.id.root)
   * finds, and findViewById also checks the view itself, so the two fields can be the same object
   * if the outer tag carries that ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private ActivityAuthBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code activity_auth.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.activity_auth.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code activity_auth.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.activity_auth.
   * @return The binding for the {@link View} object for R.layout.activity_auth.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, and bind
    // needs that root. Attaching is done by hand afterwards. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code activity_auth.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.activity_auth.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
      FrameLayout root =  rootView.findViewById(R.id.root);
    if (root == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.root))
        );
    }

    // This throws ClassCastException if the given view's outer type is not a FrameLayout.
    return new ActivityAuthBinding((FrameLayout) rootView, root);
  }
}
