/*
 * Binds the challenge list item layout: its root ConstraintLayout plus seven required children,
 * including a Barrier and a border typed only as View. inflate builds the tree from
 * R.layout.item_challenge_list and passes it to bind. bind resolves the ids one after another and
 * stops at the first that is absent, throwing NullPointerException with that id's resource name.
 * The root is cast rather than looked up and serves as both rootView and viewRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemChallengeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View inside the ConstraintLayout, so it is found and stored like any other
   * child.
   */
  @NonNull
  public final Barrier barrierSubtitleDisabled;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewCompleted;

  @NonNull
  public final ImageView imageViewDisabled;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Declared as plain View, so a view of any class that has this id satisfies the lookup.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final ConstraintLayout viewRoot;

  private ItemChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSubtitleDisabled, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewCompleted, @NonNull ImageView imageViewDisabled,
      @NonNull MaterialTextView textViewSubtitle, @NonNull MaterialTextView textViewTitle,
      @NonNull View viewBorder, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.barrierSubtitleDisabled = barrierSubtitleDisabled;
    this.imageViewBackground = imageViewBackground;
    this.imageViewCompleted = imageViewCompleted;
    this.imageViewDisabled = imageViewDisabled;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBorder = viewBorder;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // rather than the new item root. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrierSubtitleDisabled;
      Barrier barrierSubtitleDisabled = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubtitleDisabled == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewCompleted;
      ImageView imageViewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompleted == null) {
        break missingId;
      }

      id = R.id.imageViewDisabled;
      ImageView imageViewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisabled == null) {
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

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; viewRoot and rootView are
      // then the same object.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemChallengeListBinding((ConstraintLayout) rootView, barrierSubtitleDisabled,
          imageViewBackground, imageViewCompleted, imageViewDisabled, textViewSubtitle,
          textViewTitle, viewBorder, viewRoot);
    }
    // id still holds the last id searched, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
