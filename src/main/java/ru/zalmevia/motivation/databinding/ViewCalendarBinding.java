/*
 * Holds typed references to the month calendar's widgets: the month label, left and right arrow
 * images, seven weekday labels arranged by a Flow helper, and a ViewPager2. inflate adds the
 * view_calendar layout into a container the caller supplies, then binds that container. The
 * container, typed only as View, becomes the root. bind looks up twelve children by id, one after
 * another, and builds the holder only when all are present. If any is absent it throws, naming the
 * first missing one.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import ru.zalmevia.motivation.R;

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowWeekDays;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final MaterialTextView textViewFriday;

  @NonNull
  public final MaterialTextView textViewMonday;

  @NonNull
  public final MaterialTextView textViewMonth;

  @NonNull
  public final MaterialTextView textViewSaturday;

  @NonNull
  public final MaterialTextView textViewSunday;

  @NonNull
  public final MaterialTextView textViewThursday;

  @NonNull
  public final MaterialTextView textViewTuesday;

  @NonNull
  public final MaterialTextView textViewWednesday;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewCalendarBinding(@NonNull final View rootView, @NonNull final Flow flowWeekDays,
      @NonNull final ImageView imageViewLeft, @NonNull final ImageView imageViewRight,
      @NonNull final MaterialTextView textViewFriday,
      @NonNull final MaterialTextView textViewMonday,
      @NonNull final MaterialTextView textViewMonth,
      @NonNull final MaterialTextView textViewSaturday,
      @NonNull final MaterialTextView textViewSunday,
      @NonNull final MaterialTextView textViewThursday,
      @NonNull final MaterialTextView textViewTuesday,
      @NonNull final MaterialTextView textViewWednesday, @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flowWeekDays = flowWeekDays;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.textViewFriday = textViewFriday;
    this.textViewMonday = textViewMonday;
    this.textViewMonth = textViewMonth;
    this.textViewSaturday = textViewSaturday;
    this.textViewSunday = textViewSunday;
    this.textViewThursday = textViewThursday;
    this.textViewTuesday = textViewTuesday;
    this.textViewWednesday = textViewWednesday;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since the layout has nowhere else
    // to go.
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches the layout to parent and returns parent. Because of this,
    // bind runs on the container and getRoot gives back the caller's own view.
    inflater.inflate(R.layout.view_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull final View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Flow is a ConstraintLayout helper and also a View, so it is found by id in the same way as
      // the text views.
      id = R.id.flowWeekDays;
      final Flow flowWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (flowWeekDays == null) {
        break missingId;
      }

      id = R.id.imageViewLeft;
      final ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      final ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, not calendar order. If
      // textViewMonday and textViewSunday are both missing, the error names textViewFriday only
      // when Friday is missing too. Otherwise it names textViewMonday, which is checked before
      // Sunday.
      id = R.id.textViewFriday;
      final MaterialTextView textViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriday == null) {
        break missingId;
      }

      id = R.id.textViewMonday;
      final MaterialTextView textViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonday == null) {
        break missingId;
      }

      id = R.id.textViewMonth;
      final MaterialTextView textViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.textViewSaturday;
      final MaterialTextView textViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturday == null) {
        break missingId;
      }

      id = R.id.textViewSunday;
      final MaterialTextView textViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSunday == null) {
        break missingId;
      }

      id = R.id.textViewThursday;
      final MaterialTextView textViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (textViewThursday == null) {
        break missingId;
      }

      id = R.id.textViewTuesday;
      final MaterialTextView textViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuesday == null) {
        break missingId;
      }

      id = R.id.textViewWednesday;
      final MaterialTextView textViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWednesday == null) {
        break missingId;
      }

      // The pager is checked last, so a layout that lacks only the pager still runs all eleven
      // earlier lookups before failing.
      id = R.id.viewPager;
      final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Several of them share the
      // MaterialTextView type, so swapping two weekday labels would compile but bind the wrong
      // views.
      return new ViewCalendarBinding(rootView, flowWeekDays, imageViewLeft, imageViewRight,
          textViewFriday, textViewMonday, textViewMonth, textViewSaturday, textViewSunday,
          textViewThursday, textViewTuesday, textViewWednesday, viewPager);
    }
    // id holds the id that failed, and getResourceName turns it into the readable resource name
    // used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
