/*
 * Holds typed references to the views of the rate dialog layout. The inflate overloads inflate
 * R.layout.dialog_rate and call bind. bind looks up seven child views by id, takes the root
 * RelativeLayout as dialogBg, and passes all of them to the private constructor. The first lookup
 * that returns null makes bind throw a NullPointerException naming that id.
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

public final class DialogRateBinding implements ViewBinding {
  /**
   * Top RelativeLayout, returned by getRoot and identical to dialogBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Not found by id; bind takes it from the root itself.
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
   * Called only from bind, once all seven lookups have returned views.
   */
  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bg,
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
   * No parent and no attaching; placing getRoot() in a hierarchy is left to the caller.
   */
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attaching, so the view given to bind is the layout
   * root rather than parent; attaching is a separate addView.
   */
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the message after the block names the missing
    // one.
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

      // Cast between lookups: if the root is not a RelativeLayout, this throws ClassCastException
      // before dontAskAnymore is searched.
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

      // The root is cast once more for the rootView parameter, so getRoot() and dialogBg return
      // one object.
      return new DialogRateBinding((RelativeLayout) rootView, bg, buttons, dialogBg, dontAskAnymore,
          img, message, no, yes);
    }
    // Reached only through a break. If no is absent, id is R.id.no and yes was never looked up, so
    // the message reports the no button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
