/*
 * Binds the views of fragment_confirm_email_recovery into final typed fields. The static inflate
 * methods create the view tree and delegate to bind. bind resolves each child by ID in a fixed
 * order and throws on the first one absent, so only a complete set reaches the private
 * constructor. The root NestedScrollView serves both as the private rootView returned by getRoot
 * and as the public nestedScrollView field. Its views are those of the confirm email binding,
 * except barrierHeader and textViewInformation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class FragmentConfirmEmailRecoveryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentConfirmEmailRecoveryBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTextCode1, @NonNull EditText editTextCode2, @NonNull EditText editTextCode3,
      @NonNull EditText editTextCode4, @NonNull Flow flowCode, @NonNull ImageView imageViewBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull FrameLayout viewBack, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.editTextCode1 = editTextCode1;
    this.editTextCode2 = editTextCode2;
    this.editTextCode3 = editTextCode3;
    this.editTextCode4 = editTextCode4;
    this.flowCode = flowCode;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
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
  public static FragmentConfirmEmailRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: attaching through the inflater would make it return the
    // parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_confirm_email_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the code after this block, and id then still holds the
    // ID that failed.
    missingId: {
      id = R.id.editTextCode1;
      // Lookups run top to bottom, and the first null one stops the search. If only flowCode is
      // missing, the four EditText lookups succeed, id becomes R.id.flowCode, and that is the view
      // the error reports.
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

      // Cast rather than searched for; a root of another type throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The root is cast again for the rootView parameter, so it and nestedScrollView are the same
      // object.
      return new FragmentConfirmEmailRecoveryBinding((NestedScrollView) rootView, editTextCode1,
          editTextCode2, editTextCode3, editTextCode4, flowCode, imageViewBack, nestedScrollView,
          progressBar, textViewSubtitle, textViewTitle, viewBack, viewContent);
    }
    // Turns the numeric ID into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
