package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

/**
 * A view binding class for the layout file <code>fragment_ideas.xml</code>.
 */
public final class FragmentIdeasBinding implements ViewBinding {
  /**
   * The outer view is a CoordinatorLayout with four required children. viewBack is typed as a
   * FrameLayout here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  private FragmentIdeasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageViewHeader, @NonNull TextView textViewContent,
      @NonNull TextView textViewTitle, @NonNull FrameLayout viewBack) {
    this.rootView = rootView;
    this.imageViewHeader = imageViewHeader;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code fragment_ideas.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.fragment_ideas.
   */
  @NonNull
  public static FragmentIdeasBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code fragment_ideas.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.fragment_ideas.
   * @return The binding for the {@link View} object for R.layout.fragment_ideas.
   */
  @NonNull
  public static FragmentIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root, which bind expects. The view is attached
    // afterwards only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_ideas, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code fragment_ideas.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.fragment_ideas.
   */
  @NonNull
  public static FragmentIdeasBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // id is reassigned before each lookup, so the message names the first absent view in this
    // order, even if later ones are also missing.
    missingId: {
      id = R.id.imageViewHeader;
      ImageView imageViewHeader = rootView.findViewById(id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = rootView.findViewById(id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBack;
      // The generic findViewById casts on assignment, so a non-FrameLayout with this ID throws
      // ClassCastException instead of a NullPointerException.
      FrameLayout viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // textViewContent and textViewTitle share a type, so swapping them here compiles but binds
      // the wrong views. The outer cast fails if the root is not a CoordinatorLayout.
      return new FragmentIdeasBinding((CoordinatorLayout) rootView, imageViewHeader, textViewContent,
          textViewTitle, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
