/*
 * Gives typed access to a test-answer item: a card holding the answer text, a content row, and a
 * status icon inside its own frame. inflate builds the tree from item_test_answer and hands it to
 * bind. bind finds five children by id in a fixed order and constructs the holder only if every
 * one is present. The root must be a FrameLayout. A missing child aborts with an exception that
 * names its resource.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalmevia.motivation.R;

public final class ItemTestAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewTask;

  @NonNull
  public final ImageView imageViewAnswerStatus;

  @NonNull
  public final FrameLayout imageViewAnswerStatusFrame;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final LinearLayout viewTaskAnswerContent;

  private ItemTestAnswerBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialCardView cardViewTask,
      @NonNull final ImageView imageViewAnswerStatus,
      @NonNull final FrameLayout imageViewAnswerStatusFrame,
      @NonNull final TextView textAnswer, @NonNull final LinearLayout viewTaskAnswerContent) {
    this.rootView = rootView;
    this.cardViewTask = cardViewTask;
    this.imageViewAnswerStatus = imageViewAnswerStatus;
    this.imageViewAnswerStatusFrame = imageViewAnswerStatusFrame;
    this.textAnswer = textAnswer;
    this.viewTaskAnswerContent = viewTaskAnswerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestAnswerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestAnswerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attach is false here so inflate returns the item's own root, not parent. Parent still
    // supplies layout params for that root. addView does the attaching afterwards, so
    // attachToParent true with a null parent fails.
    final View root = inflater.inflate(R.layout.item_test_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestAnswerBinding bind(@NonNull final View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cardViewTask;
      final MaterialCardView cardViewTask = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTask == null) {
        break missingId;
      }

      id = R.id.imageViewAnswerStatus;
      final ImageView imageViewAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswerStatus == null) {
        break missingId;
      }

      id = R.id.imageViewAnswerStatusFrame;
      // findChildViewById infers its type from the variable. A view with this id that is not a
      // FrameLayout therefore fails with ClassCastException instead of reaching the missing-id
      // path.
      final FrameLayout imageViewAnswerStatusFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswerStatusFrame == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      final TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.viewTaskAnswerContent;
      final LinearLayout viewTaskAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskAnswerContent == null) {
        break missingId;
      }

      // The constructor's parameter order matches the lookups and fields, so a changed layout must
      // update all three together.
      return new ItemTestAnswerBinding((FrameLayout) rootView, cardViewTask, imageViewAnswerStatus,
          imageViewAnswerStatusFrame, textAnswer, viewTaskAnswerContent);
    }
    // The message reflects check order. If imageViewAnswerStatus and textAnswer are both gone, it
    // names imageViewAnswerStatus, since the search stops at the first absent view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
