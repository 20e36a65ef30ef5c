/*
 * Shows a scrollable list of challenges with a header row, backed by a view model, and opens a
 * challenge's detail screen on tap while sending analytics events. onViewCreated sets up insets,
 * the back button, pull-to-refresh and the two-delegate adapter, then calls bindViewModel and
 * finally viewModel.onStart. The state flow decides which of the progress bar and the list is
 * shown and whether refresh is possible. Item lists from LiveData replace the adapter contents.
 * Refresh signals from MainFlowController reload through the same onRefresh path as a swipe. The
 * adapter must exist before bindViewModel runs, because the items observer writes into it.
 */
package ru.zalmevia.motivation.ui.challenges.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.challenge.ChallengeStatus
import ru.zalmevia.motivation.databinding.FragmentChallengeListBinding
import ru.zalmevia.motivation.databinding.HeaderChallengeListBinding
import ru.zalmevia.motivation.databinding.ItemChallengeListBinding
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailKey
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(Fragment::class)
class ChallengeListFragment : Hilt_ChallengeListFragment(R.layout.fragment_challenge_list) {

    private val binding by viewBinding(FragmentChallengeListBinding::bind)
    private val viewModel: ChallengeListViewModel by viewModels()
    /**
     * Assigned in onViewCreated before bindViewModel; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var challengeListAdapter: ListDelegationAdapter<List<BaseChallengeListItem>>

    /**
     * Resolved on first access, which happens in bindViewModel after the fragment is attached to
     * the backstack; the cast throws if the service registered under this class name has another
     * type.
     */
    private val mainFlowController by lazy { backstack.lookupService(MainFlowController::class.java.name) as MainFlowController }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Pads the root by the status bar height so the header is not drawn beneath it.
            viewRoot.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }

            viewBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            imageViewBack.makeRound()

            swipeRefreshLayout.setColorSchemeResources(R.color.primary_green)
            swipeRefreshLayout.setOnRefreshListener {
                // The swipe spinner is dismissed at once; loading feedback then comes from
                // progressBar through the state flow instead.
                swipeRefreshLayout.isRefreshing = false
                viewModel.onRefresh()
            }

            challengeListAdapter = ListDelegationAdapter(
                createChallengeItemDelegate {
                    // Only active challenges with a known status navigate. Analytics is checked
                    // separately afterward. For example, an active STARTED item both navigates and
                    // logs CHALLENGE_AVAILABLE. An inactive item only logs CHALLENGE_UNAVAILABLE.
                    // An active NOT_STARTED item navigates but logs nothing.
                    if (it.active && it.status != ChallengeStatus.UNKNOWN) {
                        backstack.goTo(ChallengeDetailKey(it.id))
                    }
                    if (it.status == ChallengeStatus.STARTED) {
                        App.instance.analyticsHelper.dispatchEvent(
                            AnalyticsEvent.CHALLENGE_AVAILABLE,
                            hashMapOf("имя" to it.title)
                        )
                    }
                    if (!it.active) {
                        App.instance.analyticsHelper.dispatchEvent(
                            AnalyticsEvent.CHALLENGE_UNAVAILABLE,
                            hashMapOf("имя" to it.title)
                        )
                    }
                },
                createHeaderItemDelegate()
            )

            recyclerView.adapter = challengeListAdapter

            // Must come after the adapter assignment above, since the items observer calls
            // setItems on it.
            bindViewModel()

            // Called after all observers are registered, and again each time the view is
            // recreated.
            viewModel.onStart()
        }
    }

    private fun bindViewModel() {
        with(binding) {
            collectLifeCycleFlow(viewModel.state) { state ->
                // Pull-to-refresh is only offered after a load error
                swipeRefreshLayout.isEnabled = state == UiState.Error
                // Loading and Success each show exactly one view; in any other state both the
                // progress bar and the list are hidden.
                progressBar.isVisible = state == UiState.Loading
                recyclerView.isVisible = state == UiState.Success
            }

            // Emissions equal to the previous list are dropped. Any other emission replaces the
            // whole list and rebinds every row.
            viewModel.challengeListLiveData
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { items ->
                    challengeListAdapter.setItems(items)
                    challengeListAdapter.notifyDataSetChanged()
                }

            // Either controller signal reloads the list exactly as a pull-to-refresh would.
            collectLifeCycleFlow(mainFlowController.refreshChallenges) {
                viewModel.onRefresh()
            }

            collectLifeCycleFlow(mainFlowController.refreshAllScreens) {
                viewModel.onRefresh()
            }
        }
    }

    /**
     * The click listener is attached once when the row view is created. It passes the item bound
     * at click time, so a recycled row reports its current challenge.
     */
    private fun createChallengeItemDelegate(onClick: (BaseChallengeListItem.ChallengeItem) -> Unit) =
        adapterDelegateViewBinding<BaseChallengeListItem.ChallengeItem, BaseChallengeListItem, ItemChallengeListBinding>(
            { inflater, container -> ItemChallengeListBinding.inflate(inflater, container, false) }
        ) {
            with(binding) {
                // Rounding and the click listener are set per created view, not per bind.
                viewRoot.roundCorners(10F)
                viewRoot.setOnClickListener {
                    onClick(item)
                }
            }
            bind {
                with(binding) {
                    // Loading into the same ImageView replaces any earlier request on a recycled
                    // row, so an old image cannot land on a new item.
                    Glide.with(itemView)
                        .load(item.image)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(imageViewBackground)
                    textViewTitle.text = item.title
                    textViewSubtitle.text = item.subtitle

                    // Every branch sets all six view properties, so a recycled row never keeps the
                    // look of its previous item. The active flag takes priority over status: an
                    // inactive COMPLETED challenge is drawn as disabled.
                    when {
                        !item.active -> {
                            viewRoot.elevation = 0F
                            imageViewBackground.alpha = .4F
                            viewBorder.isGone = true
                            imageViewCompleted.isGone = true
                            imageViewDisabled.isVisible = true
                            textViewSubtitle.isGone = true
                        }
                        item.active -> {
                            // NOT_STARTED, INTERRUPTED and STARTED look identical. COMPLETED stays
                            // raised but dims the image to 0.4 and adds the border and the
                            // completed icon. UNKNOWN looks the same as an inactive item, which
                            // matches the tap handler refusing to navigate for it.
                            when(item.status) {
                                ChallengeStatus.NOT_STARTED, ChallengeStatus.INTERRUPTED -> {
                                    viewRoot.elevation = 16F
                                    imageViewBackground.alpha = 1F
                                    viewBorder.isGone = true
                                    imageViewCompleted.isGone = true
                                    imageViewDisabled.isGone = true
                                    textViewSubtitle.isVisible = true
                                }
                                ChallengeStatus.STARTED -> {
                                    viewRoot.elevation = 16F
                                    imageViewBackground.alpha = 1F
                                    viewBorder.isGone = true
                                    imageViewCompleted.isGone = true
                                    imageViewDisabled.isGone = true
                                    textViewSubtitle.isVisible = true
                                }
                                ChallengeStatus.COMPLETED -> {
                                    viewRoot.elevation = 16F
                                    imageViewBackground.alpha = .4F
                                    viewBorder.isVisible = true
                                    imageViewCompleted.isVisible = true
                                    imageViewDisabled.isGone = true
                                    textViewSubtitle.isVisible = true
                                }
                                ChallengeStatus.UNKNOWN -> {
                                    viewRoot.elevation = 0F
                                    imageViewBackground.alpha = .4F
                                    viewBorder.isGone = true
                                    imageViewCompleted.isGone = true
                                    imageViewDisabled.isVisible = true
                                    textViewSubtitle.isGone = true
                                }
                            }


                        }
                    }
                }
            }
        }

    /**
     * Header rows only show a title whose string resource is resolved at bind time from the item's
     * resource id.
     */
    private fun createHeaderItemDelegate() =
        adapterDelegateViewBinding<BaseChallengeListItem.HeaderItem, BaseChallengeListItem, HeaderChallengeListBinding>(
            { inflater, container -> HeaderChallengeListBinding.inflate(inflater, container, false) }
        ) {
            bind {
                with(binding) {
                    title.text = getString(item.titleResId)
                }
            }
        }
}
