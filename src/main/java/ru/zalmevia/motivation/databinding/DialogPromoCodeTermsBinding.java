/*
 * Gives typed access to the views of the promo code terms dialog layout. An inflate overload
 * inflates R.layout.dialog_promo_code_terms and passes the root to bind. bind finds nine child
 * views by id in a fixed order and builds the binding through the private constructor. The first
 * absent id ends bind with a NullPointerException that names it. The root FrameLayout is both the
 * value of getRoot and the viewRootContainer field.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogPromoCodeTermsBinding implements ViewBinding {
  /**
   * Top FrameLayout of the layout; it is the same object as viewRootContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout copy;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout toWeb;

  /**
   * A LinearLayout found under the root by id; the top view itself is viewRootContainer.
   */
  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  /**
   * Set in bind from a cast of the root, not from a lookup, so it equals what getRoot returns.
   */
  @NonNull
  public final FrameLayout viewRootContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private DialogPromoCodeTermsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout copy,
      @NonNull ImageView imageViewClose, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewTitle, @NonNull FrameLayout toWeb,
      @NonNull LinearLayout viewRoot, @NonNull View viewRootBackground,
      @NonNull FrameLayout viewRootContainer) {
    this.rootView = rootView;
    this.copy = copy;
    this.imageViewClose = imageViewClose;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.toWeb = toWeb;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
    this.viewRootContainer = viewRootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogPromoCodeTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams of the parent's type for the root.
   * attachToRoot stays false, so the returned view is the layout root and not parent.
   */
  @NonNull
  public static DialogPromoCodeTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promo_code_terms, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout lacking any of the nine ids, or a root that is not a FrameLayout, yields an exception
   * instead of a partly filled binding.
   */
  @NonNull
  public static DialogPromoCodeTermsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reads the id that failed.
    int id;
    // Each null result breaks out of this block to the throw. For instance, if toWeb is missing,
    // copy through textViewTitle have already been found, id holds R.id.toWeb, and viewRoot and
    // viewRootBackground are never looked up.
    missingId: {
      id = R.id.copy;
      FrameLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toWeb;
      FrameLayout toWeb = ViewBindings.findChildViewById(rootView, id);
      if (toWeb == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // The root itself is this view, taken by a cast rather than a lookup; a root of another type
      // throws ClassCastException here.
      FrameLayout viewRootContainer = (FrameLayout) rootView;

      // The root is cast again for the rootView parameter, so rootView and viewRootContainer are
      // the same object.
      return new DialogPromoCodeTermsBinding((FrameLayout) rootView, copy, imageViewClose,
          progressBar, scrollView, textViewDescription, textViewTitle, toWeb, viewRoot,
          viewRootBackground, viewRootContainer);
    }
    // Only reachable through break. getResourceName turns the int id into a readable name such as
    // "ru.zalmevia.motivation:id/toWeb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
