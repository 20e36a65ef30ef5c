/*
 * Builds the two home-screen adapter delegates, one for task cards and one for banners. Each
 * factory inflates its layout once per view holder and attaches click listeners there; the bind
 * block redraws the holder for every item. Because holders are recycled, each bind path sets
 * visibility, text, background and icon again instead of relying on layout defaults.
 */
package ru.zalmevia.motivation.ui.home

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.banner.Banner
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.network.task.PeriodTime
import ru.zalmevia.motivation.databinding.ItemHomeBannerBinding
import ru.zalmevia.motivation.databinding.ItemHomeTasksBinding
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setHeight
import ru.zalmevia.motivation.ui.core.setWidth
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

fun createTasksAdapterDelegate(
    context: Context,
    onClick: (Task, Int) -> Unit,
    onStatusClick: (Task, Int) -> Unit,
): AdapterDelegate<List<Task>> = adapterDelegateViewBinding<Task, Task, ItemHomeTasksBinding>(
    { layoutInflater, root -> ItemHomeTasksBinding.inflate(layoutInflater, root, false) }
) {
    // Listeners are attached once per holder. They read item and adapterPosition at click time, so
    // they always see the most recent bind.
    binding.cardViewTask.setOnClickListener { onClick(item, adapterPosition) }
    binding.imageViewTaskStatus.apply {
        makeRound()
        setOnClickListener {
            // The analytics event is sent before the callback runs.
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TASK_DONE_CLOSE)
            onStatusClick(item, adapterPosition)
        }
    }
    bind {
        // The first matching case wins. Only a past task that is neither complete nor editable
        // fades to 0.3; for example, an incomplete, non-editable PAST task gets alpha 0.3 on a
        // white card.
        val (contentAlpha, cardBackground) = when {
            item.isComplete -> 1f to R.color.super_light_green
            item.isEditable -> 1f to R.color.white
            item.periodTime == PeriodTime.FUTURE -> 1f to R.color.white
            item.periodTime == PeriodTime.PAST -> 0.3f to R.color.white
            else -> 1f to R.color.white
        }
        binding.cardViewTask.setCardBackgroundColor(ContextCompat.getColor(context, cardBackground))
        binding.viewTaskContent.alpha = contentAlpha

        // The indicator is cleared explicitly so a recycled holder does not keep the previous
        // task's area colour.
        if (item.areaColor == null) {
            binding.viewTaskAreaIndicator.background = null
        } else {
            binding.viewTaskAreaIndicator.setBackgroundColor(item.areaColor!!)
        }

        // A null icon falls back to the placeholder drawable, so Glide never loads a null model.
        Glide.with(itemView).load(item.icon ?: R.drawable.ic_empty_icon_task)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageViewTaskType)

        binding.textViewTaskTitle.text = item.name

        // Completion is checked before type, so a completed PROGRESS or COUNTER task hides the
        // progress text. COUNTER is the only branch that hides the status icon.
        when {
            item.isComplete -> {
                binding.textViewTaskProgress.apply {
                    text = null
                    isGone = true
                }
                binding.imageViewTaskStatus.isVisible = true
            }
            item.type == TaskType.PROGRESS -> {
                binding.textViewTaskProgress.apply {
                    // With progressDone 2 and progressTotal 5, both numbers are passed into the
                    // home_task_progress format string.
                    text = context.getString(R.string.home_task_progress, item.progressDone, item.progressTotal)
                    isVisible = true
                }
                binding.imageViewTaskStatus.isVisible = true
            }
            item.type == TaskType.COUNTER -> {
                binding.textViewTaskProgress.apply {
                    text = item.counterText
                    isVisible = true
                }
                binding.imageViewTaskStatus.isGone = true
            }
            else -> {
                binding.textViewTaskProgress.apply {
                    text = null
                    isGone = true
                }
                binding.imageViewTaskStatus.isVisible = true
            }
        }

        // The order matters here. Completion is checked first, then lack of editability, then
        // AUDIO, then any other non-SINGLE type. For example, an editable, incomplete PROGRESS
        // task shows the in-progress icon.
        binding.imageViewTaskStatus.setImageResource(
            when {
                item.isComplete -> R.drawable.ic_checked
                !item.isEditable -> R.drawable.ic_checked_disabled
                item.type == TaskType.AUDIO -> R.drawable.ic_player_play_green
                item.type != TaskType.SINGLE -> R.drawable.ic_checked_in_progress
                else -> R.drawable.ic_unchecked
            }
        )
        // For non-editable tasks, the status icon is disabled and not clickable, so its listener
        // and analytics event do not fire.
        binding.imageViewTaskStatus.apply {
            isClickable = item.isEditable
            isFocusable = item.isEditable
            isEnabled = item.isEditable
        }
    }
}

fun createBannersDelegate(
    width: Int,
    height: Int,
    onClick: (Banner) -> Unit,
): AdapterDelegate<List<Banner>> = adapterDelegateViewBinding<Banner, Banner, ItemHomeBannerBinding>(
    { layoutInflater, root -> ItemHomeBannerBinding.inflate(layoutInflater, root, false) }
) {
    // Size and corner radius come from the factory arguments and are applied once per holder, so
    // every banner shares them.
    with(binding.viewRoot) {
        setWidth(width)
        setHeight(height)
        roundCorners(10f)
    }
    // The subtitle size depends only on the width passed to the factory, not on the item.
    binding.textViewSubtitle.textSize = if (width > 700) 14f else 12f
    binding.viewRoot.setOnClickListener {
        onClick(item)
    }
    bind {
        binding.viewRoot.setBackgroundColor(item.backgroundColor)
        binding.textViewTitle.text = item.title
        binding.textViewSubtitle.text = item.subtitle
        Glide.with(itemView).load(item.icon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageViewIcon)
    }
}
