/*
 * Binds the user's own chat message layout: a root ConstraintLayout holding one MaterialTextView
 * found by R.id.textViewValue. It matches ItemChatBotMessageBinding field for field but inflates
 * R.layout.item_chat_bot_own_message. bind returns a binding once the text view is found, and
 * otherwise throws NullPointerException naming the id.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemChatBotOwnMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewValue;

  private ItemChatBotOwnMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewValue) {
    this.rootView = rootView;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotOwnMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotOwnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the message root, not parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_bot_own_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotOwnMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textViewValue;
      MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      return new ItemChatBotOwnMessageBinding((ConstraintLayout) rootView, textViewValue);
    }
    // getResourceName turns R.id.textViewValue into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
