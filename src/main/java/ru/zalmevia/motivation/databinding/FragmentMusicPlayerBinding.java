/*
 * Binds R.layout.fragment_music_player to typed fields for its twelve child views, among them five
 * ImageViews, three TextViews, a seek bar, a LinearLayout and a LottieAnimationView. inflate
 * creates the tree, and bind finds each id under the root. bind then passes the views, with the
 * root cast to ConstraintLayout, into the private constructor. Several resource ids use
 * underscores while the fields use camel case, so a field's name does not always match the id that
 * is searched for.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.zalmevia.motivation.R;

public final class FragmentMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Looked up under R.id.iv_bg; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llButtonsControl;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rewindBack;

  @NonNull
  public final ImageView rewindForward;

  /**
   * The view with R.id.seekbar must be an AppCompatSeekBar or a subclass, because assigning the
   * generic lookup result to this type fails with ClassCastException otherwise. The same holds for
   * every typed field here.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMeditation;

  @NonNull
  public final TextView tvSongDuration;

  @NonNull
  public final FrameLayout viewBack;

  private FragmentMusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView ivBg,
      @NonNull LinearLayout llButtonsControl, @NonNull LottieAnimationView lottie,
      @NonNull ImageView play, @NonNull ImageView rewindBack, @NonNull ImageView rewindForward,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvMeditation, @NonNull TextView tvSongDuration,
      @NonNull FrameLayout viewBack) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.ivBg = ivBg;
    this.llButtonsControl = llButtonsControl;
    this.lottie = lottie;
    this.play = play;
    this.rewindBack = rewindBack;
    this.rewindForward = rewindForward;
    this.seekbar = seekbar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMeditation = tvMeditation;
    this.tvSongDuration = tvSongDuration;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and attached by hand, so the returned
   * binding wraps the layout root. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If both iv_bg and seekbar were absent, the message would name
    // only iv_bg, the earlier one.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The id here is R.id.iv_bg, and its resource name, not ivBg, appears in the exception when
      // the view is absent.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_buttons_control;
      LinearLayout llButtonsControl = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsControl == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rewind_back;
      ImageView rewindBack = ViewBindings.findChildViewById(rootView, id);
      if (rewindBack == null) {
        break missingId;
      }

      id = R.id.rewind_forward;
      ImageView rewindForward = ViewBindings.findChildViewById(rootView, id);
      if (rewindForward == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The four lookups from here on all use underscore ids, so a missing one is reported under
      // names such as tv_current_time rather than under the field name.
      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_meditation;
      TextView tvMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditation == null) {
        break missingId;
      }

      id = R.id.tv_song_duration;
      TextView tvSongDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSongDuration == null) {
        break missingId;
      }

      id = R.id.viewBack;
      FrameLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast to ConstraintLayout can
      // still fail here if the layout root has another type.
      return new FragmentMusicPlayerBinding((ConstraintLayout) rootView, imageViewBack, ivBg,
          llButtonsControl, lottie, play, rewindBack, rewindForward, seekbar, tvCurrentTime,
          tvMeditation, tvSongDuration, viewBack);
    }
    // id holds the resource id of whichever lookup broke out, and getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
