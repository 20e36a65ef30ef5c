/*
 * Binds the template info layout: a fading-edge scroll container and four text views, each found
 * by ID under a FrameLayout root. inflate creates the tree, then bind resolves the five children
 * in their declared order. If one is missing, bind throws, naming the first missing ID. There is
 * no public field for the root; it is reached only through getRoot.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;
import ru.zalmevia.motivation.ui.core.BottomFadingEdgeNestedScrollView;

public final class FragmentTaskTemplateInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomFadingEdgeNestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final MaterialTextView textViewSourceContent;

  @NonNull
  public final MaterialTextView textViewSourceTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; only bind builds instances, after every lookup has returned a view.
   */
  private FragmentTaskTemplateInfoBinding(@NonNull FrameLayout rootView,
      @NonNull BottomFadingEdgeNestedScrollView nestedScrollView,
      @NonNull TextView textViewContent, @NonNull MaterialTextView textViewSourceContent,
      @NonNull MaterialTextView textViewSourceTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.textViewContent = textViewContent;
    this.textViewSourceContent = textViewSourceContent;
    this.textViewSourceTitle = textViewSourceTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the FrameLayout passed on to bind.
    View root = inflater.inflate(R.layout.fragment_task_template_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTemplateInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error message below names the view that
    // failed.
    int id;
    // A null lookup breaks out of this block, bypassing the return, so the throw below runs with
    // id still set.
    missingId: {
      id = R.id.nestedScrollView;
      // The view with this ID must be a BottomFadingEdgeNestedScrollView; another type makes this
      // assignment throw ClassCastException.
      BottomFadingEdgeNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewSourceContent;
      MaterialTextView textViewSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceContent == null) {
        break missingId;
      }

      id = R.id.textViewSourceTitle;
      MaterialTextView textViewSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentTaskTemplateInfoBinding((FrameLayout) rootView, nestedScrollView,
          textViewContent, textViewSourceContent, textViewSourceTitle, textViewTitle);
    }
    // Resolves the failed ID to its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
