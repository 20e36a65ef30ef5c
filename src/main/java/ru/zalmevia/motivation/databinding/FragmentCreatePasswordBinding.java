/*
 * Gives typed access to the views of fragment_create_password, a scrolling screen with two
 * password input pairs, their background views and an action button. inflate creates the tree and
 * forwards its root to bind. bind finds sixteen-minus-one children by ID, one after another, and
 * builds the binding only if none is missing; otherwise it throws naming the first absent ID. The
 * root NestedScrollView is reached both through getRoot and through the nestedScrollView field,
 * which hold the same object.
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

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * The layout root, which is also the object held by nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each TextInputEditText and the TextInputLayout paired with it by name are found independently
   * from rootView, not one through the other. Both IDs must exist, or bind throws.
   */
  @NonNull
  public final TextInputEditText textInputEditTextPassword1;

  @NonNull
  public final TextInputEditText textInputEditTextPassword2;

  @NonNull
  public final TextInputLayout textInputLayoutPassword1;

  @NonNull
  public final TextInputLayout textInputLayoutPassword2;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout viewBack;

  /**
   * Declared as plain View, so bind accepts any view class under these IDs.
   */
  @NonNull
  public final View viewBackgroundPassword1;

  @NonNull
  public final View viewBackgroundPassword2;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Looked up last in bind, so its absence is only reported when every other ID resolves.
   */
  @NonNull
  public final LinearLayout viewScrollContent;

  /**
   * Receives every view already checked for null by bind; the parameter order must match bind's
   * call.
   */
  private FragmentCreatePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView imageViewBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText textInputEditTextPassword1,
      @NonNull TextInputEditText textInputEditTextPassword2,
      @NonNull TextInputLayout textInputLayoutPassword1,
      @NonNull TextInputLayout textInputLayoutPassword2, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull FrameLayout viewBack,
      @NonNull View viewBackgroundPassword1, @NonNull View viewBackgroundPassword2,
      @NonNull ConstraintLayout viewContent, @NonNull LinearLayout viewScrollContent) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textInputEditTextPassword1 = textInputEditTextPassword1;
    this.textInputEditTextPassword2 = textInputEditTextPassword2;
    this.textInputLayoutPassword1 = textInputLayoutPassword1;
    this.textInputLayoutPassword2 = textInputLayoutPassword2;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBack = viewBack;
    this.viewBackgroundPassword1 = viewBackgroundPassword1;
    this.viewBackgroundPassword2 = viewBackgroundPassword2;
    this.viewContent = viewContent;
    this.viewScrollContent = viewScrollContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachToRoot is false. The addView below
    // does any attaching, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error after the block can name the view that
    // failed.
    int id;
    // A null lookup breaks out of this labelled block. Code after the block runs only on failure,
    // since success returns from inside.
    missingId: {
      id = R.id.buttonAction;
      // findChildViewById is generic, so the result is cast to the declared variable type. A view
      // of another class under this ID causes a ClassCastException rather than the missing-view
      // error.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The root is cast, not found by ID; a root that is not a NestedScrollView throws
      // ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPassword1;
      // The password inputs are resolved in the order 1 then 2. If both are absent, only
      // textInputEditTextPassword1 is reported, because the first null lookup ends the search.
      TextInputEditText textInputEditTextPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword1 == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPassword2;
      TextInputEditText textInputEditTextPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword2 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword1;
      TextInputLayout textInputLayoutPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword1 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword2;
      TextInputLayout textInputLayoutPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword2 == null) {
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

      id = R.id.viewBackgroundPassword1;
      // The variable is typed View, so the result needs no narrowing cast, and only a missing ID
      // can fail here.
      View viewBackgroundPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundPassword1 == null) {
        break missingId;
      }

      id = R.id.viewBackgroundPassword2;
      View viewBackgroundPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundPassword2 == null) {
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

      // Reached only after all fifteen lookups have returned non-null views.
      return new FragmentCreatePasswordBinding((NestedScrollView) rootView, buttonAction,
          imageViewBack, nestedScrollView, progressBar, textInputEditTextPassword1,
          textInputEditTextPassword2, textInputLayoutPassword1, textInputLayoutPassword2,
          textViewSubtitle, textViewTitle, viewBack, viewBackgroundPassword1,
          viewBackgroundPassword2, viewContent, viewScrollContent);
    }
    // The resource name of the failing ID, in package:type/entry form, goes into the message so
    // the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
