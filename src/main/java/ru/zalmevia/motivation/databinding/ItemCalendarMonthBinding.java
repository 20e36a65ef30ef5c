/*
 * Binds the calendar month layout, whose root is itself a RecyclerView, so there are no child
 * lookups. bind checks the root for null, casts it, and stores it both as the private root and as
 * recyclerviewMonth.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zalmevia.motivation.R;

public final class ItemCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same RecyclerView as the root, which bind casts rather than finds by ID.
   */
  @NonNull
  public final RecyclerView recyclerviewMonth;

  private ItemCalendarMonthBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerviewMonth) {
    this.rootView = rootView;
    this.recyclerviewMonth = recyclerviewMonth;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the RecyclerView is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_month, parent, false);
    // parent must be non-null when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because no child lookup runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView, for example a root
    // from another layout.
    RecyclerView recyclerviewMonth = (RecyclerView) rootView;

    return new ItemCalendarMonthBinding((RecyclerView) rootView, recyclerviewMonth);
  }
}
