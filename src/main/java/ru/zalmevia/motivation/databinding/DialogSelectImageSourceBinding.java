/*
 * Provides typed access to the views of the image source selection dialog layout. The inflate
 * overloads inflate R.layout.dialog_select_image_source and pass the root to bind. bind resolves
 * six child views by id, a TextView and a FrameLayout each for camera, gallery and cancel, then
 * builds the binding with the root LinearLayout as viewRoot. If any id is absent, bind throws a
 * NullPointerException naming it and no binding is created.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class DialogSelectImageSourceBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; viewRoot refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout cancelContainer;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final FrameLayout galleryContainer;

  /**
   * Assigned from the root by a cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private DialogSelectImageSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull FrameLayout cameraContainer, @NonNull TextView cancel,
      @NonNull FrameLayout cancelContainer, @NonNull TextView gallery,
      @NonNull FrameLayout galleryContainer, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.cancel = cancel;
    this.cancelContainer = cancelContainer;
    this.gallery = gallery;
    this.galleryContainer = galleryContainer;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root is left for the caller to place in a hierarchy.
   */
  @NonNull
  public static DialogSelectImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for LayoutParams; attachToRoot stays false, and attaching, if
   * requested, is done by addView afterwards.
   */
  @NonNull
  public static DialogSelectImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_image_source, parent, false);
    // Requires parent to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all six child views set or throws; it never returns a partial
   * result.
   */
  @NonNull
  public static DialogSelectImageSourceBinding bind(@NonNull View rootView) {
    // Last id attempted; the error path below relies on it being set before each lookup.
    int id;
    // Lookups run in the order camera, cameraContainer, cancel, cancelContainer, gallery,
    // galleryContainer, and a null result breaks straight to the throw, so the later lookups are
    // skipped.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelContainer;
      FrameLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      FrameLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new DialogSelectImageSourceBinding((LinearLayout) rootView, camera, cameraContainer,
          cancel, cancelContainer, gallery, galleryContainer, viewRoot);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
