/*
 * Binds the views of the sign-in-method layout to typed fields. For each method (email, Facebook,
 * Google) there is a container, an icon and a title, plus a LoginButton, back controls, a progress
 * bar and a title. inflate inflates fragment_sign_in_by and hands the root to bind, which resolves
 * each child by ID in fixed order. If one is missing, bind throws naming it. The root is a
 * NestedScrollView that doubles as the public nestedScrollView field, so getRoot and that field
 * refer to the same object.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentSignInByBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind also stores the same object in nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSignInEmail;

  @NonNull
  public final ImageView imageViewSignInFb;

  @NonNull
  public final ImageView imageViewSignInGoogle;

  /**
   * Not a child lookup: bind assigns this from the cast root, so it always equals getRoot's
   * result.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewSignInEmailTitle;

  @NonNull
  public final MaterialTextView textViewSignInFbTitle;

  @NonNull
  public final MaterialTextView textViewSignInGoogleTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * A LoginButton from the Facebook SDK. bind requires it like the other views, so the layout must
   * declare it under this ID.
   */
  @NonNull
  public final LoginButton viewFaceBookSignIn;

  /**
   * One of three parallel ConstraintLayout containers, one per sign-in method. Each is matched by
   * name to an ImageView and a MaterialTextView looked up separately.
   */
  @NonNull
  public final ConstraintLayout viewSignInEmail;

  @NonNull
  public final ConstraintLayout viewSignInFb;

  @NonNull
  public final ConstraintLayout viewSignInGoogle;

  private FragmentSignInByBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewSignInEmail,
      @NonNull ImageView imageViewSignInFb, @NonNull ImageView imageViewSignInGoogle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textViewSignInEmailTitle,
      @NonNull MaterialTextView textViewSignInFbTitle,
      @NonNull MaterialTextView textViewSignInGoogleTitle, @NonNull TextView textViewTitle,
      @NonNull FrameLayout viewBack, @NonNull ConstraintLayout viewContent,
      @NonNull LoginButton viewFaceBookSignIn, @NonNull ConstraintLayout viewSignInEmail,
      @NonNull ConstraintLayout viewSignInFb, @NonNull ConstraintLayout viewSignInGoogle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewSignInEmail = imageViewSignInEmail;
    this.imageViewSignInFb = imageViewSignInFb;
    this.imageViewSignInGoogle = imageViewSignInGoogle;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textViewSignInEmailTitle = textViewSignInEmailTitle;
    this.textViewSignInFbTitle = textViewSignInFbTitle;
    this.textViewSignInGoogleTitle = textViewSignInGoogleTitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewContent = viewContent;
    this.viewFaceBookSignIn = viewFaceBookSignIn;
    this.viewSignInEmail = viewSignInEmail;
    this.viewSignInFb = viewSignInFb;
    this.viewSignInGoogle = viewSignInGoogle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInByBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. false goes here and addView performs it when
    // attachToParent is true, while a given parent still supplies layout params. Asking to attach
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_in_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInByBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps out of this labeled block to the throw,
    // with id naming that view. For example, if imageViewBack and imageViewSignInEmail are found
    // but imageViewSignInFb is not, the message names imageViewSignInFb.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewSignInEmail;
      ImageView imageViewSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignInEmail == null) {
        break missingId;
      }

      id = R.id.imageViewSignInFb;
      ImageView imageViewSignInFb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignInFb == null) {
        break missingId;
      }

      id = R.id.imageViewSignInGoogle;
      ImageView imageViewSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignInGoogle == null) {
        break missingId;
      }

      // This cast runs between lookups, before any later one. If the root is not a
      // NestedScrollView, ClassCastException is thrown after the four image lookups succeed, and
      // no later missing view gets reported.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewSignInEmailTitle;
      MaterialTextView textViewSignInEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignInEmailTitle == null) {
        break missingId;
      }

      id = R.id.textViewSignInFbTitle;
      MaterialTextView textViewSignInFbTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignInFbTitle == null) {
        break missingId;
      }

      id = R.id.textViewSignInGoogleTitle;
      MaterialTextView textViewSignInGoogleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignInGoogleTitle == null) {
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

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewFaceBookSignIn;
      // A missing LoginButton is reported like any other view, and the three containers after it
      // are then never searched.
      LoginButton viewFaceBookSignIn = ViewBindings.findChildViewById(rootView, id);
      if (viewFaceBookSignIn == null) {
        break missingId;
      }

      id = R.id.viewSignInEmail;
      ConstraintLayout viewSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInEmail == null) {
        break missingId;
      }

      id = R.id.viewSignInFb;
      ConstraintLayout viewSignInFb = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInFb == null) {
        break missingId;
      }

      id = R.id.viewSignInGoogle;
      ConstraintLayout viewSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInGoogle == null) {
        break missingId;
      }

      // The root is cast a second time here. The same object fills both the private root and
      // nestedScrollView.
      return new FragmentSignInByBinding((NestedScrollView) rootView, imageViewBack,
          imageViewSignInEmail, imageViewSignInFb, imageViewSignInGoogle, nestedScrollView,
          progressBar, textViewSignInEmailTitle, textViewSignInFbTitle, textViewSignInGoogleTitle,
          textViewTitle, viewBack, viewContent, viewFaceBookSignIn, viewSignInEmail, viewSignInFb,
          viewSignInGoogle);
    }
    // Builds the exception text from the resource name of the last ID tried, which is the first
    // view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
