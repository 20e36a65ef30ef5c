/*
 * Gives typed access to the views of the sign-up layout so callers reach them without their own id
 * lookups. A caller gets an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or from bind directly on an already inflated root. bind looks up each
 * required descendant by id in a fixed alphabetical order. It either builds the instance from all
 * of them or throws on the first id it cannot find. The root is a NestedScrollView and also fills
 * the nestedScrollView field, so those two references point at one object.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zalmevia.motivation.R;

/**
 * All fields are final and set only in the private constructor, so an instance comes only from
 * bind and its view references do not change afterwards.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView; private here and exposed through getRoot as ViewBinding
   * requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Not looked up by id: bind fills it by casting the root, since findChildViewById searches only
   * below the root and would not match the root's own id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final View viewBackgroundEmail;

  @NonNull
  public final View viewBackgroundPassword;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayout viewScrollContent;

  /**
   * Plain assignment with no checks; bind has already broken out on every null lookup before
   * calling this.
   */
  private FragmentSignUpBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSend, @NonNull ImageView imageViewBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText textInputEditTextEmail,
      @NonNull TextInputEditText textInputEditTextPassword,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView textViewError,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull FrameLayout viewBack, @NonNull View viewBackgroundEmail,
      @NonNull View viewBackgroundPassword, @NonNull ConstraintLayout viewContent,
      @NonNull LinearLayout viewScrollContent) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewError = textViewError;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewBackgroundEmail = viewBackgroundEmail;
    this.viewBackgroundPassword = viewBackgroundPassword;
    this.viewContent = viewContent;
    this.viewScrollContent = viewScrollContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach and returns the layout's own root; with true it
    // would return parent instead, and bind would receive the parent rather than this layout.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so with attachToParent true the root is already in parent
    // when bind runs its lookups.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the expected ids, not only one produced by inflate; the
   * root must be a NestedScrollView.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block lets a failed lookup jump straight past the construction to the error
    // code, with id still holding the failing lookup's value.
    missingId: {
      id = R.id.buttonSend;
      // Returns null when no descendant has the id; the generic result is cast to MaterialButton
      // on assignment, so a view of another type under that id throws ClassCastException instead.
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // This cast runs after only two lookups, so a root of another type throws ClassCastException
      // here once buttonSend and imageViewBack are found, even if later ids are missing.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputEditTextEmail;
      TextInputEditText textInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPassword;
      TextInputEditText textInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewBackgroundEmail;
      View viewBackgroundEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundEmail == null) {
        break missingId;
      }

      id = R.id.viewBackgroundPassword;
      View viewBackgroundPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundPassword == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewScrollContent;
      LinearLayout viewScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root is passed twice, as
      // rootView and as nestedScrollView.
      return new FragmentSignUpBinding((NestedScrollView) rootView, buttonSend, imageViewBack,
          nestedScrollView, progressBar, textInputEditTextEmail, textInputEditTextPassword,
          textInputLayoutEmail, textInputLayoutPassword, textViewError, textViewSubtitle,
          textViewTitle, viewBack, viewBackgroundEmail, viewBackgroundPassword, viewContent,
          viewScrollContent);
    }
    // Names the first id missing in the alphabetical order above, as "package:type/entry", e.g.
    // "ru.zalmevia.motivation:id/viewContent".
    String missingId = rootView.getResources().getResourceName(id);
    // One id is reported per call: if textViewError and viewBack are both missing, the message
    // names textViewError, and viewBack is reported only after textViewError is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
