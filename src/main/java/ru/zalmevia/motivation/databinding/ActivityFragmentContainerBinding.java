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
 * A view binding class for the layout file <code>activity_fragment_container.xml</code>.
 */
public final class ActivityFragmentContainerBinding implements ViewBinding {
  /**
   * Both fields hold the same object: the fragment container is the layout's outer FrameLayout, so
   * there are no child views to look up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code activity_fragment_container.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.activity_fragment_container.
   */
  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code activity_fragment_container.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.activity_fragment_container.
   * @return The binding for the {@link View} object for R.layout.activity_fragment_container.
   */
  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than the parent. Attaching happens
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code activity_fragment_container.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.activity_fragment_container.
   */
  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // A null root is the only input rejected here. It is reported under the name "rootView" rather
    // than a resource ID, because no lookup is made.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // One cast serves both fields. A root that is not a FrameLayout throws ClassCastException.
    return new ActivityFragmentContainerBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
