/*
 * Keeps typed references to the views of the share opinion dialog layout. Inflation through
 * R.layout.dialog_share_opinion feeds the root into bind. bind resolves seven child views by id,
 * uses the root RelativeLayout itself as dialogBg, and hands everything to the private
 * constructor. bind stops at the first id that is not found and throws a NullPointerException
 * carrying that id's resource name.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class DialogShareOpinionBinding implements ViewBinding {
  /**
   * The inflated top view; getRoot returns it, and dialogBg points to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Filled from the root by a cast in bind rather than by searching for an id.
   */
  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final TextView dontAskAnymore;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  /**
   * Only bind invokes this, after each of the seven lookups returned a view.
   */
  private DialogShareOpinionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bg,
      @NonNull LinearLayout buttons, @NonNull RelativeLayout dialogBg,
      @NonNull TextView dontAskAnymore, @NonNull ImageView img, @NonNull TextView message,
      @NonNull Button no, @NonNull Button yes) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttons = buttons;
    this.dialogBg = dialogBg;
    this.dontAskAnymore = dontAskAnymore;
    this.img = img;
    this.message = message;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and never attaches; the caller decides where getRoot() goes.
   */
  @NonNull
  public static DialogShareOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation, because attachToRoot is always false here;
   * that keeps the returned view the layout root.
   */
  @NonNull
  public static DialogShareOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_opinion, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in declaration order and fails fast on the first absent one.
   */
  @NonNull
  public static DialogShareOpinionBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; setting it before each lookup lets the throw below report
    // exactly which view was missing.
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // Taken from the root between lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, before dontAskAnymore is searched.
      RelativeLayout dialogBg = (RelativeLayout) rootView;

      id = R.id.dontAskAnymore;
      TextView dontAskAnymore = ViewBindings.findChildViewById(rootView, id);
      if (dontAskAnymore == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when nothing broke out of the block, so all arguments are non-null.
      return new DialogShareOpinionBinding((RelativeLayout) rootView, bg, buttons, dialogBg,
          dontAskAnymore, img, message, no, yes);
    }
    // For example, if img is missing, id still equals R.id.img, and message, no and yes were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
