/*
 * Wraps the chat bot option item layout so code reaches its one text view as a typed field.
 * Inflate builds the view and hands its root to bind. Bind searches the root's children for
 * textViewValue by id and throws, naming the id, when it is absent.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * Holds the single MaterialTextView of item_chat_bot_option_input, with a FrameLayout root.
 */
public final class ItemChatBotOptionInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textViewValue;

  private ItemChatBotOptionInputBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textViewValue) {
    this.rootView = rootView;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotOptionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotOptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the returned view is always the item root, never
    // parent; attaching this way needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_bot_option_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotOptionInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewValue;
      MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }
      // Reached only when the text view was found; the root must be a FrameLayout for the cast to
      // succeed.
      return new ItemChatBotOptionInputBinding((FrameLayout) rootView, textViewValue);
    }
    // Only a failed lookup gets here; the resource name in the message shows which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
