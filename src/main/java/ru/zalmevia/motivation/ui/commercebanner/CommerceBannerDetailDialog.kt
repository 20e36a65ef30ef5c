/*
 * Full-screen dialog that shows the details of one CommerceBanner. newInstance stores the banner
 * in the arguments as a Serializable. onViewCreated reads it back and fills the title,
 * description, background colour and image. Tapping the background or the close icon dismisses the
 * dialog. The go button is shown only when the banner has a link, and it opens that link and then
 * dismisses.
 */
package ru.zalmevia.motivation.ui.commercebanner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.banner.CommerceBanner
import ru.zalmevia.motivation.databinding.DialogAdviceBinding
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setHeight

@AndroidEntryPoint(DialogFragment::class)
class CommerceBannerDetailDialog : Hilt_CommerceBannerDetailDialog(R.layout.dialog_advice) {

    private val binding: DialogAdviceBinding by viewBinding(DialogAdviceBinding::bind)

    companion object {
        val TAG: String = CommerceBannerDetailDialog::class.java.simpleName

        private const val ARG_ID = "ARG_ID"

        // Only this factory puts the banner into the arguments, so the dialog must be created
        // through it.
        fun newInstance(banner: CommerceBanner) = CommerceBannerDetailDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ID, banner)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or a banner under ARG_ID this cast throws, because the result is cast
        // to a non-null type.
        val commerceBanner = arguments?.getSerializable(ARG_ID) as CommerceBanner

        // The root background lies around the content container, so a tap outside the card closes
        // the dialog.
        binding.viewRootBackground.setOnClickListener {
            dismiss()
        }

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }

        binding.viewContainer.roundCorners(16f)
        binding.goButton.roundCorners(20f)
        // An empty link hides the button, so the click handler below can only run with a non-empty
        // link.
        binding.goButton.isVisible = commerceBanner.link.isNotEmpty()
        binding.textViewSubtitle.text = commerceBanner.title
        binding.textViewDescription.text = commerceBanner.description
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" (for example "#FF5722")
        // and throws IllegalArgumentException for other strings.
        binding.viewContainer.setBackgroundColor(Color.parseColor(commerceBanner.backgroundColor))

        Glide.with(binding.imageViewIcon)
            .load(commerceBanner.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageViewIcon)

        binding.viewContent.isVisible = true
        // The container is stretched to the full parent height after the content is made visible.
        binding.viewContainer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

        binding.goButton.setOnClickListener {
            IntentHelper.openUrl(requireContext(), commerceBanner.link)
            dismiss()
        }

        // Below API 23 the description font is set here in code; from API 23 on this line is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.textViewDescription.typeface = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)
        }
    }

    /**
     * This style is applied to the dialog window, which the class name and overview treat as full
     * screen.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

}
