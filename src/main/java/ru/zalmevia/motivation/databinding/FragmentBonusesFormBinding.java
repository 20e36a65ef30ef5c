/*
 * Binds the views of the fragment_bonuses_form layout to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands its
 * root to bind. bind resolves sixteen descendants by id plus the root itself, then passes them all
 * to the private constructor. bind can also be called directly on a view inflated elsewhere. A
 * binding is built only once every required view is found, so each field holds a view returned by
 * a successful lookup.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * Instances come only from bind, since the constructor is private, so each one matches a layout
 * that had every expected id.
 */
public final class FragmentBonusesFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final MaterialButton buttonTerms;

  @NonNull
  public final MaterialButton buttonTermsClose;

  @NonNull
  public final EditText editTextMiddleName;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextSurname;

  @NonNull
  public final ProgressBar progressBarTerms;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTermsDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final FrameLayout viewForm;

  @NonNull
  public final ConstraintLayout viewFormContent;

  @NonNull
  public final ImageView viewHeaderClose;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final LinearLayout viewTerms;

  @NonNull
  public final NestedScrollView viewTermsContent;

  /**
   * Only stores references; every lookup and check happens in bind before this runs.
   */
  private FragmentBonusesFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull MaterialButton buttonTerms,
      @NonNull MaterialButton buttonTermsClose, @NonNull EditText editTextMiddleName,
      @NonNull EditText editTextName, @NonNull EditText editTextPhone,
      @NonNull EditText editTextSurname, @NonNull ProgressBar progressBarTerms,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTermsDescription,
      @NonNull MaterialTextView textViewTitle, @NonNull FrameLayout viewForm,
      @NonNull ConstraintLayout viewFormContent, @NonNull ImageView viewHeaderClose,
      @NonNull ConstraintLayout viewRoot, @NonNull LinearLayout viewTerms,
      @NonNull NestedScrollView viewTermsContent) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.buttonTerms = buttonTerms;
    this.buttonTermsClose = buttonTermsClose;
    this.editTextMiddleName = editTextMiddleName;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextSurname = editTextSurname;
    this.progressBarTerms = progressBarTerms;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTermsDescription = textViewTermsDescription;
    this.textViewTitle = textViewTitle;
    this.viewForm = viewForm;
    this.viewFormContent = viewFormContent;
    this.viewHeaderClose = viewHeaderClose;
    this.viewRoot = viewRoot;
    this.viewTerms = viewTerms;
    this.viewTermsContent = viewTermsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for that
    // container type. attachToRoot stays false so inflate returns the layout root, not the parent,
    // and bind receives the same view whether or not it is attached below.
    View root = inflater.inflate(R.layout.fragment_bonuses_form, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one. For example, a layout lacking both buttonTerms and viewTerms reports buttonTerms.
      id = R.id.buttonSend;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.buttonTerms;
      MaterialButton buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.buttonTermsClose;
      MaterialButton buttonTermsClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermsClose == null) {
        break missingId;
      }

      id = R.id.editTextMiddleName;
      EditText editTextMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMiddleName == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextSurname;
      EditText editTextSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextSurname == null) {
        break missingId;
      }

      id = R.id.progressBarTerms;
      ProgressBar progressBarTerms = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTerms == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      MaterialTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTermsDescription;
      MaterialTextView textViewTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewForm;
      FrameLayout viewForm = ViewBindings.findChildViewById(rootView, id);
      if (viewForm == null) {
        break missingId;
      }

      id = R.id.viewFormContent;
      ConstraintLayout viewFormContent = ViewBindings.findChildViewById(rootView, id);
      if (viewFormContent == null) {
        break missingId;
      }

      id = R.id.viewHeaderClose;
      ImageView viewHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderClose == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.viewTerms;
      LinearLayout viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      id = R.id.viewTermsContent;
      NestedScrollView viewTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsContent == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the root is passed twice, as
      // rootView and as viewRoot.
      return new FragmentBonusesFormBinding((ConstraintLayout) rootView, buttonSend, buttonTerms,
          buttonTermsClose, editTextMiddleName, editTextName, editTextPhone, editTextSurname,
          progressBarTerms, textViewSubtitle, textViewTermsDescription, textViewTitle, viewForm,
          viewFormContent, viewHeaderClose, viewRoot, viewTerms, viewTermsContent);
    }
    // getResourceName yields the qualified form, e.g. "ru.zalmevia.motivation:id/buttonSend", so the
    // message names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks an expected id fails here, when bind runs, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
