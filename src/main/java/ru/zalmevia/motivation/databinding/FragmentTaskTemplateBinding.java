/*
 * Holds the template screen's drag handle, progress bar, pager and scrolling page indicator,
 * resolving them once from the inflated layout. inflate builds the view tree and passes it to
 * bind. bind checks the four children in order and throws, naming the missing ID, if one is
 * absent. The FrameLayout root is exposed both through getRoot and as the viewRoot field, and the
 * two are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.zalmevia.motivation.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentTaskTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewDrag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollingPagerIndicator scrollingPagerIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Private; bind is the only caller and has already checked each view against null.
   */
  private FragmentTaskTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewDrag, @NonNull ProgressBar progressBar,
      @NonNull ScrollingPagerIndicator scrollingPagerIndicator, @NonNull ViewPager viewPager,
      @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.imageViewDrag = imageViewDrag;
    this.progressBar = progressBar;
    this.scrollingPagerIndicator = scrollingPagerIndicator;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_task_template, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTemplateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can report whichever ID failed.
    int id;
    missingId: {
      id = R.id.imageViewDrag;
      ImageView imageViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrag == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollingPagerIndicator;
      // The view found under this ID must be a ScrollingPagerIndicator; if it is another type, the
      // assignment throws ClassCastException instead of the missing-view error.
      ScrollingPagerIndicator scrollingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // viewRoot is the root cast, not a searched child; a root of any other type throws
      // ClassCastException.
      FrameLayout viewRoot = (FrameLayout) rootView;

      return new FragmentTaskTemplateBinding((FrameLayout) rootView, imageViewDrag, progressBar,
          scrollingPagerIndicator, viewPager, viewRoot);
    }
    // Reached only through a break; getResourceName maps the failed numeric ID to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
