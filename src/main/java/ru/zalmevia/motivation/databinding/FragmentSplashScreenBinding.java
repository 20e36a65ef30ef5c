/*
 * Gives typed access to the splash layout, a FrameLayout root holding a Lottie animation view. The
 * inflate overloads inflate it and pass the root to bind. bind requires one descendant, lottie,
 * and otherwise throws NullPointerException naming that id.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.zalmevia.motivation.R;

public final class FragmentSplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final FrameLayout viewContent;

  private FragmentSplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with a LottieAnimationView descendant under id lottie; a view
   * of another type there throws ClassCastException.
   */
  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // viewContent is the root itself, taken by cast since the id search covers only descendants.
      FrameLayout viewContent = (FrameLayout) rootView;

      return new FragmentSplashScreenBinding((FrameLayout) rootView, lottie, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, a failure here always names the lottie id, so the message is the fixed
    // prefix plus that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
