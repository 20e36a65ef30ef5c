/*
 * Gives the forgot-password screen typed access to its views. Both inflate overloads inflate the
 * layout and pass its root to bind. Bind looks up each of the twelve child views by id, in field
 * order, and builds the binding only when every one is found. The first id that finds nothing ends
 * the lookups, and bind then throws an exception naming that view's resource, so a layout that
 * drops or renames an id fails at the first bind instead of later, when the view is first used.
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
 * Binding for fragment_forgot_password: a scrolling form with one e-mail input, its layout wrapper
 * and background view, a send button, and a progress bar over it. All fields are non-null after
 * bind.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The inflated layout's top view; it is kept private and reached only through getRoot, which
   * returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final View viewBackgroundEmail;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayout viewScrollContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull ImageView imageViewBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText textInputEditTextEmail,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull FrameLayout viewBack,
      @NonNull View viewBackgroundEmail, @NonNull ConstraintLayout viewContent,
      @NonNull LinearLayout viewScrollContent) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewBackgroundEmail = viewBackgroundEmail;
    this.viewContent = viewContent;
    this.viewScrollContent = viewScrollContent;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to FrameLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters generated for that container;
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and attaching is done by hand below, so the inflater always returns the
    // layout root rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again; the same null checks
   * apply as on the inflate path.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, while success
    // returns from inside it, so only the missing-view path reaches the code after the block.
    missingId: {
      // Lookups start with buttonSend and follow field order; when several views are absent, only
      // the first one in this order is reported.
      id = R.id.buttonSend;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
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
      TextInputEditText textInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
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

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new FragmentForgotPasswordBinding((FrameLayout) rootView, buttonSend, imageViewBack,
          nestedScrollView, progressBar, textInputEditTextEmail, textInputLayoutEmail,
          textViewSubtitle, textViewTitle, viewBack, viewBackgroundEmail, viewContent,
          viewScrollContent);
    }
    // Turns the int id into its full resource name (package, type and entry), which says more in
    // the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare or catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
