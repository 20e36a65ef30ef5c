/*
 * Binds the views of the fragment_challenge_list layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads inflate that layout and pass its root to bind. bind finds
 * six descendants by id and uses the root itself for viewRoot. Here the SwipeRefreshLayout is one
 * of the children found by id, not the root, so it must exist under the root for bind to succeed.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class FragmentChallengeListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same instance is also held in viewRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBarLayoutContent;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final LinearLayout viewRoot;

  private FragmentChallengeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBarLayoutContent, @NonNull ImageView imageViewBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout viewBack,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.appBarLayoutContent = appBarLayoutContent;
    this.imageViewBack = imageViewBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewBack = viewBack;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // appBarLayoutContent is checked first and viewBack last, which fixes which id is reported
      // when a layout is missing several views.
      id = R.id.appBarLayoutContent;
      LinearLayout appBarLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutContent == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      id = R.id.swipeRefreshLayout;
      // Must be a descendant found by id, unlike the root, which bind takes directly.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Cast, not searched; a root of another type throws ClassCastException instead of the
      // missing-view message.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // Reached only when all six lookups found views; the root is passed as both rootView and
      // viewRoot.
      return new FragmentChallengeListBinding((LinearLayout) rootView, appBarLayoutContent,
          imageViewBack, progressBar, recyclerView, swipeRefreshLayout, viewBack, viewRoot);
    }
    // The id of the failed lookup names the missing view, e.g.
    // "ru.zalmevia.motivation:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
