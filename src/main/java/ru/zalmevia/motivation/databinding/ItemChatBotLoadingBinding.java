/*
 * Wraps a layout whose root is a lone ImageView with no named children, so bind only checks and
 * casts the root. inflate builds it from R.layout.item_chat_bot_loading and hands it straight to
 * bind.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

public final class ItemChatBotLoadingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemChatBotLoadingBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ImageView itself is returned, and parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_bot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatBotLoadingBinding((ImageView) rootView);
  }
}
