/*
 * Binds the tasks calendar strip, a RecyclerView plus a cursor made of a LinearLayout with a
 * border view and an indicator view, into a container the caller supplies. inflate attaches
 * view_tasks_calendar to that parent, and bind then treats the parent as root. Each of the four
 * children must be found by id before the holder is built. Otherwise an exception names the first
 * one absent.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.zalmevia.motivation.R;

public final class ViewTasksCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final LinearLayout viewCalendarCursor;

  @NonNull
  public final View viewCalendarCursorBorder;

  @NonNull
  public final View viewCalendarCursorIndicator;

  private ViewTasksCalendarBinding(@NonNull final View rootView,
      @NonNull final RecyclerView recyclerViewCalendar,
      @NonNull final LinearLayout viewCalendarCursor,
      @NonNull final View viewCalendarCursorBorder,
      @NonNull final View viewCalendarCursorIndicator) {
    this.rootView = rootView;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.viewCalendarCursor = viewCalendarCursor;
    this.viewCalendarCursorBorder = viewCalendarCursorBorder;
    this.viewCalendarCursorIndicator = viewCalendarCursorIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTasksCalendarBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Fails fast with the label "parent", because this binding cannot exist without a container to
    // host the layout.
    Objects.requireNonNull(parent, "parent");
    // inflate attaches the layout to parent and returns parent, which is why bind is given parent
    // and not a separate inflated view.
    inflater.inflate(R.layout.view_tasks_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTasksCalendarBinding bind(@NonNull final View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.recyclerViewCalendar;
      final RecyclerView recyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.viewCalendarCursor;
      final LinearLayout viewCalendarCursor = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarCursor == null) {
        break missingId;
      }

      id = R.id.viewCalendarCursorBorder;
      // The border and indicator are looked up as plain View, so any view type with these ids is
      // accepted; only their absence causes a failure.
      final View viewCalendarCursorBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarCursorBorder == null) {
        break missingId;
      }

      id = R.id.viewCalendarCursorIndicator;
      final View viewCalendarCursorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarCursorIndicator == null) {
        break missingId;
      }

      return new ViewTasksCalendarBinding(rootView, recyclerViewCalendar, viewCalendarCursor,
          viewCalendarCursorBorder, viewCalendarCursorIndicator);
    }
    // Check order decides the message. If the recycler and the cursor are both missing, it names
    // recyclerViewCalendar.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
