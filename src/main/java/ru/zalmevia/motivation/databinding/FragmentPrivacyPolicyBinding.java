/*
 * Binds the views of the privacy-policy layout to typed fields so callers can use them without
 * findViewById. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * each required child by ID and builds the binding only when every one is found. Otherwise it
 * throws and names the first view that is missing. The root must be a CoordinatorLayout, because
 * bind casts it.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is reached only through getRoot, while the child views are
   * public fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout appBarLayoutContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView policyText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPrivacyPolicyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout appBarLayoutContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView policyText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContent = appBarLayoutContent;
    this.nestedScrollView = nestedScrollView;
    this.policyText = policyText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching is
    // done by addView just below, and a non-null parent still supplies layout params for the root.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block and skips the return, so control falls to
    // the throw with id still holding the failed lookup. For example, if appBarLayout is found but
    // appBarLayoutContent is not, the message names appBarLayoutContent and toolbar is never
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayoutContent;
      FrameLayout appBarLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.policyText;
      MaterialTextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentPrivacyPolicyBinding((CoordinatorLayout) rootView, appBarLayout,
          appBarLayoutContent, nestedScrollView, policyText, toolbar);
    }
    // Turns the numeric ID into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
