/*
 * Binds the dialog_on_boarding layout to typed fields for its ViewPager2, scrolling page
 * indicator, floating next button, back and close controls, and background image. An inflate
 * overload builds the view tree and sends its root through bind, which resolves the children by id
 * and hands them to the private constructor. Because nothing else calls that constructor, every
 * instance holds non-null views. bind casts the root to FrameLayout, so the layout's top element
 * must be one.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.zalmevia.motivation.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DialogOnBoardingBinding implements ViewBinding {
  /**
   * The view handed to bind; viewRoot refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Must be the imported ScrollingPagerIndicator class or a subclass, because bind casts the found
   * view to that type on assignment.
   */
  @NonNull
  public final ScrollingPagerIndicator scrollingPagerIndicator;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewRootBackground;

  private DialogOnBoardingBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewClose,
      @NonNull ScrollingPagerIndicator scrollingPagerIndicator, @NonNull FrameLayout viewBack,
      @NonNull FrameLayout viewClose, @NonNull FrameLayout viewContainer,
      @NonNull ConstraintLayout viewContent, @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout viewRoot, @NonNull View viewRootBackground) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.imageViewBack = imageViewBack;
    this.imageViewBackground = imageViewBackground;
    this.imageViewClose = imageViewClose;
    this.scrollingPagerIndicator = scrollingPagerIndicator;
    this.viewBack = viewBack;
    this.viewClose = viewClose;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
    this.viewRootBackground = viewRootBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and bind receives it. With
    // true, inflate would return the parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.dialog_on_boarding, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams that the parent generated during inflation, so the layout_
      // attributes from the XML take effect.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fabNext;
      // findChildViewById searches only inside rootView's children. A root that is not a ViewGroup
      // makes this first lookup return null, so the error then names fabNext.
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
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

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.scrollingPagerIndicator;
      ScrollingPagerIndicator scrollingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewClose;
      FrameLayout viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root's own id is never matched by findChildViewById, which looks below the root, so
      // the root is cast here instead. A non-FrameLayout root throws ClassCastException after the
      // pager lookup succeeds.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.viewRootBackground;
      View viewRootBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBackground == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. rootView and viewRoot receive the same
      // cast object.
      return new DialogOnBoardingBinding((FrameLayout) rootView, fabNext, imageViewBack,
          imageViewBackground, imageViewClose, scrollingPagerIndicator, viewBack, viewClose,
          viewContainer, viewContent, viewPager, viewRoot, viewRootBackground);
    }
    // getResourceName gives "package:type/entry", for example "ru.zalmevia.motivation:id/viewPager"
    // when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a layout that lacks one of these ids from yielding a binding whose
    // @NonNull fields would hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
