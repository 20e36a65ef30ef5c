/*
 * Renders one Idea passed in through fragment arguments. newInstance stores the Idea in a Bundle,
 * and onViewCreated reads it back, binds the layout, and fills the header image, title and HTML
 * content. A missing Idea throws IllegalArgumentException instead of showing an empty screen.
 */
package ru.zalmevia.motivation.ui.ideas

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.Idea
import ru.zalmevia.motivation.databinding.FragmentIdeasBinding
import ru.zalmevia.motivation.ui.core.makeRound

class IdeasFragment : Fragment(R.layout.fragment_ideas) {
    companion object {
        private const val ARG_IDEA = "ARG_IDEA"
        val TAG: String = IdeasFragment::class.java.simpleName

        fun newInstance(idea: Idea): IdeasFragment {
            val args = bundleOf(ARG_IDEA to idea)

            return IdeasFragment().apply {
                arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val idea = arguments?.getParcelable<Idea>(ARG_IDEA)
                ?: throw IllegalArgumentException("idea cannot be null")
        val binding = FragmentIdeasBinding.bind(view)

        // The hosting activity draws edge to edge, so the back button gets a top margin equal to
        // the status bar height to keep it from sitting under the bar.
        binding.viewBack.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }

        binding.viewBack.makeRound()
        binding.viewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Below API 23 the content text gets its typeface set in code from the font resource.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val typeface = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)

            binding.textViewContent.typeface = typeface
        }

        // Glide ties this load to the fragment's lifecycle and fades the loaded image in.
        Glide
                .with(this)
                .load(idea.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageViewHeader)

        binding.textViewTitle.text = idea.title
        // Content is optional; when null the text view keeps whatever text the layout gives it.
        // Legacy mode separates block elements such as paragraphs with blank lines.
        idea.content?.let {
            binding.textViewContent.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
