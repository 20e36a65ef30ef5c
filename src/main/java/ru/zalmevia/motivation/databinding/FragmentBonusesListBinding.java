package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * A view binding class for the layout file <code>fragment_bonuses_list.xml</code>.
 */
public final class FragmentBonusesListBinding implements ViewBinding {
  /**
   * rootView and viewRoot are the same LinearLayout. viewHeader is a separate LinearLayout found
   * by ID, and the other eight fields are all required.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTerms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView textViewHeaderTitle;

  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final MaterialTextView viewEmpty;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final LinearLayout viewRoot;

  private FragmentBonusesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTerms, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView textViewHeaderTitle, @NonNull ImageView viewBack,
      @NonNull MaterialTextView viewEmpty, @NonNull LinearLayout viewHeader,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.imageViewTerms = imageViewTerms;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.viewBack = viewBack;
    this.viewEmpty = viewEmpty;
    this.viewHeader = viewHeader;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code fragment_bonuses_list.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.fragment_bonuses_list.
   */
  @NonNull
  public static FragmentBonusesListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code fragment_bonuses_list.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.fragment_bonuses_list.
   * @return The binding for the {@link View} object for R.layout.fragment_bonuses_list.
   */
  @NonNull
  public static FragmentBonusesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, not the parent. Attaching is done by hand
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bonuses_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code fragment_bonuses_list.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.fragment_bonuses_list.
   */
  @NonNull
  public static FragmentBonusesListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // Each step stores its ID before the lookup, so a break leaves the missing ID in id. Only the
    // first absent view, in this order, appears in the message.
    missingId: {
      id = R.id.imageViewTerms;
      ImageView imageViewTerms = rootView.findViewById(id);
      if (imageViewTerms == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      MaterialTextView textViewHeaderTitle = rootView.findViewById(id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      // In this layout viewBack is an ImageView, while FragmentIdeasBinding types a field of the
      // same name as a FrameLayout. Same-named fields are not interchangeable across bindings.
      id = R.id.viewBack;
      ImageView viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      MaterialTextView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      LinearLayout viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }

      // viewRoot is the outer view itself, so it cannot be missing. The cast throws
      // ClassCastException if the given view is not a LinearLayout.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // Argument order must match the constructor. The ImageView, MaterialTextView and
      // LinearLayout pairs share types, so a swap compiles but binds the wrong views.
      return new FragmentBonusesListBinding((LinearLayout) rootView, imageViewTerms, progressBar,
          recyclerView, swipeRefreshLayout, textViewHeaderTitle, viewBack, viewEmpty, viewHeader,
          viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
