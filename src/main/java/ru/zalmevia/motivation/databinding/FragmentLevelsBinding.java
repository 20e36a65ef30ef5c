/*
 * Binds R.layout.fragment_levels to typed fields, with a SwipeRefreshLayout as the root. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up seven child views
 * by id and builds the binding through the private constructor, or throws if any of them is
 * absent. The swipeRefreshLayout field is not looked up: it is the root itself, so it and
 * getRoot() return the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class FragmentLevelsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewMentor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind takes it from the root by casting and does not search for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final FrameLayout viewMentorWrapper;

  /**
   * Found by id under the root, so despite its name this CoordinatorLayout is a child and not the
   * view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  private FragmentLevelsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewMentor,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout viewBack,
      @NonNull FrameLayout viewMentorWrapper, @NonNull CoordinatorLayout viewRoot) {
    this.rootView = rootView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewMentor = imageViewMentor;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewBack = viewBack;
    this.viewMentorWrapper = viewMentorWrapper;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so bind gets the inflated root. With
   * attachToParent true, the parent must be non-null for addView to run.
   */
  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id naming that view. For example, if viewMentorWrapper is
    // absent, id holds R.id.viewMentorWrapper and the message carries its resource name.
    missingId: {
      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewMentor;
      ImageView imageViewMentor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMentor == null) {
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

      // The root is cast rather than searched for. A root that is not a SwipeRefreshLayout fails
      // here with ClassCastException, after the first four lookups succeed but before viewBack is
      // checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewMentorWrapper;
      FrameLayout viewMentorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewMentorWrapper == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      CoordinatorLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Casting the root again yields the same object already held in swipeRefreshLayout, so the
      // rootView and swipeRefreshLayout fields refer to one view.
      return new FragmentLevelsBinding((SwipeRefreshLayout) rootView, imageViewBackground,
          imageViewMentor, progressBar, recyclerView, swipeRefreshLayout, viewBack,
          viewMentorWrapper, viewRoot);
    }
    // Reached only through a break, so id is always the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
