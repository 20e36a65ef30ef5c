/*
 * Shows a pull-to-refresh list of areas, each loaded through DirectionsViewModel and drawn as a
 * card by an adapter delegate. Data is fetched once when the view is created and again on a swipe,
 * on each emission of the main flow controller's refresh LiveData and on each emission of its
 * refresh-all flow. Every view state is collected and applied by renderState. Tapping an active
 * area pushes LevelsKey onto the nested map stack and logs an event, while tapping an inactive one
 * only logs an event. The adapter must be assigned before the view state is collected, because
 * renderState writes its items.
 */
package ru.zalmevia.motivation.ui.directions

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.Area
import ru.zalmevia.motivation.databinding.FragmentDirectionsBinding
import ru.zalmevia.motivation.databinding.ItemDirectionsBinding
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.navigation.FragmentStackHost
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.levels.LevelsKey
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(Fragment::class)
class DirectionsFragment : Hilt_DirectionsFragment(R.layout.fragment_directions) {

    /**
     * Looks up the FragmentStackHost registered under NavigationStack.MAP.name, so opening levels
     * pushes onto that nested stack rather than onto the fragment's own backstack.
     */
    private val localStack: Backstack by lazy {
        backstack.lookupService<FragmentStackHost>(NavigationStack.MAP.name).backstack
    }

    private val mainFlowController: MainFlowController by lazy {
        backstack.lookupService<MainFlowController>(MainFlowController::class.java.name)
    }

    private val viewModel: DirectionsViewModel by viewModels()

    private val binding: FragmentDirectionsBinding by viewBinding(FragmentDirectionsBinding::bind)

    /**
     * Assigned in onViewCreated before the view-state collector starts. If renderState reached it
     * earlier, the lateinit access would throw.
     */
    private lateinit var directionsAdapter: ListDelegationAdapter<List<Area>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            swipeRefreshLayout.setColorSchemeResources(
                R.color.primary_green
            )
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchDirections()
            }
            // Adds the status-bar inset as top and bottom padding on the app bar content. Every
            // other inset type is excluded.
            appBarLayoutContent.applyInsetter {
                type(
                    ime = false,
                    displayCutout = false,
                    statusBars = true,
                    navigationBars = false,
                    captionBar = false,
                    tappableElement = false,
                    systemGestures = false,
                    mandatorySystemGestures = false
                ) {
                    padding(
                        vertical = true
                    )
                }
            }
            // The position argument is ignored. Both branches send the area's name under the same
            // key, and only active areas navigate, to LevelsKey built from the area id.
            directionsAdapter = ListDelegationAdapter(createDirectionsAdapterDelegate() { area, _ ->
                if (area.isActive) {
                    localStack.goTo(
                        LevelsKey(area.id)
                    )
                    App.instance.analyticsHelper.dispatchEvent(
                        AnalyticsEvent.DIRECTION_AVAILABLE,
                        hashMapOf(
                            "имя" to area.name
                        )
                    )
                } else {
                    App.instance.analyticsHelper.dispatchEvent(
                        AnalyticsEvent.DIRECTION_UNAVAILABLE,
                        hashMapOf(
                            "имя" to area.name
                        )
                    )
                }
            })
            recyclerView.adapter = directionsAdapter
            // Every refresh source calls the same fetchDirections. The ViewModel's single
            // viewState stream therefore reflects whichever fetch last produced state.
            mainFlowController.refreshDirectionsLiveData.observe(viewLifecycleOwner) {
                viewModel.fetchDirections()
            }
            collectLifeCycleFlow(
                mainFlowController.refreshAllScreens
            ) {
               viewModel.fetchDirections()
            }
            collectLifeCycleFlow(viewModel.viewState) { viewState ->
                renderState(viewState)
            }
            // Runs after the collectors are registered, so the state produced by this first fetch
            // goes through renderState.
            viewModel.fetchDirections()
        }
    }

    /**
     * The outer block runs once per created view holder, so the corner rounding, click listener
     * and auto-size setup are not repeated on rebind. The click lambda reads item at click time,
     * so a recycled holder reports the area it currently shows.
     */
    private fun createDirectionsAdapterDelegate(onClick: (area: Area, type: Int) -> Unit) =
        adapterDelegateViewBinding<Area, Area, ItemDirectionsBinding>({ inflater, root ->
            ItemDirectionsBinding.inflate(inflater, root, false)
        }) {
            with(binding) {
                viewDirectionCard.roundCorners(20f)
                viewDirectionCard.setOnClickListener { onClick(item, adapterPosition) }
                // The title shrinks from 16 sp down to 10 sp in 1 sp steps to fit its bounds.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textViewDirectionTitle,
                    10,
                    16,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
                bind {
                    Glide
                        .with(itemView)
                        .load(item.imagePreviewSquare)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(imageViewDirectionBackground)
                    textViewDirectionTitle.text = item.name
                    textViewDirectionSubtitle.text = item.shortDescription
                    textViewDirectionProgress.text = resources.getString(
                        R.string.directions_progress,
                        item.progressDone,
                        item.progressTotal
                    )
                    // An inactive card is dimmed to 0.7 alpha and shows the "soon" label, while
                    // the progress arrow stays INVISIBLE and keeps its space. An active card
                    // counts as completed when progressDone >= progressTotal, so 5 of 5, and also
                    // 0 of 0, show the border and completion icon. Each branch sets all five views
                    // because holders are recycled and would otherwise keep the previous item's
                    // look.
                    if (!item.isActive) {
                        imageViewDirectionBackground.alpha = 0.7f
                        flowProgressArrow.visibility = View.INVISIBLE
                        textViewSoon.isVisible = true
                        viewBorder.isVisible = false
                        imageViewDirectionCompleted.isVisible = false
                    } else if (item.progressDone >= item.progressTotal) {
                        imageViewDirectionBackground.alpha = 1.0f
                        flowProgressArrow.visibility = View.INVISIBLE
                        textViewSoon.isVisible = false
                        viewBorder.isVisible = true
                        imageViewDirectionCompleted.isVisible = true
                    } else {
                        imageViewDirectionBackground.alpha = 1.0f
                        flowProgressArrow.visibility = View.VISIBLE
                        textViewSoon.isVisible = false
                        viewBorder.isVisible = false
                        imageViewDirectionCompleted.isVisible = false
                    }
                }
            }
        }

    /**
     * Each field of the state is nullable, and a null field leaves its views untouched. A partial
     * state therefore changes only what it carries.
     */
    private fun renderState(viewState: DirectionsViewState) {
        with(binding) {
            viewState.loading?.let {
                progressBar.isVisible = it
            }
            viewState.refreshing?.let {
                // The indicator is written only when the value differs, so a repeated state does
                // not re-set it.
                if (swipeRefreshLayout.isRefreshing != it) {
                    swipeRefreshLayout.isRefreshing = it
                }
            }
            viewState.refreshingEnabled?.let {
                swipeRefreshLayout.isEnabled = it
            }
            viewState.content?.let {
                appBarLayout.isVisible = it
                recyclerView.isVisible = it
            }
            // The whole list is replaced. The full refresh is posted to the RecyclerView's message
            // queue rather than called inline.
            viewState.directions?.let {
                directionsAdapter.items = it
                recyclerView.post {
                    directionsAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
