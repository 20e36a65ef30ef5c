/*
 * Binds the profile layout's views to typed fields: six ComposeView hosts, a progress bar and a
 * button. inflate inflates fragment_profile and hands the root to bind. bind looks up the eight
 * child views in a fixed order and throws, naming the first one absent, if any is missing. The
 * root ConstraintLayout is exposed twice: once through getRoot and once as the public viewRoot
 * field. bind fills both from a single cast.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeBottomButtons;

  @NonNull
  public final ComposeView composeGetBonuses;

  @NonNull
  public final ComposeView composeRvBonuses;

  @NonNull
  public final ComposeView composeRvStats;

  @NonNull
  public final ComposeView composeToDoctis;

  @NonNull
  public final ComposeView composeTopCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button toOldProfile;

  /**
   * Same object as the private root, not a separate child view. bind takes it from a cast of
   * rootView rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeBottomButtons, @NonNull ComposeView composeGetBonuses,
      @NonNull ComposeView composeRvBonuses, @NonNull ComposeView composeRvStats,
      @NonNull ComposeView composeToDoctis, @NonNull ComposeView composeTopCard,
      @NonNull ProgressBar progressBar, @NonNull Button toOldProfile,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.composeBottomButtons = composeBottomButtons;
    this.composeGetBonuses = composeGetBonuses;
    this.composeRvBonuses = composeRvBonuses;
    this.composeRvStats = composeRvStats;
    this.composeToDoctis = composeToDoctis;
    this.composeTopCard = composeTopCard;
    this.progressBar = progressBar;
    this.toOldProfile = toOldProfile;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: false is passed here and addView does the work
    // when asked. The parent, when given, still shapes the root's layout params. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves this block for the throw below. For
    // example, if compose_bottom_buttons and compose_get_bonuses exist but compose_rv_bonuses does
    // not, id holds compose_rv_bonuses at the break, so the message names that view. The remaining
    // five are then not searched.
    missingId: {
      id = R.id.compose_bottom_buttons;
      ComposeView composeBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (composeBottomButtons == null) {
        break missingId;
      }

      id = R.id.compose_get_bonuses;
      ComposeView composeGetBonuses = ViewBindings.findChildViewById(rootView, id);
      if (composeGetBonuses == null) {
        break missingId;
      }

      id = R.id.compose_rv_bonuses;
      ComposeView composeRvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (composeRvBonuses == null) {
        break missingId;
      }

      id = R.id.composeRvStats;
      ComposeView composeRvStats = ViewBindings.findChildViewById(rootView, id);
      if (composeRvStats == null) {
        break missingId;
      }

      id = R.id.compose_to_doctis;
      ComposeView composeToDoctis = ViewBindings.findChildViewById(rootView, id);
      if (composeToDoctis == null) {
        break missingId;
      }

      id = R.id.composeTopCard;
      ComposeView composeTopCard = ViewBindings.findChildViewById(rootView, id);
      if (composeTopCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toOldProfile;
      Button toOldProfile = ViewBindings.findChildViewById(rootView, id);
      if (toOldProfile == null) {
        break missingId;
      }

      // viewRoot comes from the root itself with no lookup. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException only after all eight lookups have succeeded.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentProfileBinding((ConstraintLayout) rootView, composeBottomButtons,
          composeGetBonuses, composeRvBonuses, composeRvStats, composeToDoctis, composeTopCard,
          progressBar, toOldProfile, viewRoot);
    }
    // Resolves the ID of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
