/*
 * Binds R.layout.fragment_main_flow, rooted at a ConstraintLayout, to three child views: a
 * TabLayout, a FrameLayout and a plain View. The inflate overloads hand the inflated root to bind.
 * bind resolves the three ids in order and either constructs the binding or throws, naming the
 * first id it could not find.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.zalmevia.motivation.R;

public final class FragmentMainFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutNavigation;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Typed as View, so any widget with this id satisfies the lookup, and no narrowing cast can fail
   * for it.
   */
  @NonNull
  public final View viewSpace;

  private FragmentMainFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutNavigation, @NonNull FrameLayout viewRoot,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tabLayoutNavigation = tabLayoutNavigation;
    this.viewRoot = viewRoot;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, so bind receives the layout root; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentMainFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tabLayoutNavigation is found but viewRoot is not, the break leaves id at
    // R.id.viewRoot, and viewSpace is never looked up.
    missingId: {
      id = R.id.tabLayoutNavigation;
      TabLayout tabLayoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNavigation == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      FrameLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new FragmentMainFlowBinding((ConstraintLayout) rootView, tabLayoutNavigation, viewRoot,
          viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
