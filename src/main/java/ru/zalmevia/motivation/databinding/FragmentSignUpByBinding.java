/*
 * Gives typed access to the views of the fragment_sign_up_by layout, whose root is a FrameLayout.
 * Either inflate overload inflates the layout and hands its root to bind; bind can also be called
 * on an already inflated root. bind looks up twenty descendants by id in alphabetical order and
 * stops at the first absent one, throwing with that id's resource name. Only when all twenty are
 * present does it cast the root and build the instance. The NestedScrollView here is a descendant
 * found by id, so nestedScrollView and getRoot return different views.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * Instances are built only by bind through the private constructor, and every field is final, so a
 * binding keeps the views found at bind time.
 */
public final class FragmentSignUpByBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; none of the public fields refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSignInFb;

  @NonNull
  public final ImageView imageViewSignUpEmail;

  @NonNull
  public final ImageView imageViewSignUpGoogle;

  /**
   * A descendant of the root, found by its own id, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final MaterialTextView textViewPolicy;

  @NonNull
  public final MaterialTextView textViewSignInFbTitle;

  @NonNull
  public final MaterialTextView textViewSignUpEmailTitle;

  @NonNull
  public final MaterialTextView textViewSignUpGoogleTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * A LoginButton from the Facebook login library; bind casts the view under this id to that type,
   * so the layout must declare that widget there.
   */
  @NonNull
  public final LoginButton viewFaceBookSignUp;

  @NonNull
  public final ConstraintLayout viewSignUpEmail;

  @NonNull
  public final ConstraintLayout viewSignUpFb;

  @NonNull
  public final ConstraintLayout viewSignUpGoogle;

  /**
   * Stores the twenty-one arguments unchanged; bind has already ensured none is null.
   */
  private FragmentSignUpByBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrierHeader,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewSignInFb,
      @NonNull ImageView imageViewSignUpEmail, @NonNull ImageView imageViewSignUpGoogle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull Space spaceBottom, @NonNull MaterialTextView textViewPolicy,
      @NonNull MaterialTextView textViewSignInFbTitle,
      @NonNull MaterialTextView textViewSignUpEmailTitle,
      @NonNull MaterialTextView textViewSignUpGoogleTitle, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull FrameLayout viewBack,
      @NonNull ConstraintLayout viewContent, @NonNull LoginButton viewFaceBookSignUp,
      @NonNull ConstraintLayout viewSignUpEmail, @NonNull ConstraintLayout viewSignUpFb,
      @NonNull ConstraintLayout viewSignUpGoogle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.imageViewBack = imageViewBack;
    this.imageViewSignInFb = imageViewSignInFb;
    this.imageViewSignUpEmail = imageViewSignUpEmail;
    this.imageViewSignUpGoogle = imageViewSignUpGoogle;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.spaceBottom = spaceBottom;
    this.textViewPolicy = textViewPolicy;
    this.textViewSignInFbTitle = textViewSignInFbTitle;
    this.textViewSignUpEmailTitle = textViewSignUpEmailTitle;
    this.textViewSignUpGoogleTitle = textViewSignUpGoogleTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewContent = viewContent;
    this.viewFaceBookSignUp = viewFaceBookSignUp;
    this.viewSignUpEmail = viewSignUpEmail;
    this.viewSignUpFb = viewSignUpFb;
    this.viewSignUpGoogle = viewSignUpGoogle;
  }

  /**
   * Returns the FrameLayout root for hosting, not nestedScrollView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so the root carries
   * no parent layout params.
   */
  @NonNull
  public static FragmentSignUpByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root; attaching here would make it return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_sign_up_by, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check; the
    // root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a FrameLayout root; with any other root type every lookup still runs first, and
   * ClassCastException comes only at construction.
   */
  @NonNull
  public static FragmentSignUpByBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A failed lookup breaks out of this block with id left at the value that failed, skipping the
    // return.
    missingId: {
      id = R.id.barrierHeader;
      // A Barrier is a View in the hierarchy too, so it is looked up and checked like the visible
      // widgets.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewSignInFb;
      ImageView imageViewSignInFb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignInFb == null) {
        break missingId;
      }

      id = R.id.imageViewSignUpEmail;
      ImageView imageViewSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignUpEmail == null) {
        break missingId;
      }

      id = R.id.imageViewSignUpGoogle;
      ImageView imageViewSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignUpGoogle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Looked up like any other child; if the root were itself this scroll view, the search below
      // the root would not find it and bind would break out here.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.textViewPolicy;
      MaterialTextView textViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicy == null) {
        break missingId;
      }

      id = R.id.textViewSignInFbTitle;
      MaterialTextView textViewSignInFbTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignInFbTitle == null) {
        break missingId;
      }

      id = R.id.textViewSignUpEmailTitle;
      MaterialTextView textViewSignUpEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignUpEmailTitle == null) {
        break missingId;
      }

      id = R.id.textViewSignUpGoogleTitle;
      MaterialTextView textViewSignUpGoogleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignUpGoogleTitle == null) {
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

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewFaceBookSignUp;
      // The result is cast to LoginButton on assignment; a plain view under this id throws
      // ClassCastException rather than breaking out.
      LoginButton viewFaceBookSignUp = ViewBindings.findChildViewById(rootView, id);
      if (viewFaceBookSignUp == null) {
        break missingId;
      }

      id = R.id.viewSignUpEmail;
      ConstraintLayout viewSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewSignUpEmail == null) {
        break missingId;
      }

      id = R.id.viewSignUpFb;
      ConstraintLayout viewSignUpFb = ViewBindings.findChildViewById(rootView, id);
      if (viewSignUpFb == null) {
        break missingId;
      }

      id = R.id.viewSignUpGoogle;
      ConstraintLayout viewSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (viewSignUpGoogle == null) {
        break missingId;
      }

      // Reached only with all twenty lookups non-null; the cast of rootView here is the first
      // point where the root's type is checked.
      return new FragmentSignUpByBinding((FrameLayout) rootView, barrierHeader, imageViewBack,
          imageViewSignInFb, imageViewSignUpEmail, imageViewSignUpGoogle, nestedScrollView,
          progressBar, spaceBottom, textViewPolicy, textViewSignInFbTitle, textViewSignUpEmailTitle,
          textViewSignUpGoogleTitle, textViewSubtitle, textViewTitle, viewBack, viewContent,
          viewFaceBookSignUp, viewSignUpEmail, viewSignUpFb, viewSignUpGoogle);
    }
    // e.g. "ru.zalmevia.motivation:id/viewSignUpFb" if only that view is absent. With several missing,
    // the earliest in the order above wins.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whose message is the fixed prefix plus the resource name;
    // each call reports only the one id found missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
