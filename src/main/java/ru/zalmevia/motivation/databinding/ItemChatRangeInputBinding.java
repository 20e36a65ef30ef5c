/*
 * Binds a layout whose root is a single MaterialTextView, which serves as both rootView and
 * textViewTitle. inflate builds it from R.layout.item_chat_range_input and hands it to bind, which
 * does no child lookups and only checks the root for null and casts it.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemChatRangeInputBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ItemChatRangeInputBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRangeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRangeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself comes back, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_range_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRangeInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView textViewTitle = (MaterialTextView) rootView;

    return new ItemChatRangeInputBinding((MaterialTextView) rootView, textViewTitle);
  }
}
