/*
 * Binds the dialog_task_icons layout: a save button inside a container, a close icon, a progress
 * bar and a RecyclerView. inflate builds the view tree and hands it to bind. bind looks up each
 * required child in a fixed order and builds the object only when every lookup succeeds. The
 * fields are final and set once, so callers read them freely but cannot swap views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalmevia.motivation.R;

public final class DialogTaskIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final FrameLayout viewSave;

  private DialogTaskIconsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull ImageView imageViewClose,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout viewRoot, @NonNull FrameLayout viewSave) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.imageViewClose = imageViewClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.viewRoot = viewRoot;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Adding it by hand afterwards still
    // attaches it when asked, but parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_task_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskIconsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs. A break therefore reports the first absent view in
    // this order: if both progressBar and viewSave are missing, progressBar is the one named.
    missingId: {
      id = R.id.buttonSave;
      // The result type is inferred from the assignment. A view with this ID but of another class
      // fails with ClassCastException, not with the missing-view message.
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // viewRoot is the root cast to LinearLayout, so a layout whose top element is of another
      // type fails here.
      LinearLayout viewRoot = (LinearLayout) rootView;

      id = R.id.viewSave;
      FrameLayout viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new DialogTaskIconsBinding((LinearLayout) rootView, buttonSave, imageViewClose,
          progressBar, recyclerView, viewRoot, viewSave);
    }
    // Turns the numeric ID into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
