/*
 * Gives typed access to the views of the sign-up dialog layout. Inflating goes through
 * R.layout.dialog_sign_up and then bind. bind resolves five child views by id, treats the root
 * FrameLayout as viewRoot, and only then constructs the binding. The first missing id makes bind
 * throw a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;

import ru.zalmevia.motivation.R;

/**
 * Every field is final and set only by the private constructor, so a binding never changes after
 * bind returns it.
 */
public final class DialogSignUpBinding implements ViewBinding {
  /**
   * Top FrameLayout returned by getRoot; the same object as viewRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final MaterialButton buttonRegistration;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final LinearLayout viewContentRoot;

  /**
   * Comes from casting the root in bind, not from an id lookup.
   */
  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  /**
   * Reached only through bind, with every view already found.
   */
  private DialogSignUpBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonLater,
      @NonNull MaterialButton buttonRegistration, @NonNull FrameLayout viewContainer,
      @NonNull LinearLayout viewContentRoot, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonRegistration = buttonRegistration;
    this.viewContainer = viewContainer;
    this.viewContentRoot = viewContentRoot;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached for the caller to add.
   */
  @NonNull
  public static DialogSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's LayoutParams, while attachToRoot stays false so the view
   * passed to bind is the layout root.
   */
  @NonNull
  public static DialogSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_up, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source but requires it to be a FrameLayout and to contain all five
   * ids.
   */
  @NonNull
  public static DialogSignUpBinding bind(@NonNull View rootView) {
    // Set before each lookup so the id that caused a break is still known afterwards.
    int id;
    // Any null lookup breaks out to the throw; for example, a missing viewContainer leaves id at
    // R.id.viewContainer and skips viewContentRoot and viewRootBackground.
    missingId: {
      id = R.id.buttonLater;
      TextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonRegistration;
      MaterialButton buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewContentRoot;
      LinearLayout viewContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewContentRoot == null) {
        break missingId;
      }

      // A cast placed between lookups: a non-FrameLayout root throws ClassCastException here,
      // before viewRootBackground is searched.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so getRoot() and viewRoot are the same
      // object.
      return new DialogSignUpBinding((FrameLayout) rootView, buttonLater, buttonRegistration,
          viewContainer, viewContentRoot, viewRoot, viewRootBackground);
    }
    // Only a break reaches this; getResourceName gives the package-qualified name of the missing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
