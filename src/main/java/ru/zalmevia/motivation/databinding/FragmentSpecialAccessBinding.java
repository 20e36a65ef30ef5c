/*
 * Gives typed access to the views of the special-access layout, whose root is a FrameLayout. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up nine descendants
 * by id in alphabetical order and throws on the first absent one. The root also fills viewRoot, so
 * getRoot and viewRoot return one object.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalmevia.motivation.R;

public final class FragmentSpecialAccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewChangePassword;

  /**
   * An EditText found under the id code; bind accepts any EditText subclass there.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button save;

  @NonNull
  public final MaterialCardView saveGroup;

  /**
   * The androidx.appcompat Toolbar; a platform android.widget.Toolbar under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Same object as rootView, taken by cast in bind because the lookup searches only below the
   * root.
   */
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Stores eleven references unchanged; bind passes rootView for both the first and last argument.
   */
  private FragmentSpecialAccessBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewChangePassword, @NonNull EditText code,
      @NonNull ProgressBar progressBar, @NonNull Button save,
      @NonNull MaterialCardView saveGroup, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull ImageView viewBack, @NonNull ConstraintLayout viewContent,
      @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.cardViewChangePassword = cardViewChangePassword;
    this.code = code;
    this.progressBar = progressBar;
    this.save = save;
    this.saveGroup = saveGroup;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.viewBack = viewBack;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, which bind needs; attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_special_access, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; that is checked only after all nine lookups pass, so a missing
   * id is reported before a wrong root type.
   */
  @NonNull
  public static FragmentSpecialAccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cardViewChangePassword;
      MaterialCardView cardViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChangePassword == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveGroup;
      MaterialCardView saveGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.viewBack;
      ImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Cast from the root instead of found by id; a root of another type throws
      // ClassCastException here.
      FrameLayout viewRoot = (FrameLayout) rootView;

      // Reached only when all nine lookups returned a view.
      return new FragmentSpecialAccessBinding((FrameLayout) rootView, cardViewChangePassword, code,
          progressBar, save, saveGroup, toolbar, tvError, viewBack, viewContent, viewRoot);
    }
    // e.g. "ru.zalmevia.motivation:id/code" when the code view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with code and tvError both absent, code comes first alphabetically and is the
    // one named; tvError appears only on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
