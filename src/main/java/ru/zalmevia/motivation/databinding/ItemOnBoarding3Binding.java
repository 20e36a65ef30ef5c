/*
 * Gives typed access to the views of the item_on_boarding_3 layout, rooted in a ConstraintLayout.
 * Both inflate overloads build the layout and delegate to bind, which can also wrap an already
 * inflated root. bind requires four child views in a fixed order and passes them to the private
 * constructor. If any is absent, it throws a NullPointerException naming the first missing id.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemOnBoarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final LinearLayout viewTitleSubtitle;

  private ItemOnBoarding3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTitle,
      @NonNull LinearLayout viewTitleSubtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewTitleSubtitle = viewTitleSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to resolve against,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself; parent.addView then
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_on_boarding_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoarding3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If several ids are absent, the first in this sequence is reported; for example, missing
    // textViewTitle and viewTitleSubtitle gives textViewTitle.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      MaterialTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleSubtitle;
      LinearLayout viewTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSubtitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ItemOnBoarding3Binding((ConstraintLayout) rootView, imageView, textViewSubtitle,
          textViewTitle, viewTitleSubtitle);
    }
    // id holds the lookup that returned null; getResourceName yields its package:type/name string
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
