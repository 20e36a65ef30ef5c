/*
 * Holds typed references to the views of the onboarding screen layout, whose root is a
 * FrameLayout. inflate builds the tree from the layout resource, adds it to a parent if asked, and
 * passes it to bind. bind finds each of the thirteen required children by id and either returns a
 * filled binding or throws naming the first id not found.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentOnBoardingBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the tree, returned by getRoot; it is never looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final FrameLayout flSkip;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollingPagerIndicator scrollingPagerIndicator;

  @NonNull
  public final MaterialTextView textViewSkip;

  @NonNull
  public final FrameLayout viewBack;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A ConstraintLayout found below the root by id, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private FragmentOnBoardingBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull FrameLayout flLogin,
      @NonNull FrameLayout flSkip, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewBackground, @NonNull ProgressBar progressBar,
      @NonNull ScrollingPagerIndicator scrollingPagerIndicator,
      @NonNull MaterialTextView textViewSkip, @NonNull FrameLayout viewBack,
      @NonNull View viewBottom, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout viewRoot, @NonNull View viewTop) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.flLogin = flLogin;
    this.flSkip = flSkip;
    this.imageViewBack = imageViewBack;
    this.imageViewBackground = imageViewBackground;
    this.progressBar = progressBar;
    this.scrollingPagerIndicator = scrollingPagerIndicator;
    this.textViewSkip = textViewSkip;
    this.viewBack = viewBack;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes cannot become LayoutParams, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies LayoutParams from parent without adding the view; the add
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    // If attached, the root is already in parent when bind runs, so a missing-view exception
    // leaves it there.
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to report that id.
    int id;
    // Labelled block: every break skips the return, so the code after the block runs only when
    // some lookup came back null.
    missingId: {
      id = R.id.fabNext;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // of another class with this id throws ClassCastException at the assignment.
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.flLogin;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.flSkip;
      FrameLayout flSkip = ViewBindings.findChildViewById(rootView, id);
      if (flSkip == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollingPagerIndicator;
      ScrollingPagerIndicator scrollingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      MaterialTextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Lookups follow field order, so when viewBack and viewTop are both absent the message names
      // viewBack only.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOnBoardingBinding((FrameLayout) rootView, fabNext, flLogin, flSkip,
          imageViewBack, imageViewBackground, progressBar, scrollingPagerIndicator, textViewSkip,
          viewBack, viewBottom, viewPager, viewRoot, viewTop);
    }
    // id still holds the id whose lookup failed, and getResourceName renders it as
    // package:type/entry, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
