/*
 * Shows pedometer statistics: a goal ring drawn in Compose, a goal card, a period selector, a bar
 * chart, distance and duration, and a switch that starts or stops the step counter service. User
 * actions go to PedometerStatisticsViewModel, and its LiveData streams are rendered back into the
 * views. The view binding exists only between onCreateView and onDestroyView. onViewCreated must
 * set up the chart before bindViewModel, because the statistics observer writes into the chart's
 * first data set, and it calls viewModel.onStart only after every observer is registered.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.PedometerDataSource
import ru.zalmevia.motivation.databinding.FragmentPedometerStatisticsBinding
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setHeight
import ru.zalmevia.motivation.ui.core.navigation.FragmentStackHost
import ru.zalmevia.motivation.ui.home.HomeController
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.ui.pedometer.StepCounterService
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeDialog
import ru.zalmevia.motivation.ui.pedometer.goalremove.PedometerGoalRemoveDialog
import kotlin.math.roundToInt

@AndroidEntryPoint(Fragment::class)
class PedometerStatisticsFragment : Hilt_PedometerStatisticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentPedometerStatisticsBinding? = null
    private val binding: FragmentPedometerStatisticsBinding
        get() = _binding!!

    @Inject
    lateinit var pedometerDataSource: PedometerDataSource

    /**
     * Resolved on first access, which here is viewModel.onStart at the end of onViewCreated; the
     * cast throws if the HOME service is not a FragmentStackHost.
     */
    private val localStack: Backstack by lazy {
        (backstack.lookupService(NavigationStack.HOME.name) as FragmentStackHost).backstack
    }
    /**
     * Looked up by class name inside the HOME stack, so the controller must be registered there
     * under that key.
     */
    private val homeController by lazy { localStack.lookupService(HomeController::class.java.name) as HomeController }

    /**
     * Scoped to this fragment, so it survives rotation, and new observers get the latest values
     * again.
     */
    private val viewModel: PedometerStatisticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        _binding = FragmentPedometerStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar height is added as padding so the header does not sit under the status bar.
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        binding.imageViewHeaderBack.makeRound()
        binding.viewHeaderBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary_green)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; loading is shown by progressBar through
            // loadingLiveData.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.onRefresh()
        }

        binding.viewGoalChart.setContent {
            // Nothing is drawn until the first goal value arrives; each later goalLiveData value
            // recomposes the chart.
            val goalData = viewModel.goalLiveData.observeAsState().value ?: return@setContent
            GoalChart(
                goalData.count,
                goalData.goal,
                goalData.achieved
            )
        }

        binding.viewGoal.roundCorners(radius = 16f)
        binding.imageViewGoalEdit.makeRound()
        binding.imageViewGoalEdit.setOnClickListener {
            viewModel.onGoalEditClick()
        }
        binding.buttonGoalRemove.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            // The tag check stops a second dialog from opening on a quick double tap.
            if (fragmentManager.findFragmentByTag(PedometerGoalRemoveDialog.TAG) == null) {
                PedometerGoalRemoveDialog.newInstance {
                    viewModel.onGoalRemoveClick()
                }.show(fragmentManager, PedometerGoalRemoveDialog.TAG)
            }
        }
        // Dialogs that the system restored after a rotation get their callbacks again.
        with(requireActivity().supportFragmentManager) {
            (findFragmentByTag(PedometerGoalRemoveDialog.TAG) as? PedometerGoalRemoveDialog)
                ?.onAction = { viewModel.onGoalRemoveClick() }
            (findFragmentByTag(PedometerGoalChangeDialog.TAG) as? PedometerGoalChangeDialog)
                ?.onGoalChangedAction = { viewModel.onGoalChanged() }
        }

        // The switch is set from the stored flag before its listener is attached, so this initial
        // value does not start or stop the service.
        val activeStepCounterService: Boolean = pedometerDataSource.activeStepCounterService
        binding.switchActiveStepCounterService.isChecked = activeStepCounterService
        binding.switchActiveStepCounterService.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Any exception from starting the foreground service is printed and swallowed, so
                // the switch stays checked and the flag below is still saved.
                try {
                    ContextCompat.startForegroundService(
                        requireActivity(),
                        StepCounterService.createIntent(requireActivity())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                requireActivity().stopService(StepCounterService.createIntent(requireContext()))
            }
            // Saved so the switch shows the same state the next time this view is created.
            pedometerDataSource.activeStepCounterService = isChecked
        }

        binding.radioButtonDay.roundCorners(radius = 16f)
        binding.radioButtonWeek.roundCorners(radius = 16f)
        binding.radioButtonMonth.roundCorners(radius = 16f)
        binding.radioButtonYear.roundCorners(radius = 16f)
        // An id that matches no button, such as -1 after the group is cleared, falls back to DAY.
        binding.radioGroupPeriod.setOnCheckedChangeListener { _, checkedId ->
            val period = when (checkedId) {
                binding.radioButtonDay.id -> PedometerStatisticsViewModel.Period.DAY
                binding.radioButtonWeek.id -> PedometerStatisticsViewModel.Period.WEEK
                binding.radioButtonMonth.id -> PedometerStatisticsViewModel.Period.MONTH
                binding.radioButtonYear.id -> PedometerStatisticsViewModel.Period.YEAR
                else -> PedometerStatisticsViewModel.Period.DAY
            }
            viewModel.onPeriodChanged(period)
        }

        initBarChart()

        binding.viewDistance.roundCorners(radius = 10f)
        binding.viewDuration.roundCorners(radius = 10f)

        bindViewModel()
        viewModel.onStart(homeController)
    }

    private fun initBarChart() {
        val displayMetrics = resources.displayMetrics
        // The chart takes 42% of the screen height; for example, a 2000 px tall screen gives 840
        // px.
        val height = (displayMetrics.heightPixels * 0.42f).roundToInt()
        // Grid dashes and gaps are 3 dp long; at density 2.75 that is 8.25 px each.
        val pixelMultiplier = displayMetrics.density * 3
        val typeFace = ResourcesCompat.getFont(requireContext(), R.font.muller_medium)
        val accentColor = ContextCompat.getColor(requireContext(), R.color.pedometer_accent)
        val textColor = ContextCompat.getColor(requireContext(), R.color.primary_black_text)
        binding.barChart.run {
            setHeight(height)
            roundCorners(radius = 6f)
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setFitBars(true)
            setExtraOffsets(26f, 8f, 8f, 8f)
            // Only the right axis is shown, and the data set below is bound to it.
            axisLeft.isEnabled = false
            setDoubleTapToZoomEnabled(false)
            legend.isEnabled = false
            description.isEnabled = false
        }
        binding.barChart.xAxis.run {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            this.typeface = typeFace
            this.textColor = textColor
        }
        binding.barChart.axisRight.run {
            setDrawAxisLine(false)
            enableGridDashedLine(pixelMultiplier, pixelMultiplier, 0f)
            this.typeface = typeFace
            this.textColor = textColor
            // The axis starts at zero with no bottom padding, so bars grow from the baseline.
            axisMinimum = 0f
            spaceBottom = 0f
        }
        // One empty data set is created here and kept; the statistics observer later replaces its
        // values instead of building new chart data.
        val dataSet = BarDataSet(emptyList(), null).apply {
            setDrawValues(false)
            color = accentColor
            isHighlightEnabled = false
            barBorderWidth = 0f
            axisDependency = YAxis.AxisDependency.RIGHT
        }
        val barData = BarData(dataSet).apply {
            // Each bar is half of one x unit wide.
            barWidth = 0.5f
        }
        binding.barChart.data = barData
        binding.barChart.invalidate()
    }

    private fun bindViewModel() {
        // Every observer skips null values; distinctUntilChanged stops the same value from being
        // applied again.
        viewModel.loadingLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { loading ->
                loading ?: return@observe
                binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
        viewModel.contentLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { contentVisible ->
                contentVisible ?: return@observe
                binding.viewContent.visibility = if (contentVisible) View.VISIBLE else View.GONE
            }
        viewModel.refreshEnabledLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { refreshEnabled ->
                refreshEnabled ?: return@observe
                binding.swipeRefreshLayout.isEnabled = refreshEnabled
            }

        viewModel.goalVisibleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { goalVisible ->
                goalVisible ?: return@observe
                binding.groupGoal.visibility = if (goalVisible) View.VISIBLE else View.GONE
            }
        // This stream has no distinctUntilChanged, so every emission is applied. isSelected on the
        // card and texts switches them to their selected state when the goal is achieved, and the
        // edit button is hidden then.
        viewModel.goalLiveData
            .observe(viewLifecycleOwner) { goalData ->
                goalData ?: return@observe
                binding.viewGoal.isSelected = goalData.achieved
                binding.textViewGoalTitle.text = goalData.title
                binding.textViewGoalTitle.isSelected = goalData.achieved
                binding.textViewGoalSubtitle.text = goalData.subtitle
                binding.textViewGoalSubtitle.isSelected = goalData.achieved
                binding.imageViewGoalEdit.visibility = if (goalData.achieved) View.GONE else View.VISIBLE
            }

        viewModel.periodLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { period ->
                period ?: return@observe
                // Checking a button fires the radio group listener, so onPeriodChanged is called
                // with this period unless that button was already checked.
                when (period) {
                    PedometerStatisticsViewModel.Period.DAY -> binding.radioButtonDay.isChecked = true
                    PedometerStatisticsViewModel.Period.WEEK -> binding.radioButtonWeek.isChecked = true
                    PedometerStatisticsViewModel.Period.MONTH -> binding.radioButtonMonth.isChecked = true
                    PedometerStatisticsViewModel.Period.YEAR -> binding.radioButtonYear.isChecked = true
                }
            }
        viewModel.periodStatisticsLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { periodStatistics ->
                periodStatistics ?: return@observe
                binding.textViewPeriodCount.text = periodStatistics.totalCount
                binding.textViewChartPeriod.text = periodStatistics.period
                (binding.barChart.data?.dataSets?.firstOrNull() as? BarDataSet)?.values = periodStatistics.chartEntries
                binding.barChart.xAxis.valueFormatter = periodStatistics.valueFormatter
                // data is non-null here because initBarChart set it. The data must recalculate its
                // bounds before the chart recalculates its axes, and only then does the 500 ms bar
                // animation run.
                binding.barChart.data.notifyDataChanged()
                binding.barChart.notifyDataSetChanged()
                binding.barChart.animateY(500, Easing.EaseOutCirc)
                binding.textViewDistanceTitle.text = periodStatistics.distance
                binding.textViewDurationTitle.text = periodStatistics.duration
            }
        // Carries the current count and goal for the dialog; the tag check keeps a restored or
        // already open dialog from being shown twice.
        viewModel.navigateToPedometerGoalChange.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            val (count, goal) = data
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(PedometerGoalChangeDialog.TAG) == null) {
                PedometerGoalChangeDialog.newInstance(count, goal) {
                    viewModel.onGoalChanged()
                }.show(fragmentManager, PedometerGoalChangeDialog.TAG)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared because the view hierarchy is being destroyed; observers tied to
        // viewLifecycleOwner stop at the same time, so none of them touch binding afterwards.
        _binding = null
        super.onDestroyView()
    }

}
