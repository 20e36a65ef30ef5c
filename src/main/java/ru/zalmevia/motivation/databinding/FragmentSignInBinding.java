/*
 * Binds the sixteen views of the sign-in layout to typed fields: two buttons, email and password
 * edit fields with their TextInputLayouts, error and title text, a progress bar, back controls,
 * background views and scroll containers. Both inflate methods inflate fragment_sign_in and pass
 * the root to bind. bind looks up every child by ID in a fixed order and throws, naming the first
 * missing one. If all are found, it casts the root to FrameLayout and builds the binding. No state
 * is shared beyond these final references.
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

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and typed as FrameLayout because bind casts
   * it to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonSignIn;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by its own ID, independently of textInputLayoutEmail. bind checks only that each ID
   * exists beneath the root, not how the two views are nested.
   */
  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  /**
   * The layout paired in naming with textInputEditTextEmail. It is looked up on its own, so a
   * rename of either ID breaks bind separately.
   */
  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  /**
   * Required like every other view here: bind throws if the layout lacks it, even though it may be
   * hidden at runtime.
   */
  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewTitle;

  /**
   * A FrameLayout found by its own ID, separate from imageViewBack. The two are distinct fields
   * even if one sits inside the other.
   */
  @NonNull
  public final FrameLayout viewBack;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewBackgroundEmail;

  @NonNull
  public final View viewBackgroundPassword;

  /**
   * A child ConstraintLayout found by ID, distinct from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Looked up last, so it is reported only when every earlier view was found.
   */
  @NonNull
  public final LinearLayout viewScrollContent;

  private FragmentSignInBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonForgotPassword, @NonNull MaterialButton buttonSignIn,
      @NonNull ImageView imageViewBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText textInputEditTextEmail,
      @NonNull TextInputEditText textInputEditTextPassword,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView textViewError,
      @NonNull TextView textViewTitle, @NonNull FrameLayout viewBack,
      @NonNull View viewBackgroundEmail, @NonNull View viewBackgroundPassword,
      @NonNull ConstraintLayout viewContent, @NonNull LinearLayout viewScrollContent) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonSignIn = buttonSignIn;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewBackgroundEmail = viewBackgroundEmail;
    this.viewBackgroundPassword = viewBackgroundPassword;
    this.viewContent = viewContent;
    this.viewScrollContent = viewScrollContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. attachToParent is honoured by the addView
    // call that follows, while a non-null parent still gives the root its layout params.
    // Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // On any null result, break leaves this labeled block, bypasses the return and reaches the
    // throw with id set to the view that failed. For example, if the two buttons and imageViewBack
    // are found but nestedScrollView is missing, the error names nestedScrollView. The remaining
    // twelve lookups never run.
    missingId: {
      id = R.id.buttonForgotPassword;
      MaterialButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonSignIn;
      MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputEditTextEmail;
      // The email field is searched across the whole hierarchy under the root, not only inside its
      // TextInputLayout.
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

      // Reached only when all sixteen lookups succeed. The root cast throws ClassCastException if
      // the inflated root is not a FrameLayout.
      return new FragmentSignInBinding((FrameLayout) rootView, buttonForgotPassword, buttonSignIn,
          imageViewBack, nestedScrollView, progressBar, textInputEditTextEmail,
          textInputEditTextPassword, textInputLayoutEmail, textInputLayoutPassword, textViewError,
          textViewTitle, viewBack, viewBackgroundEmail, viewBackgroundPassword, viewContent,
          viewScrollContent);
    }
    // Converts the failing ID to its resource name for the message. Only the first missing view is
    // ever reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
