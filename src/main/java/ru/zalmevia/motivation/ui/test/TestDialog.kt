/*
 * Shows a test as a full-screen dialog: an intro screen first, then the questions one at a time,
 * and a completion dialog after the last question. onViewCreated reads the test id from the
 * arguments, wires the click handlers and subscribes to the TestViewModel flows before calling
 * viewModel.onStart(id). Each non-empty question emission replaces questionList and redraws the
 * question at currentQuestionIndex. Answer taps go to viewModel.updateQuestionList with that same
 * index. The index is shared by the Next handler, the adapter callback and setCurrentQuestionData.
 */
package ru.zalmevia.motivation.ui.test

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.tests.Answer
import ru.zalmevia.motivation.data.model.tests.Question
import ru.zalmevia.motivation.databinding.DialogTestBinding
import ru.zalmevia.motivation.databinding.ItemTestAnswerBinding
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setHeight
import ru.zalmevia.motivation.ui.main.MainFlowController

@AndroidEntryPoint(DialogFragment::class)
class TestDialog : Hilt_TestDialog(R.layout.dialog_test) {
    internal val mainFlowController: MainFlowController by lazy {
        // Resolved from the backstack on first access; the cast throws if the registered service
        // has another type.
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    private val viewModel: TestViewModel by viewModels()

    private val binding: DialogTestBinding by viewBinding(DialogTestBinding::bind)
    /**
     * Mirrors questionList.size and is set only together with questionList.
     */
    private var questionCount: Int = 0
    /**
     * Zero-based; the shown code only ever increments it.
     */
    private var currentQuestionIndex: Int = 0
    /**
     * Stays null until the test flow emits a non-null test.
     */
    private var imageTestCompletedUrl: String? = null

    private lateinit var rvAnswerAdapter: AsyncListDifferDelegationAdapter<Answer>
    private var questionList: List<Question> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always stores this argument, so a missing id means the dialog was created
        // some other way.
        val id = arguments?.getString(ARG_ID) ?: throw IllegalArgumentException()

        rvAnswerAdapter = initializeAnswerAdapter()

        binding.viewRootBackground.setOnClickListener { dismiss() }

        binding.viewContainer.roundCorners(radius = 16f)
        binding.startBtn.roundCorners(radius = 20f)
        binding.infoView.roundCorners(radius = 16f)

        binding.imageViewClose.setOnClickListener { showTestCloseDialogIfNeed() }
        binding.imageViewCloseTest.setOnClickListener { showTestCloseDialogIfNeed() }
        binding.passLater.setOnClickListener { dismiss() }
        // Hides the intro and its close icon, so from here imageViewCloseTest is the exit, and it
        // asks for confirmation.
        binding.startTestText.setOnClickListener {
            binding.viewContent.visibility = View.GONE
            binding.viewContentTest.visibility = View.VISIBLE
            binding.imageViewClose.visibility = View.GONE
        }
        binding.nextBtn.setOnClickListener {
            // Example: with 3 questions, taps move the index 0→1→2; the third tap makes it 3,
            // which exceeds 2, so the else branch finishes the test.
            currentQuestionIndex++
            if (currentQuestionIndex <= (questionCount - 1)) {
                setCurrentQuestionData()
            } else {
                dismiss()
                // The activity's fragment manager is used because this dialog is already
                // dismissing; the tag lookup stops repeated taps from stacking completion dialogs.
                val fragmentManager = requireActivity().supportFragmentManager
                if (fragmentManager.findFragmentByTag(TestCompletedDialog.TAG) == null) {
                    TestCompletedDialog
                        .newInstance(imageTestCompletedUrl) { }
                        .show(fragmentManager, TestCompletedDialog.TAG)
                }
            }
        }


        bindViewModel()

        binding.answersRecycler.adapter = rvAnswerAdapter
        binding.answersRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Loading for the id starts only after all three flows are being collected.
        viewModel.onStart(id)
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

    private fun enableNextBtn() {
        // Next is enabled when at least one answer is checked; a question with no answers leaves
        // it disabled.
        val isEnabled = questionList[currentQuestionIndex].questionAnswer.any { it.isChecked }

        binding.nextBtn.isEnabled = isEnabled
        binding.nextBtn.alpha = if (isEnabled) {
            1f
        } else {
            0.7f
        }
    }

    private fun showTestCloseDialogIfNeed() {
        // A visible intro screen means the test has not started, so closing needs no confirmation.
        val visibility = binding.viewContent.visibility
        // Главный экран
        if (visibility == View.VISIBLE) {
            dismiss()
        } else {
            // При прохождении теста уведомление уточнения
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(TestCloseDialog.TAG) == null) {
                TestCloseDialog
                    .newInstance { dismiss() }
                    .show(fragmentManager, TestCloseDialog.TAG)
            }
        }
    }

    private fun bindViewModel() {
        collectLifeCycleFlow(viewModel.state) { state ->
            binding.progressBar.visibility = if (state == UiState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.viewContainer.setHeight(
                if (state == UiState.Success) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )

        }
        collectLifeCycleFlow(viewModel.testFLow) { test ->
            test?.let {
                imageTestCompletedUrl = test.endImage

                binding.viewContent.setBackgroundColor(it.bgColor)
                binding.infoView.setBackgroundColor(it.bgColor)
                binding.startTestText.setTextColor(it.bgColor)

                Glide.with(this)
                    .load(test.startImage)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.mainImage)
            }
        }

        collectLifeCycleFlow(viewModel.question) { questions ->
            if (questions.isNotEmpty()) {
                questionList = questions
                questionCount = questions.size

                setCurrentQuestionData()
            }
        }
    }

    private fun setCurrentQuestionData() {
        // One-based display; index 0 of 5 questions shows "1 /5".
        binding.counter.text = "${currentQuestionIndex + 1} /$questionCount"
        rvAnswerAdapter.setItems(questionList[currentQuestionIndex].questionAnswer)
        binding.title.text = questionList[currentQuestionIndex].name
        binding.subtitle.text = questionList[currentQuestionIndex].subtitle
        enableNextBtn()
    }

    private fun initializeAnswerAdapter(): AsyncListDifferDelegationAdapter<Answer> {
        // Both DiffUtil callbacks compare with equals, so an Answer whose equality changes is
        // treated as a removed item plus an inserted one, not as an update to the same item.
        return AsyncListDifferDelegationAdapter(
            object : DiffUtil.ItemCallback<Answer>() {
                override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean =
                    oldItem == newItem
            },
            createAnswersAdapterDelegate { _, position ->
                viewModel.updateQuestionList(currentQuestionIndex, position)
            }
        )
    }

    private fun createAnswersAdapterDelegate(
        onClick: (Answer, Int) -> Unit,
    ): AdapterDelegate<List<Answer>> =
        adapterDelegateViewBinding<Answer, Answer, ItemTestAnswerBinding>(
            { layoutInflater, parent -> ItemTestAnswerBinding.inflate(layoutInflater, parent, false) }
        ) {
            // The listener is set once per holder, but item and position are read at click time,
            // so a recycled holder reports the answer it currently shows.
            binding.root.setOnClickListener { onClick(item, bindingAdapterPosition) }
            bind {
                // The row's selected state and its icon both follow isChecked.
                binding.root.isSelected = item.isChecked
                binding.textAnswer.text = item.name
                binding.imageViewAnswerStatus.setImageResource(
                    if (item.isChecked) R.drawable.ic_checked else R.drawable.ic_unchecked
                )
            }
        }

    companion object {
        private const val ARG_ID = "ARG_ID"

        val TAG: String = TestDialog::class.java.simpleName
        fun newInstance(
            id: String,
        ): TestDialog {
            return TestDialog().apply {
                // The id travels in the arguments bundle, which onViewCreated reads back under
                // ARG_ID.
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                }
            }
        }
    }
}
