/*
 * Wraps the profile settings layout so that code reaches its views through typed fields instead of
 * repeated id lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands the resulting tree to bind, or they call bind directly on a tree that already
 * exists. bind resolves each id under the root in a fixed order. It either builds the object with
 * every reference filled or throws, naming the first id it could not find. Once built, an instance
 * holds only final references, so it reflects the views that were present when bind ran.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * Every field is final and set once in the private constructor. Only bind can create an instance,
 * and it does so only after checking each lookup, so every field is non-null whenever an instance
 * exists.
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * This is the top of the tree and is returned by getRoot. bind casts the root to LinearLayout
   * without checking its type first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final MaterialCardView cardViewChangePassword;

  @NonNull
  public final MaterialCardView cardViewEmail;

  @NonNull
  public final MaterialCardView cardViewName;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordHint;

  @NonNull
  public final ImageView confirmPasswordIcon;

  @NonNull
  public final EditText email;

  @NonNull
  public final MaterialTextView logout;

  @NonNull
  public final EditText name;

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
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textViewBirthDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewBirthDate;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than by id, so
   * it can never cause a missing-id failure.
   */
  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final LinearLayout viewSignUp;

  /**
   * The constructor is private, so the checks in bind are the only way to reach it. It stores each
   * reference as given and does no lookups of its own.
   */
  private FragmentProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSignUp, @NonNull MaterialCardView cardViewChangePassword,
      @NonNull MaterialCardView cardViewEmail, @NonNull MaterialCardView cardViewName,
      @NonNull EditText confirmPassword, @NonNull TextView confirmPasswordHint,
      @NonNull ImageView confirmPasswordIcon, @NonNull EditText email,
      @NonNull MaterialTextView logout, @NonNull EditText name, @NonNull EditText newPassword,
      @NonNull TextView newPasswordHint, @NonNull ImageView newPasswordIcon,
      @NonNull TextView passwordHint, @NonNull ProgressBar progressBar, @NonNull Button save,
      @NonNull MaterialCardView saveGroup, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView textViewBirthDate, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewBirthDate, @NonNull LinearLayout viewContent,
      @NonNull LinearLayout viewRoot, @NonNull LinearLayout viewSignUp) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.cardViewChangePassword = cardViewChangePassword;
    this.cardViewEmail = cardViewEmail;
    this.cardViewName = cardViewName;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHint = confirmPasswordHint;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.email = email;
    this.logout = logout;
    this.name = name;
    this.newPassword = newPassword;
    this.newPasswordHint = newPasswordHint;
    this.newPasswordIcon = newPasswordIcon;
    this.passwordHint = passwordHint;
    this.progressBar = progressBar;
    this.save = save;
    this.saveGroup = saveGroup;
    this.scrollView = scrollView;
    this.textViewBirthDate = textViewBirthDate;
    this.toolbar = toolbar;
    this.viewBirthDate = viewBirthDate;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
    this.viewSignUp = viewSignUp;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the same object as viewRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to build layout
   * params for, and the root is not attached anywhere. The caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that
    // match the parent's type, without adding the root to it. Attaching is then done separately
    // below. This keeps bind receiving the inflated root rather than the parent, which inflate
    // would return if it were asked to attach.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the root and all its descendants, in the
   * same order as the fields. For example, if the layout lacks R.id.email but has everything
   * before it, the seven earlier lookups succeed, id is left at R.id.email, and the exception
   * message ends with that id's full resource name. A view that is found but has the wrong class
   * fails differently: its assignment throws ClassCastException.
   */
  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonSignUp;
      Button buttonSignUp = rootView.findViewById(id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.cardViewChangePassword;
      MaterialCardView cardViewChangePassword = rootView.findViewById(id);
      if (cardViewChangePassword == null) {
        break missingId;
      }

      id = R.id.cardViewEmail;
      MaterialCardView cardViewEmail = rootView.findViewById(id);
      if (cardViewEmail == null) {
        break missingId;
      }

      id = R.id.cardViewName;
      MaterialCardView cardViewName = rootView.findViewById(id);
      if (cardViewName == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordHint;
      TextView confirmPasswordHint = rootView.findViewById(id);
      if (confirmPasswordHint == null) {
        break missingId;
      }

      id = R.id.confirmPasswordIcon;
      ImageView confirmPasswordIcon = rootView.findViewById(id);
      if (confirmPasswordIcon == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordHint;
      TextView newPasswordHint = rootView.findViewById(id);
      if (newPasswordHint == null) {
        break missingId;
      }

      id = R.id.newPasswordIcon;
      ImageView newPasswordIcon = rootView.findViewById(id);
      if (newPasswordIcon == null) {
        break missingId;
      }

      id = R.id.passwordHint;
      TextView passwordHint = rootView.findViewById(id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveGroup;
      MaterialCardView saveGroup = rootView.findViewById(id);
      if (saveGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      MaterialTextView textViewBirthDate = rootView.findViewById(id);
      if (textViewBirthDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBirthDate;
      LinearLayout viewBirthDate = rootView.findViewById(id);
      if (viewBirthDate == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The root itself serves as viewRoot, so it needs no lookup or null check. The cast runs
      // only after the earlier lookups have passed, and it throws ClassCastException if the top
      // element is not a LinearLayout.
      LinearLayout viewRoot = (LinearLayout) rootView;

      id = R.id.viewSignUp;
      LinearLayout viewSignUp = rootView.findViewById(id);
      if (viewSignUp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each constructor argument is set.
      return new FragmentProfileSettingsBinding((LinearLayout) rootView, buttonSignUp,
          cardViewChangePassword, cardViewEmail, cardViewName, confirmPassword, confirmPasswordHint,
          confirmPasswordIcon, email, logout, name, newPassword, newPasswordHint, newPasswordIcon,
          passwordHint, progressBar, save, saveGroup, scrollView, textViewBirthDate, toolbar,
          viewBirthDate, viewContent, viewRoot, viewSignUp);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
