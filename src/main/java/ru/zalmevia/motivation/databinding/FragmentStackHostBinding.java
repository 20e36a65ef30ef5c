/*
 * Wraps the stack-host layout, whose only bound view is its FrameLayout root. inflate passes the
 * root to bind, which needs no id lookups and just wraps the root in both fields.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

public final class FragmentStackHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewRoot;

  private FragmentStackHostBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStackHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStackHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stack_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStackHostBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only check is this explicit null test, which throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewRoot and rootView are one object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout viewRoot = (FrameLayout) rootView;

    return new FragmentStackHostBinding((FrameLayout) rootView, viewRoot);
  }
}
