/*
 * Binds the communication-method chooser layout, R.layout.fragment_choose_communication_method, to
 * typed fields. inflate creates the root and passes it to bind, which finds each required child by
 * id in a fixed order. It throws NullPointerException naming the first missing id, or builds the
 * instance through the private constructor. viewRoot is not a separate view: it is the root cast
 * to ConstraintLayout, the same object getRoot returns.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalmevia.motivation.R;

public final class FragmentChooseCommunicationMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView chooseCommunicationMethod;

  @NonNull
  public final ImageView mail;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final ImageView whatsapp;

  private FragmentChooseCommunicationMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView chooseCommunicationMethod,
      @NonNull ImageView mail, @NonNull ImageView telegram, @NonNull TextView title,
      @NonNull ConstraintLayout viewRoot, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chooseCommunicationMethod = chooseCommunicationMethod;
    this.mail = mail;
    this.telegram = telegram;
    this.title = title;
    this.viewRoot = viewRoot;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCommunicationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCommunicationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent to supplying layout params only; the addView below attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_communication_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is set before its lookup, so at the first null the id names the missing view. A view
   * of another class under one of these ids throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentChooseCommunicationMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.choose_communication_method;
      TextView chooseCommunicationMethod = ViewBindings.findChildViewById(rootView, id);
      if (chooseCommunicationMethod == null) {
        break missingId;
      }

      id = R.id.mail;
      ImageView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before whatsapp is checked, even if whatsapp is also absent.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all five child lookups and the root cast succeed; rootView and viewRoot
      // receive the same object.
      return new FragmentChooseCommunicationMethodBinding((ConstraintLayout) rootView, barrier,
          chooseCommunicationMethod, mail, telegram, title, viewRoot, whatsapp);
    }
    // Reached only by a break, so id names the first view not found; getResourceName gives it as
    // package:type/entry, ending in id/whatsapp when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
