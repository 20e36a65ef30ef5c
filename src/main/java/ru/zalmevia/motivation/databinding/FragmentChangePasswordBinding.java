/*
 * Wraps the change-password screen's layout in a typed holder of its views. inflate builds the
 * tree from R.layout.fragment_change_password and passes the root to bind. bind finds each
 * required child by id and hands them all to the private constructor, so every public field is set
 * once and is non-null. bind throws NullPointerException naming the first id it cannot find, so a
 * layout without one of these views fails at binding rather than at first use.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewChangePassword;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordHint;

  @NonNull
  public final ImageView confirmPasswordIcon;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView newPasswordHint;

  @NonNull
  public final ImageView newPasswordIcon;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button save;

  @NonNull
  public final MaterialCardView saveGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot()
   * return one view.
   */
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewChangePassword, @NonNull EditText confirmPassword,
      @NonNull TextView confirmPasswordHint, @NonNull ImageView confirmPasswordIcon,
      @NonNull EditText newPassword, @NonNull TextView newPasswordHint,
      @NonNull ImageView newPasswordIcon, @NonNull TextView passwordHint,
      @NonNull ProgressBar progressBar, @NonNull Button save,
      @NonNull MaterialCardView saveGroup, @NonNull Toolbar toolbar, @NonNull ImageView viewBack,
      @NonNull ConstraintLayout viewContent, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.cardViewChangePassword = cardViewChangePassword;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHint = confirmPasswordHint;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.newPassword = newPassword;
    this.newPasswordHint = newPasswordHint;
    this.newPasswordIcon = newPasswordIcon;
    this.passwordHint = passwordHint;
    this.progressBar = progressBar;
    this.save = save;
    this.saveGroup = saveGroup;
    this.toolbar = toolbar;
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
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies the root's layout params and the addView
    // below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from root, so binding works the same whether or not it was attached.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first null, so when several are missing only
   * the earliest in this order is named. A view found under an id but of another class fails with
   * ClassCastException at its assignment, since the lookup's generic result is cast to the
   * declared type.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A full pass returns from inside this labeled block, so reaching the code after it means id
    // holds the missing view.
    missingId: {
      id = R.id.cardViewChangePassword;
      // Yields null when no view with this id is found among rootView's descendants.
      MaterialCardView cardViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChangePassword == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordHint;
      TextView confirmPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordHint == null) {
        break missingId;
      }

      id = R.id.confirmPasswordIcon;
      ImageView confirmPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordIcon == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordHint;
      TextView newPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordHint == null) {
        break missingId;
      }

      id = R.id.newPasswordIcon;
      ImageView newPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIcon == null) {
        break missingId;
      }

      id = R.id.passwordHint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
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

      // The root needs no lookup; a root that is not a FrameLayout throws ClassCastException here,
      // after all child checks have passed.
      FrameLayout viewRoot = (FrameLayout) rootView;

      return new FragmentChangePasswordBinding((FrameLayout) rootView, cardViewChangePassword,
          confirmPassword, confirmPasswordHint, confirmPasswordIcon, newPassword, newPasswordHint,
          newPasswordIcon, passwordHint, progressBar, save, saveGroup, toolbar, viewBack,
          viewContent, viewRoot);
    }
    // getResourceName gives the id as package:type/entry, so a missing save button is reported
    // with a name ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
