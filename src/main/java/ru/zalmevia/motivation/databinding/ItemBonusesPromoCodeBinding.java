/*
 * Gives typed access to the views of the promo-code list item layout, whose root is a
 * ConstraintLayout. inflate inflates that layout and passes the root to bind. bind finds the five
 * child views by id and wraps them together with the root, or throws naming the first id that is
 * absent. The root is held twice: as the private rootView returned by getRoot, and as the public
 * viewRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

public final class ItemBonusesPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView textViewAction;

  @NonNull
  public final MaterialTextView textViewCopy;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewPromoCode;

  /**
   * This holds the same object as rootView, because bind casts the root instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private ItemBonusesPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull MaterialTextView textViewAction,
      @NonNull MaterialTextView textViewCopy, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewPromoCode, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewAction = textViewAction;
    this.textViewCopy = textViewCopy;
    this.textViewDescription = textViewDescription;
    this.textViewPromoCode = textViewPromoCode;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusesPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusesPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_bonuses_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, starting with imageView. If textViewCopy is absent, for example,
   * imageView and textViewAction are found, id stays at R.id.textViewCopy, and that name is
   * reported. A view that is found but has the wrong class instead fails with ClassCastException
   * at its assignment.
   */
  @NonNull
  public static ItemBonusesPromoCodeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewAction;
      MaterialTextView textViewAction = rootView.findViewById(id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.textViewCopy;
      MaterialTextView textViewCopy = rootView.findViewById(id);
      if (textViewCopy == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPromoCode;
      MaterialTextView textViewPromoCode = rootView.findViewById(id);
      if (textViewPromoCode == null) {
        break missingId;
      }

      // The root is cast only after all five child lookups succeed. The cast throws
      // ClassCastException if the top element of the layout is not a ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemBonusesPromoCodeBinding((ConstraintLayout) rootView, imageView, textViewAction,
          textViewCopy, textViewDescription, textViewPromoCode, viewRoot);
    }
    // id still holds the id of the lookup that failed. It is resolved to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
