/*
 * Gives typed access to the views of the pedometer statistics layout, looked up once so callers
 * can use fields instead of repeated findViewById calls. Either inflate builds the tree from
 * R.layout.fragment_pedometer_statistics and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind searches the root's descendants for each required id in a
 * fixed order, throws as soon as one is absent, and otherwise passes all of them to the private
 * constructor, which stores them in final fields. getRoot then returns the LinearLayout at the top
 * of that same tree.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;
import ru.zalmevia.motivation.ui.core.VerticalTextView;

/**
 * The constructor is private, so instances come only from bind. Every instance therefore holds
 * non-null views that all sit under one root. The references never change for the object's life,
 * so a new view tree needs a new binding.
 */
public final class FragmentPedometerStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed root to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is found and null-checked like the others
   * even though it only positions other views.
   */
  @NonNull
  public final Barrier barrierGoal;

  @NonNull
  public final MaterialButton buttonGoalRemove;

  /**
   * Setting this Group's visibility applies it to every view the Group references in the layout,
   * so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupGoal;

  @NonNull
  public final ImageView imageViewDistance;

  @NonNull
  public final ImageView imageViewDuration;

  @NonNull
  public final ImageView imageViewGoalEdit;

  @NonNull
  public final ImageView imageViewHeaderBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialRadioButton radioButtonDay;

  @NonNull
  public final MaterialRadioButton radioButtonMonth;

  @NonNull
  public final MaterialRadioButton radioButtonWeek;

  @NonNull
  public final MaterialRadioButton radioButtonYear;

  @NonNull
  public final RadioGroup radioGroupPeriod;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchMaterial switchActiveStepCounterService;

  /**
   * VerticalTextView is the app's own class. The view with this id must be an instance of it, or
   * the assignment in bind throws.
   */
  @NonNull
  public final VerticalTextView textViewChartPeriod;

  @NonNull
  public final MaterialTextView textViewDistanceSubtitle;

  @NonNull
  public final MaterialTextView textViewDistanceTitle;

  @NonNull
  public final MaterialTextView textViewDurationSubtitle;

  @NonNull
  public final MaterialTextView textViewDurationTitle;

  @NonNull
  public final MaterialTextView textViewGoalSubtitle;

  @NonNull
  public final MaterialTextView textViewGoalTitle;

  @NonNull
  public final MaterialTextView textViewHeaderTitle;

  @NonNull
  public final MaterialTextView textViewPeriodCount;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final View viewDistance;

  @NonNull
  public final View viewDuration;

  @NonNull
  public final View viewGoal;

  /**
   * ComposeView hosts Jetpack Compose content inside this view-based layout and shows nothing
   * until content is set on it.
   */
  @NonNull
  public final ComposeView viewGoalChart;

  @NonNull
  public final FrameLayout viewHeaderBack;

  /**
   * Only assigns, because bind has already null-checked every argument. The parameter order must
   * match the call in bind exactly: many parameters share a type, so a swap would still compile
   * and bind the wrong view to a field.
   */
  private FragmentPedometerStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull Barrier barrierGoal,
      @NonNull MaterialButton buttonGoalRemove, @NonNull Group groupGoal,
      @NonNull ImageView imageViewDistance, @NonNull ImageView imageViewDuration,
      @NonNull ImageView imageViewGoalEdit, @NonNull ImageView imageViewHeaderBack,
      @NonNull ProgressBar progressBar, @NonNull MaterialRadioButton radioButtonDay,
      @NonNull MaterialRadioButton radioButtonMonth, @NonNull MaterialRadioButton radioButtonWeek,
      @NonNull MaterialRadioButton radioButtonYear, @NonNull RadioGroup radioGroupPeriod,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwitchMaterial switchActiveStepCounterService,
      @NonNull VerticalTextView textViewChartPeriod,
      @NonNull MaterialTextView textViewDistanceSubtitle,
      @NonNull MaterialTextView textViewDistanceTitle,
      @NonNull MaterialTextView textViewDurationSubtitle,
      @NonNull MaterialTextView textViewDurationTitle,
      @NonNull MaterialTextView textViewGoalSubtitle, @NonNull MaterialTextView textViewGoalTitle,
      @NonNull MaterialTextView textViewHeaderTitle, @NonNull MaterialTextView textViewPeriodCount,
      @NonNull NestedScrollView viewContent, @NonNull View viewDistance, @NonNull View viewDuration,
      @NonNull View viewGoal, @NonNull ComposeView viewGoalChart,
      @NonNull FrameLayout viewHeaderBack) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barrierGoal = barrierGoal;
    this.buttonGoalRemove = buttonGoalRemove;
    this.groupGoal = groupGoal;
    this.imageViewDistance = imageViewDistance;
    this.imageViewDuration = imageViewDuration;
    this.imageViewGoalEdit = imageViewGoalEdit;
    this.imageViewHeaderBack = imageViewHeaderBack;
    this.progressBar = progressBar;
    this.radioButtonDay = radioButtonDay;
    this.radioButtonMonth = radioButtonMonth;
    this.radioButtonWeek = radioButtonWeek;
    this.radioButtonYear = radioButtonYear;
    this.radioGroupPeriod = radioGroupPeriod;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchActiveStepCounterService = switchActiveStepCounterService;
    this.textViewChartPeriod = textViewChartPeriod;
    this.textViewDistanceSubtitle = textViewDistanceSubtitle;
    this.textViewDistanceTitle = textViewDistanceTitle;
    this.textViewDurationSubtitle = textViewDurationSubtitle;
    this.textViewDurationTitle = textViewDurationTitle;
    this.textViewGoalSubtitle = textViewGoalSubtitle;
    this.textViewGoalTitle = textViewGoalTitle;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewPeriodCount = textViewPeriodCount;
    this.viewContent = viewContent;
    this.viewDistance = viewDistance;
    this.viewDuration = viewDuration;
    this.viewGoal = viewGoal;
    this.viewGoalChart = viewGoalChart;
    this.viewHeaderBack = viewHeaderBack;
  }

  /**
   * Returns the same view that was passed to bind. After inflate, this is the inflated layout
   * root, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes from the XML are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentPedometerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params even when attachToParent is false. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentPedometerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false because LayoutInflater.inflate returns the parent, not the
    // inflated view, when it attaches. Adding the view separately keeps root pointing at the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_pedometer_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any LinearLayout whose descendants carry all the ids below, including a view inflated
   * elsewhere. The lookups search only below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentPedometerStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.barChart;
      // findChildViewById infers its return type from the variable. A view that has this id but is
      // not a BarChart throws ClassCastException here instead of reaching the null check.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barrierGoal;
      Barrier barrierGoal = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoal == null) {
        // Breaking skips every later lookup and the constructor call, leaving id at the value just
        // tried. For example, if barChart is found but barrierGoal is not, the exception names
        // barrierGoal even when later views are missing too.
        break missingId;
      }

      id = R.id.buttonGoalRemove;
      MaterialButton buttonGoalRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoalRemove == null) {
        break missingId;
      }

      id = R.id.groupGoal;
      Group groupGoal = ViewBindings.findChildViewById(rootView, id);
      if (groupGoal == null) {
        break missingId;
      }

      id = R.id.imageViewDistance;
      ImageView imageViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDistance == null) {
        break missingId;
      }

      id = R.id.imageViewDuration;
      ImageView imageViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDuration == null) {
        break missingId;
      }

      id = R.id.imageViewGoalEdit;
      ImageView imageViewGoalEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoalEdit == null) {
        break missingId;
      }

      id = R.id.imageViewHeaderBack;
      ImageView imageViewHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButtonDay;
      MaterialRadioButton radioButtonDay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDay == null) {
        break missingId;
      }

      id = R.id.radioButtonMonth;
      MaterialRadioButton radioButtonMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMonth == null) {
        break missingId;
      }

      id = R.id.radioButtonWeek;
      MaterialRadioButton radioButtonWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWeek == null) {
        break missingId;
      }

      id = R.id.radioButtonYear;
      MaterialRadioButton radioButtonYear = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYear == null) {
        break missingId;
      }

      id = R.id.radioGroupPeriod;
      RadioGroup radioGroupPeriod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPeriod == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchActiveStepCounterService;
      SwitchMaterial switchActiveStepCounterService = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveStepCounterService == null) {
        break missingId;
      }

      id = R.id.textViewChartPeriod;
      VerticalTextView textViewChartPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewChartPeriod == null) {
        break missingId;
      }

      id = R.id.textViewDistanceSubtitle;
      MaterialTextView textViewDistanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistanceSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDistanceTitle;
      MaterialTextView textViewDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistanceTitle == null) {
        break missingId;
      }

      id = R.id.textViewDurationSubtitle;
      MaterialTextView textViewDurationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDurationSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewDurationTitle;
      MaterialTextView textViewDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDurationTitle == null) {
        break missingId;
      }

      id = R.id.textViewGoalSubtitle;
      MaterialTextView textViewGoalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewGoalTitle;
      MaterialTextView textViewGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalTitle == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      MaterialTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textViewPeriodCount;
      MaterialTextView textViewPeriodCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodCount == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewDistance;
      View viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.viewDuration;
      View viewDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewDuration == null) {
        break missingId;
      }

      id = R.id.viewGoal;
      View viewGoal = ViewBindings.findChildViewById(rootView, id);
      if (viewGoal == null) {
        break missingId;
      }

      id = R.id.viewGoalChart;
      ComposeView viewGoalChart = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalChart == null) {
        break missingId;
      }

      id = R.id.viewHeaderBack;
      // This is the last lookup, so getting past it means every required view was found.
      FrameLayout viewHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBack == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a LinearLayout
      // therefore fails here, not at the start of bind.
      return new FragmentPedometerStatisticsBinding((LinearLayout) rootView, barChart, barrierGoal,
          buttonGoalRemove, groupGoal, imageViewDistance, imageViewDuration, imageViewGoalEdit,
          imageViewHeaderBack, progressBar, radioButtonDay, radioButtonMonth, radioButtonWeek,
          radioButtonYear, radioGroupPeriod, swipeRefreshLayout, switchActiveStepCounterService,
          textViewChartPeriod, textViewDistanceSubtitle, textViewDistanceTitle,
          textViewDurationSubtitle, textViewDurationTitle, textViewGoalSubtitle, textViewGoalTitle,
          textViewHeaderTitle, textViewPeriodCount, viewContent, viewDistance, viewDuration,
          viewGoal, viewGoalChart, viewHeaderBack);
    }
    // id still holds the last value assigned, which is the id that failed. getResourceName gives
    // package:type/name, such as ru.zalmevia.motivation:id/barChart.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception naming the view's resource, never a null binding, so the
    // id can be searched for in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
