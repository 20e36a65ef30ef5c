/*
 * Gives typed, ready-to-use references to the views of the home fragment's layout, so callers read
 * fields instead of searching the tree by id each time. Both inflate methods inflate
 * R.layout.fragment_home and pass the layout root to bind. bind looks up every required child in a
 * fixed order and passes them all to the private constructor, which stores them in final fields.
 * If any required child is absent, bind throws instead of returning a partly filled binding. The
 * layout root must be a SwipeRefreshLayout, because bind casts it and getRoot returns that type.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;
import ru.zalmevia.motivation.ui.core.TasksCalendarView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * all fields are final, so a binding never points at a different view tree after creation.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout: bind passes the cast root view into both
   * constructor parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Like every public field below, this is assigned once from a lookup that bind has already
   * checked for null, so holders can use it without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout challengeHeader;

  /**
   * A ComposeView hosts Jetpack Compose content inside this classic view hierarchy; the binding
   * only holds the reference and sets no content.
   */
  @NonNull
  public final ComposeView commerceBanners;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout customTasksHeader;

  @NonNull
  public final FloatingActionButton fabAddTask;

  @NonNull
  public final ExtendedFloatingActionButton fabStartLevel;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is looked up and
   * null-checked like any other child.
   */
  @NonNull
  public final Flow flowPedometerPermission;

  @NonNull
  public final Flow flowPedometerValue;

  @NonNull
  public final LinearLayout gamesHeader;

  @NonNull
  public final ImageView imageViewDirectionsProgress;

  @NonNull
  public final ImageView imageViewPedometer;

  @NonNull
  public final ImageView ivChallengesOpen;

  @NonNull
  public final ImageView ivCustomTasksOpen;

  @NonNull
  public final ImageView ivGamesOpen;

  @NonNull
  public final ImageView ivMarathonsOpen;

  @NonNull
  public final ImageView ivTasksOpen;

  @NonNull
  public final LinearLayout marathonsHeader;

  @NonNull
  public final NestedScrollView nsvTasks;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewBanners;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final RecyclerView rvCustomTasks;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final LinearLayout rvLL;

  @NonNull
  public final RecyclerView rvMarathons;

  @NonNull
  public final RecyclerView rvTasks;

  /**
   * Unlike the other fields, this is not found by id; bind fills it with the root view itself, so
   * it is the same instance that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TasksCalendarView is an app type, so the view with this id in the layout must be of that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final TasksCalendarView tasksCalendarView;

  @NonNull
  public final LinearLayout tasksHeader;

  @NonNull
  public final MaterialTextView textViewDate;

  @NonNull
  public final MaterialTextView textViewDirectionProgressValue;

  @NonNull
  public final MaterialTextView textViewDirectionsProgressTitle;

  @NonNull
  public final MaterialTextView textViewPedometerGoal;

  @NonNull
  public final MaterialTextView textViewPedometerPermissionSubtitle;

  @NonNull
  public final MaterialTextView textViewPedometerPermissionTitle;

  @NonNull
  public final MaterialTextView textViewPedometerValueSubtitle;

  @NonNull
  public final MaterialTextView textViewPedometerValueTitle;

  @NonNull
  public final LinearLayout viewAppBarLayoutContentBottom;

  @NonNull
  public final LinearLayout viewAppBarLayoutContentTop;

  @NonNull
  public final ConstraintLayout viewDirectionsProgress;

  @NonNull
  public final ConstraintLayout viewPedometer;

  @NonNull
  public final ConstraintLayout viewPedometerContainer;

  @NonNull
  public final FrameLayout viewPedometerWrapper;

  /**
   * The parameters are positional, and several share a type, such as the many LinearLayout and
   * RecyclerView views. A swapped pair would still compile but bind the wrong views, so a new view
   * needs a field, a parameter, an assignment and an argument in the call inside bind, all in
   * matching places.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout challengeHeader, @NonNull ComposeView commerceBanners,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout customTasksHeader,
      @NonNull FloatingActionButton fabAddTask, @NonNull ExtendedFloatingActionButton fabStartLevel,
      @NonNull Flow flowPedometerPermission, @NonNull Flow flowPedometerValue,
      @NonNull LinearLayout gamesHeader, @NonNull ImageView imageViewDirectionsProgress,
      @NonNull ImageView imageViewPedometer, @NonNull ImageView ivChallengesOpen,
      @NonNull ImageView ivCustomTasksOpen, @NonNull ImageView ivGamesOpen,
      @NonNull ImageView ivMarathonsOpen, @NonNull ImageView ivTasksOpen,
      @NonNull LinearLayout marathonsHeader, @NonNull NestedScrollView nsvTasks,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewBanners,
      @NonNull RecyclerView rvChallenges, @NonNull RecyclerView rvCustomTasks,
      @NonNull RecyclerView rvGames, @NonNull LinearLayout rvLL, @NonNull RecyclerView rvMarathons,
      @NonNull RecyclerView rvTasks, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TasksCalendarView tasksCalendarView, @NonNull LinearLayout tasksHeader,
      @NonNull MaterialTextView textViewDate, @NonNull MaterialTextView textViewDirectionProgressValue,
      @NonNull MaterialTextView textViewDirectionsProgressTitle,
      @NonNull MaterialTextView textViewPedometerGoal,
      @NonNull MaterialTextView textViewPedometerPermissionSubtitle,
      @NonNull MaterialTextView textViewPedometerPermissionTitle,
      @NonNull MaterialTextView textViewPedometerValueSubtitle,
      @NonNull MaterialTextView textViewPedometerValueTitle,
      @NonNull LinearLayout viewAppBarLayoutContentBottom,
      @NonNull LinearLayout viewAppBarLayoutContentTop, @NonNull ConstraintLayout viewDirectionsProgress,
      @NonNull ConstraintLayout viewPedometer, @NonNull ConstraintLayout viewPedometerContainer,
      @NonNull FrameLayout viewPedometerWrapper) {
    // This and the swipeRefreshLayout assignment below receive the same object, because bind
    // passes the root view twice.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.challengeHeader = challengeHeader;
    this.commerceBanners = commerceBanners;
    this.coordinatorLayout = coordinatorLayout;
    this.customTasksHeader = customTasksHeader;
    this.fabAddTask = fabAddTask;
    this.fabStartLevel = fabStartLevel;
    this.flowPedometerPermission = flowPedometerPermission;
    this.flowPedometerValue = flowPedometerValue;
    this.gamesHeader = gamesHeader;
    this.imageViewDirectionsProgress = imageViewDirectionsProgress;
    this.imageViewPedometer = imageViewPedometer;
    this.ivChallengesOpen = ivChallengesOpen;
    this.ivCustomTasksOpen = ivCustomTasksOpen;
    this.ivGamesOpen = ivGamesOpen;
    this.ivMarathonsOpen = ivMarathonsOpen;
    this.ivTasksOpen = ivTasksOpen;
    this.marathonsHeader = marathonsHeader;
    this.nsvTasks = nsvTasks;
    this.progressBar = progressBar;
    this.recyclerViewBanners = recyclerViewBanners;
    this.rvChallenges = rvChallenges;
    this.rvCustomTasks = rvCustomTasks;
    this.rvGames = rvGames;
    this.rvLL = rvLL;
    this.rvMarathons = rvMarathons;
    this.rvTasks = rvTasks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tasksCalendarView = tasksCalendarView;
    this.tasksHeader = tasksHeader;
    this.textViewDate = textViewDate;
    this.textViewDirectionProgressValue = textViewDirectionProgressValue;
    this.textViewDirectionsProgressTitle = textViewDirectionsProgressTitle;
    this.textViewPedometerGoal = textViewPedometerGoal;
    this.textViewPedometerPermissionSubtitle = textViewPedometerPermissionSubtitle;
    this.textViewPedometerPermissionTitle = textViewPedometerPermissionTitle;
    this.textViewPedometerValueSubtitle = textViewPedometerValueSubtitle;
    this.textViewPedometerValueTitle = textViewPedometerValueTitle;
    this.viewAppBarLayoutContentBottom = viewAppBarLayoutContentBottom;
    this.viewAppBarLayoutContentTop = viewAppBarLayoutContentTop;
    this.viewDirectionsProgress = viewDirectionsProgress;
    this.viewPedometer = viewPedometer;
    this.viewPedometerContainer = viewPedometerContainer;
    this.viewPedometerWrapper = viewPedometerWrapper;
  }

  /**
   * Returns SwipeRefreshLayout rather than the plain View the ViewBinding interface declares, so
   * callers can use the refresh API on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout params for the root, so the layout-params attributes on the layout's root element are
   * not applied until a caller adds the view to a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent, even without attaching, lets the inflater create layout params that suit that
   * parent. If attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so that inflate returns the layout root itself rather
    // than the parent; bind needs that root both for its lookups and for the SwipeRefreshLayout
    // cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The root is attached by hand after inflation, giving the same result as attaching during
    // inflation while keeping a reference to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the parent still holds
    // the inflated view.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as it is the root of this layout.
   * Each lookup result is assigned to a typed local, and the generic result is cast at that
   * assignment. So a view found under the right id but of the wrong class causes a
   * ClassCastException, not the missing-view NullPointerException below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block has only two exits: a break on the first null lookup, which falls through
    // to the throw after the block, or the return at its end once every lookup has succeeded. Code
    // after the block therefore runs only on failure.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // is found; the null check right after each lookup is what sends control to the throw.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.challengeHeader;
      LinearLayout challengeHeader = ViewBindings.findChildViewById(rootView, id);
      if (challengeHeader == null) {
        break missingId;
      }

      id = R.id.commerceBanners;
      ComposeView commerceBanners = ViewBindings.findChildViewById(rootView, id);
      if (commerceBanners == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.customTasksHeader;
      LinearLayout customTasksHeader = ViewBindings.findChildViewById(rootView, id);
      if (customTasksHeader == null) {
        break missingId;
      }

      id = R.id.fabAddTask;
      FloatingActionButton fabAddTask = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTask == null) {
        break missingId;
      }

      id = R.id.fabStartLevel;
      ExtendedFloatingActionButton fabStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (fabStartLevel == null) {
        break missingId;
      }

      id = R.id.flowPedometerPermission;
      Flow flowPedometerPermission = ViewBindings.findChildViewById(rootView, id);
      if (flowPedometerPermission == null) {
        break missingId;
      }

      id = R.id.flowPedometerValue;
      Flow flowPedometerValue = ViewBindings.findChildViewById(rootView, id);
      if (flowPedometerValue == null) {
        break missingId;
      }

      // Worked case: if the layout had no gamesHeader, the nine lookups before this one succeed,
      // id is set to R.id.gamesHeader, the lookup returns null and the break leaves the block. No
      // later lookup runs, and the exception names gamesHeader.
      id = R.id.gamesHeader;
      LinearLayout gamesHeader = ViewBindings.findChildViewById(rootView, id);
      if (gamesHeader == null) {
        break missingId;
      }

      id = R.id.imageViewDirectionsProgress;
      ImageView imageViewDirectionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectionsProgress == null) {
        break missingId;
      }

      id = R.id.imageViewPedometer;
      ImageView imageViewPedometer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPedometer == null) {
        break missingId;
      }

      id = R.id.ivChallengesOpen;
      ImageView ivChallengesOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengesOpen == null) {
        break missingId;
      }

      id = R.id.ivCustomTasksOpen;
      ImageView ivCustomTasksOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTasksOpen == null) {
        break missingId;
      }

      id = R.id.ivGamesOpen;
      ImageView ivGamesOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivGamesOpen == null) {
        break missingId;
      }

      id = R.id.ivMarathonsOpen;
      ImageView ivMarathonsOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivMarathonsOpen == null) {
        break missingId;
      }

      id = R.id.ivTasksOpen;
      ImageView ivTasksOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivTasksOpen == null) {
        break missingId;
      }

      id = R.id.marathonsHeader;
      LinearLayout marathonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (marathonsHeader == null) {
        break missingId;
      }

      id = R.id.nsvTasks;
      NestedScrollView nsvTasks = ViewBindings.findChildViewById(rootView, id);
      if (nsvTasks == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewBanners;
      RecyclerView recyclerViewBanners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanners == null) {
        break missingId;
      }

      id = R.id.rvChallenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.rvCustomTasks;
      RecyclerView rvCustomTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomTasks == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.rvLL;
      LinearLayout rvLL = ViewBindings.findChildViewById(rootView, id);
      if (rvLL == null) {
        break missingId;
      }

      id = R.id.rvMarathons;
      RecyclerView rvMarathons = ViewBindings.findChildViewById(rootView, id);
      if (rvMarathons == null) {
        break missingId;
      }

      // After this lookup, 26 children have been found; the root cast comes next. A root of the
      // wrong type is therefore reported only when all of these earlier ids exist, and otherwise
      // the missing-id exception comes first.
      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      // There is no id lookup and no null check here; the root is the SwipeRefreshLayout. A root
      // of any other class makes this cast throw ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The declared type here is an app class, so renaming or moving TasksCalendarView must also
      // be reflected in the layout, or this assignment fails with a ClassCastException.
      id = R.id.tasksCalendarView;
      TasksCalendarView tasksCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (tasksCalendarView == null) {
        break missingId;
      }

      id = R.id.tasksHeader;
      LinearLayout tasksHeader = ViewBindings.findChildViewById(rootView, id);
      if (tasksHeader == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      MaterialTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDirectionProgressValue;
      MaterialTextView textViewDirectionProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectionProgressValue == null) {
        break missingId;
      }

      id = R.id.textViewDirectionsProgressTitle;
      MaterialTextView textViewDirectionsProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectionsProgressTitle == null) {
        break missingId;
      }

      id = R.id.textViewPedometerGoal;
      MaterialTextView textViewPedometerGoal = ViewBindings.findChildViewById(rootView, id);
      if (textViewPedometerGoal == null) {
        break missingId;
      }

      id = R.id.textViewPedometerPermissionSubtitle;
      MaterialTextView textViewPedometerPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPedometerPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewPedometerPermissionTitle;
      MaterialTextView textViewPedometerPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPedometerPermissionTitle == null) {
        break missingId;
      }

      id = R.id.textViewPedometerValueSubtitle;
      MaterialTextView textViewPedometerValueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPedometerValueSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewPedometerValueTitle;
      MaterialTextView textViewPedometerValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPedometerValueTitle == null) {
        break missingId;
      }

      id = R.id.viewAppBarLayoutContentBottom;
      LinearLayout viewAppBarLayoutContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayoutContentBottom == null) {
        break missingId;
      }

      id = R.id.viewAppBarLayoutContentTop;
      LinearLayout viewAppBarLayoutContentTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayoutContentTop == null) {
        break missingId;
      }

      id = R.id.viewDirectionsProgress;
      ConstraintLayout viewDirectionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDirectionsProgress == null) {
        break missingId;
      }

      id = R.id.viewPedometer;
      ConstraintLayout viewPedometer = ViewBindings.findChildViewById(rootView, id);
      if (viewPedometer == null) {
        break missingId;
      }

      id = R.id.viewPedometerContainer;
      ConstraintLayout viewPedometerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPedometerContainer == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, every local below is non-null and the
      // constructor receives no null argument.
      id = R.id.viewPedometerWrapper;
      FrameLayout viewPedometerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewPedometerWrapper == null) {
        break missingId;
      }

      // Repeats the root cast that produced swipeRefreshLayout, so the constructor receives the
      // same instance in its first parameter and in its swipeRefreshLayout parameter. The argument
      // order must match the constructor's parameter order exactly.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, appBarLayout, challengeHeader,
          commerceBanners, coordinatorLayout, customTasksHeader, fabAddTask, fabStartLevel,
          flowPedometerPermission, flowPedometerValue, gamesHeader, imageViewDirectionsProgress,
          imageViewPedometer, ivChallengesOpen, ivCustomTasksOpen, ivGamesOpen, ivMarathonsOpen,
          ivTasksOpen, marathonsHeader, nsvTasks, progressBar, recyclerViewBanners, rvChallenges,
          rvCustomTasks, rvGames, rvLL, rvMarathons, rvTasks, swipeRefreshLayout, tasksCalendarView,
          tasksHeader, textViewDate, textViewDirectionProgressValue, textViewDirectionsProgressTitle,
          textViewPedometerGoal, textViewPedometerPermissionSubtitle, textViewPedometerPermissionTitle,
          textViewPedometerValueSubtitle, textViewPedometerValueTitle, viewAppBarLayoutContentBottom,
          viewAppBarLayoutContentTop, viewDirectionsProgress, viewPedometer, viewPedometerContainer,
          viewPedometerWrapper);
    }
    // Only the first absent id in lookup order is reported, even if several are missing.
    // getResourceName yields the full "package:type/entry" form, such as
    // "ru.zalmevia.motivation:id/rvTasks". The message then reads "Missing required view with ID:
    // ru.zalmevia.motivation:id/rvTasks".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields, so holders
    // of a returned binding never see an unfilled field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
