/*
 * Feedback screen created for FeedbackKey. The toolbar's navigation button hands off to the
 * activity's back handling, and both cards open the same contact bottom sheet. The binding is held
 * only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import ru.zalmevia.motivation.databinding.FragmentFeedbackBinding

class FeedbackFragment : KeyedFragment() {

    private var _binding: FragmentFeedbackBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // This is the same call as the idea card's, and nothing about which card was tapped
        // reaches the dialog.
        binding.cardViewReportProblem.setOnClickListener {
            // The dialog is added to the activity's fragment manager under its TAG, not to this
            // fragment's child manager.
            ChooseCommunicationMethodBottomSheetDialog.newInstance().show(
                requireActivity().supportFragmentManager,
                ChooseCommunicationMethodBottomSheetDialog.TAG
            )
        }
        binding.cardViewIdeaImprove.setOnClickListener {
            ChooseCommunicationMethodBottomSheetDialog.newInstance().show(
                requireActivity().supportFragmentManager,
                ChooseCommunicationMethodBottomSheetDialog.TAG
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until the view is created again.
        _binding = null
    }
}
