/*
 * Shows one mentor's profile in a full-screen dialog, built from the mentor id and direction name
 * that newInstance stores in the arguments. onViewCreated styles the views, subscribes to the view
 * model and only then calls onStart with the id, so the first emissions reach observers that are
 * already attached. The state flow switches between the spinner and the content, while the mentor
 * LiveData fills texts, the background image, the colour and the link buttons. Link taps open the
 * mentor's URL and report an analytics event keyed by the direction name.
 */
package ru.zalmevia.motivation.ui.mentor

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogMentorBinding
import ru.zalmevia.motivation.ui.advice.AdviceDialog
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setHeight
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(DialogFragment::class)
class MentorDialog : Hilt_MentorDialog() {

    /**
     * Backing view binding, present only between onCreateView and onDestroyView.
     */
    private var _binding: DialogMentorBinding? = null
    /**
     * Throws if used outside that window, so late callbacks must read _binding instead.
     */
    private val binding get() = _binding!!

    private val viewModel: MentorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMentorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An id is required; a dialog created without newInstance fails here.
        val id = arguments?.getString(ARG_ID) ?: throw IllegalArgumentException()

        binding.viewRootBackground.setOnClickListener { dismiss() }
        binding.viewContainer.roundCorners(16f)
        binding.viewClose.setOnClickListener { dismiss() }
        binding.imageViewClose.makeRound()
        binding.viewWebsite.makeRound()
        binding.viewInstagram.makeRound()

        // Pushes the last name down by a share of the screen height, e.g. 2050 px / 4.1 = 500 px
        // of top margin.
        val startMargin =
            (requireContext().resources.displayMetrics.heightPixels.toFloat() / 4.1f).roundToInt()
        val layoutParams = binding.textViewLastName.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = startMargin

        bindViewModel()
        viewModel.onStart(id)
    }

    private fun bindViewModel() {
        collectLifeCycleFlow(viewModel.state) { state ->
            val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
            val wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT
            // The container fills its parent only once content is shown, and wraps the spinner or
            // an empty body otherwise.
            binding.viewContainer.setHeight(if (state == UiState.Success) matchParent else wrapContent)
            binding.viewContent.isVisible = state == UiState.Success
            binding.progressBar.isVisible = state == UiState.Loading
        }

        // Skips rebinding when the next mentor equals the previous one by equals, so the colour
        // animation does not replay for the same data.
        viewModel.mentorLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { mentor ->

            val colorFrom = ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
            // Each new mentor fades the container from white to its own colour.
            val colorTo: Int = mentor.backgroundColor
            val colorAnimation = ValueAnimator.ofObject(
                ArgbEvaluator(),
                colorFrom,
                colorTo
            )
            // Duration is in milliseconds.
            colorAnimation.duration = 250
            colorAnimation.addUpdateListener { animator ->
                // The view may already be destroyed while the animation is still running
                _binding?.viewContainer?.setBackgroundColor(animator.animatedValue as Int)
            }
            colorAnimation.start()

            Glide.with(this)
                .load(mentor.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.imageViewBackground)

            if (mentor.website == null) {
                // Invisible rather than gone, so the other button keeps its place.
                binding.viewWebsite.isInvisible = true
            } else {
                binding.viewWebsite.isVisible = true
                binding.viewWebsite.setOnClickListener {
                    // The fixed query suffix is appended to the stored URL as-is.
                    IntentHelper.openUrl(requireActivity(), "${mentor.website}$URL_POSTFIX")
                    // If the direction name argument is missing, toString turns the key into the
                    // text "null".
                    App.instance.analyticsHelper.dispatchEvent(
                        AnalyticsEvent.MENTOR_INFO,
                        hashMapOf(arguments?.getString(DIRECTION_NAME).toString() to "сайт")
                    )
                }
            }

            if (mentor.instagram == null) {
                binding.viewInstagram.isInvisible = true
            } else {
                binding.viewInstagram.isVisible = true
                binding.viewInstagram.setOnClickListener {
                    IntentHelper.openUrl(
                        requireActivity(),
                        "${mentor.instagram}$URL_POSTFIX"
                    )
                    // Same event as the website button, with a different value for the direction
                    // key.
                    App.instance.analyticsHelper.dispatchEvent(
                        AnalyticsEvent.MENTOR_INFO,
                        hashMapOf(
                            arguments?.getString(DIRECTION_NAME)
                                .toString() to "инстаграм"
                        )
                    )
                }
            }

            binding.textViewLastName.text = mentor.lastName
            binding.textViewName.text = mentor.name
            binding.textViewSpecialization.text = mentor.specialization
            // Both texts are set even when null; the branch below decides whether their sections
            // show.
            binding.textViewEducationDescription.text = mentor.education
            binding.textViewCareerDescription.text = mentor.career


            // Four cases: both sections and the spacer between them show; or only one section
            // shows without the spacer; or neither shows.
            if(mentor.education != null && mentor.career != null ){
                binding.viewEducation.isVisible = true
                binding.viewCareer.isVisible = true
                binding.spaceEducationCareer.isVisible = true
            }else if(mentor.education != null){
                binding.viewEducation.isVisible = true
                binding.viewCareer.isVisible = false
                binding.spaceEducationCareer.isVisible = false
            } else if(mentor.career != null ){
                binding.viewEducation.isVisible = false
                binding.viewCareer.isVisible = true
                binding.spaceEducationCareer.isVisible = false
            }else{
                binding.viewEducation.isVisible = false
                binding.viewCareer.isVisible = false
                binding.spaceEducationCareer.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive its view; the colour animator checks
        // for this null.
        _binding = null
    }

    override fun getTheme(): Int {
        // Every instance uses the full-screen dialog style.
        return R.style.FullScreenDialog
    }

    companion object {
        /**
         * Tag for showing and finding the dialog in a fragment manager.
         */
        val TAG: String = MentorDialog::class.java.simpleName

        private const val ARG_ID = "ARG_ID"
        private const val DIRECTION_NAME = "direction_name"
        private const val URL_POSTFIX = "?utm_source=yourly&utm_medium=app&utm_campaign=mentor"

        /**
         * The only way to supply the arguments that onViewCreated and the click handlers read.
         */
        fun newInstance(id: String, directionName: String): MentorDialog {
            return MentorDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                    putString(DIRECTION_NAME, directionName)
                }
            }
        }
    }
}
