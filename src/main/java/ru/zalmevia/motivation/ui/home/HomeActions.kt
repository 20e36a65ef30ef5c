package ru.zalmevia.motivation.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dev.chrisbanes.insetter.InsetterDsl
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.TasksCalendarItem
import ru.zalmevia.motivation.data.model.banner.Banner
import ru.zalmevia.motivation.data.model.banner.CommerceBanner
import ru.zalmevia.motivation.data.model.direction.DirectionProgress
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.databinding.FragmentHomeBinding
import ru.zalmevia.motivation.ui.commercebanner.CommerceBannerDetailDialog
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.ui.rate.FeedbackKey

/** The status bar inset becomes top padding of the Home coordinator layout. */
object InsetsAction : (InsetterDsl) -> Unit {
    override fun invoke(dsl: InsetterDsl) {
        dsl.type(statusBars = true) { padding(top = true) }
    }
}

/** A commerce banner tap opens its detail, once. */
class CommerceBannerClickAction(private val homeFragment: HomeFragment) : (CommerceBanner) -> Unit {
    override fun invoke(banner: CommerceBanner) {
        val fragmentManager = homeFragment.requireActivity().supportFragmentManager
        if (fragmentManager.findFragmentByTag(CommerceBannerDetailDialog.TAG) == null) {
            CommerceBannerDetailDialog.newInstance(banner)
                .show(fragmentManager, CommerceBannerDetailDialog.TAG)
        }
    }
}

/** The day passing under the calendar cursor is named in the header. */
class DateScrolledAction(
    private val binding: FragmentHomeBinding,
    private val homeFragment: HomeFragment,
) : (TasksCalendarItem) -> Unit {
    override fun invoke(item: TasksCalendarItem) {
        binding.textViewDate.text = if (item.today) {
            homeFragment.getString(R.string.home_date_today, item.dateText)
        } else {
            item.dateText
        }
    }
}

/** A created task reloads the calendar and the selected day's tasks. */
class CreateTaskAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() = homeFragment.viewModel.fetchCalendar()
}

/** A changed step goal reloads the selected day, so the counter shows the new goal. */
class PedometerGoalChangeAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() = homeFragment.viewModel.onPedometerGoalChanged()
}

/** "Tell us what is wrong" in the rate dialog opens the feedback screen. */
class RateDialogAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() = homeFragment.backstack.goTo(FeedbackKey())
}

/** After a finished direction the map tab is opened to pick the next one. */
class DirectionCompletedAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.mainFlowController.selectStackLiveData.value = NavigationStack.MAP
    }
}

/** After an interrupted challenge the challenges tab is opened to start again. */
class ChallengeInterruptedAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.mainFlowController.selectStackLiveData.value = NavigationStack.CHALLENGE
    }
}

/** Once the step permission was refused, only the app settings can grant it. */
class PedometerPermissionDeniedAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() = IntentHelper.openAppSettings(homeFragment.requireActivity())
}

/** Swaps in the next direction progress while the card is faded out. */
class DirectionProgressListener(
    private val homeFragment: HomeFragment,
    private val item: DirectionProgress,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (homeFragment.view == null) return
        with(homeFragment.binding) {
            viewDirectionsProgress.setBackgroundColor(item.backgroundColor)
            textViewDirectionProgressValue.text = "${item.progress} ${item.title}"
            Glide.with(homeFragment).load(item.icon).into(imageViewDirectionsProgress)
        }
    }
}

class TaskDiffCallback : DiffUtil.ItemCallback<Task>() {
    override fun areItemsTheSame(oldItem: Task, newItem: Task) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Task, newItem: Task) = oldItem == newItem
}

class BannerDiffCallback : DiffUtil.ItemCallback<Banner>() {
    override fun areItemsTheSame(oldItem: Banner, newItem: Banner) =
        oldItem.id == newItem.id && oldItem.type == newItem.type
    override fun areContentsTheSame(oldItem: Banner, newItem: Banner) = oldItem == newItem
}
