/*
 * Binds the birth-date dialog layout to typed fields, so callers reach its action button, date
 * picker, close icon, progress bar, description text and nested containers without their own
 * lookups. Both inflate overloads end in bind, and callers holding an already inflated tree can
 * call bind directly. bind resolves every child before it constructs anything, so a finished
 * binding holds only non-null references and a missing view ends in an exception.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class DialogFillBirthDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewFillBirthDateDescription;

  @NonNull
  public final LinearLayout viewFillBirthDate;

  /**
   * Found by ID below the root, unlike viewRootContainer, which is the root itself.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  @NonNull
  public final FrameLayout viewRootContainer;

  /**
   * Arguments are positional and several share a type, so passing two FrameLayouts in swapped
   * order would still compile but point the fields at the wrong views.
   */
  private DialogFillBirthDateBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull DatePicker datePicker,
      @NonNull ImageView icClose, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textViewFillBirthDateDescription,
      @NonNull LinearLayout viewFillBirthDate, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground, @NonNull FrameLayout viewRootContainer) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.datePicker = datePicker;
    this.icClose = icClose;
    this.progressBar = progressBar;
    this.textViewFillBirthDateDescription = textViewFillBirthDateDescription;
    this.viewFillBirthDate = viewFillBirthDate;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
    this.viewRootContainer = viewRootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, so root stays the layout's own
    // top view and attaching is done in one place just below.
    View root = inflater.inflate(R.layout.dialog_fill_birth_date, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillBirthDateBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed.
    // Example: if datePicker is absent, buttonAction passes, id equals R.id.datePicker at the
    // break, and the message ends with id/datePicker.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewFillBirthDateDescription;
      MaterialTextView textViewFillBirthDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFillBirthDateDescription == null) {
        break missingId;
      }

      id = R.id.viewFillBirthDate;
      LinearLayout viewFillBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (viewFillBirthDate == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      FrameLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Taken by cast rather than by ID, after all eight lookups, so a root that is not a
      // FrameLayout fails with ClassCastException only once every child was found.
      FrameLayout viewRootContainer = (FrameLayout) rootView;

      return new DialogFillBirthDateBinding((FrameLayout) rootView, buttonAction, datePicker,
          icClose, progressBar, textViewFillBirthDateDescription, viewFillBirthDate, viewRoot,
          viewRootBackground, viewRootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
