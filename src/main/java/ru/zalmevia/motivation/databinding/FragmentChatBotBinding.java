/*
 * Binds the chat screen's layout, R.layout.fragment_chat_bot, to typed fields. Control always
 * flows inflate, then bind, then the private constructor. bind looks up each required child of the
 * root by id in a fixed order. It stops at the first view that is absent and throws
 * NullPointerException with that id's resource name. When every lookup succeeds it casts the root
 * to ConstraintLayout and stores it with the children, so all public fields are non-null and final
 * from construction on.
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
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class FragmentChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierInput;

  @NonNull
  public final MaterialButton buttonChatDisabled;

  @NonNull
  public final EditText editTextNumberInput;

  @NonNull
  public final EditText editTextTextInput;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewNumberInputSend;

  @NonNull
  public final ImageView imageViewTextInputSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final RecyclerView recyclerViewOptionsInput;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final FrameLayout viewChatDisabled;

  /**
   * An empty Space view; it is required like the rest, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space viewFooter;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final FrameLayout viewMenu;

  @NonNull
  public final LinearLayout viewNumberInput;

  @NonNull
  public final LinearLayout viewTextInput;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * parameter order must match the call in bind, and several share a type, so a swap would not be
   * caught.
   */
  private FragmentChatBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInput, @NonNull MaterialButton buttonChatDisabled,
      @NonNull EditText editTextNumberInput, @NonNull EditText editTextTextInput,
      @NonNull ImageView imageViewAvatar, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewNumberInputSend, @NonNull ImageView imageViewTextInputSend,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewMessages,
      @NonNull RecyclerView recyclerViewOptionsInput, @NonNull MaterialTextView textViewName,
      @NonNull FrameLayout viewBack, @NonNull FrameLayout viewChatDisabled,
      @NonNull Space viewFooter, @NonNull LinearLayout viewHeader, @NonNull FrameLayout viewMenu,
      @NonNull LinearLayout viewNumberInput, @NonNull LinearLayout viewTextInput) {
    this.rootView = rootView;
    this.barrierInput = barrierInput;
    this.buttonChatDisabled = buttonChatDisabled;
    this.editTextNumberInput = editTextNumberInput;
    this.editTextTextInput = editTextTextInput;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewBack = imageViewBack;
    this.imageViewBackground = imageViewBackground;
    this.imageViewMenu = imageViewMenu;
    this.imageViewNumberInputSend = imageViewNumberInputSend;
    this.imageViewTextInputSend = imageViewTextInputSend;
    this.progressBar = progressBar;
    this.recyclerViewMessages = recyclerViewMessages;
    this.recyclerViewOptionsInput = recyclerViewOptionsInput;
    this.textViewName = textViewName;
    this.viewBack = viewBack;
    this.viewChatDisabled = viewChatDisabled;
    this.viewFooter = viewFooter;
    this.viewHeader = viewHeader;
    this.viewMenu = viewMenu;
    this.viewNumberInput = viewNumberInput;
    this.viewTextInput = viewTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent is used only to create the root's layout
    // params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_chat_bot, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent for this call
      // to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so at the first null id already names the missing
   * view. A view present under an id but of another class fails with ClassCastException at its
   * assignment, since the generic result is cast to the declared type.
   */
  @NonNull
  public static FragmentChatBotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside this labeled block; falling out of it always means a lookup
    // returned null.
    missingId: {
      id = R.id.barrierInput;
      // Yields null when no view with this id is found among rootView's descendants; rootView
      // itself is not matched.
      Barrier barrierInput = ViewBindings.findChildViewById(rootView, id);
      if (barrierInput == null) {
        break missingId;
      }

      id = R.id.buttonChatDisabled;
      MaterialButton buttonChatDisabled = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatDisabled == null) {
        break missingId;
      }

      id = R.id.editTextNumberInput;
      EditText editTextNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberInput == null) {
        break missingId;
      }

      id = R.id.editTextTextInput;
      EditText editTextTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextInput == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageViewNumberInputSend;
      ImageView imageViewNumberInputSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNumberInputSend == null) {
        break missingId;
      }

      id = R.id.imageViewTextInputSend;
      ImageView imageViewTextInputSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextInputSend == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Two RecyclerViews are bound under separate ids; each gets its own field, and a missing one
      // is reported by its own name.
      id = R.id.recyclerViewMessages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptionsInput;
      RecyclerView recyclerViewOptionsInput = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptionsInput == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // This FrameLayout has a different id from the ImageView bound as imageViewBack just above,
      // so each needs its own view in the layout.
      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewChatDisabled;
      FrameLayout viewChatDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewChatDisabled == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      Space viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      FrameLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.viewNumberInput;
      LinearLayout viewNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberInput == null) {
        break missingId;
      }

      // Last required lookup; if it passes, every child field is set and none is null.
      id = R.id.viewTextInput;
      LinearLayout viewTextInput = ViewBindings.findChildViewById(rootView, id);
      if (viewTextInput == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all child
      // lookups have succeeded.
      return new FragmentChatBotBinding((ConstraintLayout) rootView, barrierInput,
          buttonChatDisabled, editTextNumberInput, editTextTextInput, imageViewAvatar,
          imageViewBack, imageViewBackground, imageViewMenu, imageViewNumberInputSend,
          imageViewTextInputSend, progressBar, recyclerViewMessages, recyclerViewOptionsInput,
          textViewName, viewBack, viewChatDisabled, viewFooter, viewHeader, viewMenu,
          viewNumberInput, viewTextInput);
    }
    // getResourceName returns the id as package:type/entry, so a missing viewFooter is reported
    // with a name ending in id/viewFooter.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
