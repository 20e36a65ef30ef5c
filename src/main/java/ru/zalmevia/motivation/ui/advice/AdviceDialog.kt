/*
 * Shows one advice item, picked by an id, in a full-screen dialog. newInstance puts the id into
 * the fragment arguments, and onViewCreated reads it back out. onViewCreated then sets up
 * dismissal and starts collecting two view-model flows before it calls viewModel.onStart(id). The
 * state flow controls the progress bar, the content visibility and the container height. The
 * advice flow fills in the texts and image and animates the container background.
 */
package ru.zalmevia.motivation.ui.advice

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogAdviceBinding
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setHeight

@AndroidEntryPoint(DialogFragment::class)
class AdviceDialog : Hilt_AdviceDialog(R.layout.dialog_advice) {
    private val viewModel: AdviceViewModel by viewModels()
    private val binding: DialogAdviceBinding by viewBinding(DialogAdviceBinding::bind)

    override fun getTheme(): Int = R.style.FullScreenDialog

    companion object {
        val TAG: String = AdviceDialog::class.java.simpleName
        private const val ARG_ID = "ARG_ID"

        /**
         * The id goes in the arguments Bundle because the framework keeps fragment arguments when
         * it recreates the dialog.
         */
        fun newInstance(id: String): AdviceDialog {
            val fragment = AdviceDialog()

            fragment.arguments = Bundle().apply { putString(ARG_ID, id) }

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the dialog was created without newInstance, because then no id was stored.
        val id = arguments?.getString(ARG_ID) ?: throw IllegalArgumentException()

        with(binding) {
            // A tap on the background outside the container closes the dialog.
            viewRootBackground.setOnClickListener { dismiss() }

            viewContainer.roundCorners(16f)

            imageViewClose.setOnClickListener { dismiss() }

            // Font resources in XML are not applied reliably before API 23
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val font = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)
                textViewDescription.typeface = font
            }

            // The collectors are attached before onStart(id) asks the view model to load the
            // advice.
            bindViewModel()

            viewModel.onStart(id)
        }
    }

    private fun bindViewModel() {
        collectLifeCycleFlow(this, viewModel.state) { state ->
            binding.progressBar.visibility = if (state == UiState.Loading) View.VISIBLE else View.GONE
            // The container fills the screen only on Success. Loading and every other state make
            // it wrap its content.
            val height = if (state == UiState.Success) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.viewContainer.setHeight(height)
            binding.viewContent.visibility = if (state == UiState.Success) View.VISIBLE else View.GONE
        }

        collectLifeCycleFlow(this, viewModel.adviceFLow) { advice ->
            with(binding) {
                viewContainer.setBackgroundColor(advice.backgroundColor)
                textViewTitle.text = advice.title
                textViewSubtitle.text = advice.subtitle
                textViewDescription.text = advice.description
                Glide.with(this@AdviceDialog)
                    .load(advice.image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageViewIcon)

                // The animation runs from white to the advice colour over 250 ms. Its frames
                // replace the colour set just above.
                val colorFrom = ContextCompat.getColor(requireActivity(), R.color.white)
                val colorTo = advice.backgroundColor
                val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
                colorAnimation.duration = 250
                colorAnimation.addUpdateListener {
                    // ArgbEvaluator receives Int colours, so each animated value is an Int.
                    val color = it.animatedValue as Int
                    binding.viewContainer.setBackgroundColor(color)
                }
                colorAnimation.start()
            }
        }
    }
}
