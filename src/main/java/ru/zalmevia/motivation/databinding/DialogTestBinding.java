/*
 * Binds the dialog_test layout, which holds two content areas: an intro panel (title, subtitle,
 * icon, start button, pass-later button) and a question panel (counter, main image, answer list,
 * next button). inflate builds the tree and passes it to bind. bind finds each required child in a
 * fixed order and creates the instance only when every lookup succeeds. The root is also exposed
 * as viewRoot. Every field is final and non-null once construction returns, so code reading these
 * fields never needs null checks.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public final class DialogTestBinding implements ViewBinding {
  /**
   * The top FrameLayout; viewRoot points to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView answersRecycler;

  /**
   * A ConstraintLayout Barrier is still a View with an ID, so it is required like any visible
   * child, and a layout without it cannot be bound.
   */
  @NonNull
  public final Barrier barrierSubtitleIcon;

  @NonNull
  public final MaterialTextView counter;

  /**
   * Both imageViewClose and imageViewCloseTest are required, so a layout must contain both IDs,
   * even if only one is shown at a time.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewCloseTest;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout infoView;

  /**
   * Looked up by the ID main_image, unlike the other fields, whose IDs match their names.
   */
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton passLater;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout startBtn;

  @NonNull
  public final TextView startTestText;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * viewContent and viewContentTest are separate ConstraintLayouts. Which one is visible is left
   * to the caller; this class only holds references.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewContentTest;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * A plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewRootBackground;

  /**
   * Private, so bind is the only way to get an instance; it passes arguments in the same order as
   * the fields.
   */
  private DialogTestBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView answersRecycler,
      @NonNull Barrier barrierSubtitleIcon, @NonNull MaterialTextView counter,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewCloseTest,
      @NonNull ImageView imageViewIcon, @NonNull LinearLayout infoView,
      @NonNull ImageView mainImage, @NonNull MaterialButton nextBtn,
      @NonNull MaterialButton passLater, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout startBtn, @NonNull TextView startTestText,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView title,
      @NonNull FrameLayout viewContainer, @NonNull ConstraintLayout viewContent,
      @NonNull ConstraintLayout viewContentTest, @NonNull FrameLayout viewRoot,
      @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.answersRecycler = answersRecycler;
    this.barrierSubtitleIcon = barrierSubtitleIcon;
    this.counter = counter;
    this.imageViewClose = imageViewClose;
    this.imageViewCloseTest = imageViewCloseTest;
    this.imageViewIcon = imageViewIcon;
    this.infoView = infoView;
    this.mainImage = mainImage;
    this.nextBtn = nextBtn;
    this.passLater = passLater;
    this.progressBar = progressBar;
    this.startBtn = startBtn;
    this.startTestText = startTestText;
    this.subtitle = subtitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.title = title;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.viewContentTest = viewContentTest;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent, which the cast in bind depends on.
    // The manual addView keeps the attach option. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor. Code after
    // the block runs only on failure, with id still set to the ID that was being sought.
    missingId: {
      id = R.id.answersRecycler;
      // The element type is inferred from the assignment, so a view of the wrong class with this
      // ID raises ClassCastException here instead of the missing-view error.
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.barrierSubtitleIcon;
      Barrier barrierSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.counter;
      MaterialTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewCloseTest;
      ImageView imageViewCloseTest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseTest == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Note the ID main_image; renaming it in the layout requires changing this lookup, not the
      // field name.
      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.passLater;
      MaterialButton passLater = ViewBindings.findChildViewById(rootView, id);
      if (passLater == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startBtn;
      FrameLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.startTestText;
      TextView startTestText = ViewBindings.findChildViewById(rootView, id);
      if (startTestText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewContentTest;
      ConstraintLayout viewContentTest = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTest == null) {
        break missingId;
      }

      // Unlike the others, viewRoot is not searched for but taken as the root itself. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      // The last of 21 lookups; a view missing only here still fails the whole bind.
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is passed twice, as rootView and as
      // viewRoot.
      return new DialogTestBinding((FrameLayout) rootView, answersRecycler, barrierSubtitleIcon,
          counter, imageViewClose, imageViewCloseTest, imageViewIcon, infoView, mainImage, nextBtn,
          passLater, progressBar, startBtn, startTestText, subtitle, textViewSubtitle,
          textViewTitle, title, viewContainer, viewContent, viewContentTest, viewRoot,
          viewRootBackground);
    }
    // Maps the numeric ID to its resource name. For example, if counter is absent but the views
    // before it exist, id was last set to R.id.counter, so the message names counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
