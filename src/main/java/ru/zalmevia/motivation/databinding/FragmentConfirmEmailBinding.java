/*
 * Holds typed references to the views of the fragment_confirm_email layout so callers can reach
 * them without looking each one up. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child by ID, fails on the first one absent, and
 * otherwise passes them all to the private constructor. Every view field is final and set once, so
 * a binding always points at one fixed tree. The root is a NestedScrollView, returned by getRoot
 * and also stored as nestedScrollView.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class FragmentConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final EditText editTextCode1;

  @NonNull
  public final EditText editTextCode2;

  @NonNull
  public final EditText editTextCode3;

  @NonNull
  public final EditText editTextCode4;

  @NonNull
  public final Flow flowCode;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The argument order
   * here must match the call at the end of bind.
   */
  private FragmentConfirmEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierHeader, @NonNull EditText editTextCode1, @NonNull EditText editTextCode2,
      @NonNull EditText editTextCode3, @NonNull EditText editTextCode4, @NonNull Flow flowCode,
      @NonNull ImageView imageViewBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewInformation,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull FrameLayout viewBack, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.editTextCode1 = editTextCode1;
    this.editTextCode2 = editTextCode2;
    this.editTextCode3 = editTextCode3;
    this.editTextCode4 = editTextCode4;
    this.flowCode = flowCode;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textViewInformation = textViewInformation;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to be resolved
    // against, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is left to the addView below, so bind always receives the layout root rather than the parent
    // that inflate would return when attaching itself.
    View root = inflater.inflate(R.layout.fragment_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block. The return inside runs only when all
    // lookups succeed, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.barrierHeader;
      // Searches rootView and its descendants for the ID. The fixed order of these lookups decides
      // which view is reported: if editTextCode1 and editTextCode2 are found but editTextCode3 is
      // null, the block breaks with id set to R.id.editTextCode3, and the error names that view.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.editTextCode1;
      EditText editTextCode1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode1 == null) {
        break missingId;
      }

      id = R.id.editTextCode2;
      EditText editTextCode2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode2 == null) {
        break missingId;
      }

      id = R.id.editTextCode3;
      EditText editTextCode3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode3 == null) {
        break missingId;
      }

      id = R.id.editTextCode4;
      EditText editTextCode4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode4 == null) {
        break missingId;
      }

      id = R.id.flowCode;
      Flow flowCode = ViewBindings.findChildViewById(rootView, id);
      if (flowCode == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The root is not looked up but cast directly; if the layout root is not a NestedScrollView,
      // this throws ClassCastException instead of the missing-view error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewInformation;
      TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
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

      return new FragmentConfirmEmailBinding((NestedScrollView) rootView, barrierHeader,
          editTextCode1, editTextCode2, editTextCode3, editTextCode4, flowCode, imageViewBack,
          nestedScrollView, progressBar, textViewInformation, textViewSubtitle, textViewTitle,
          viewBack, viewContent);
    }
    // getResourceName returns the full name in package:type/entry form, so the message states
    // which layout ID was absent. Throwing here means no binding is ever returned with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
