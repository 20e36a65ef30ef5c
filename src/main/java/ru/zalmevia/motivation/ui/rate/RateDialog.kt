/*
 * Shows a two-step rating prompt that branches on the first answer. The first image loads with
 * Glide, and only once it is ready does the background appear and the whole view fade in. The
 * first tap on yes or no rewrites the texts, crossfades to another image and replaces both button
 * listeners, so a second tap acts on the new step. After yes, the store page opens. After no,
 * onAction runs. The binding only lives between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.rate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogRateBinding
import ru.zalmevia.motivation.ui.core.roundCorners

class RateDialog : DialogFragment() {

    /**
     * binding is valid only between onCreateView and onDestroyView, and reading it outside that
     * span throws NullPointerException.
     */
    private var _binding: DialogRateBinding? = null
    private val binding get() = _binding!!
    /**
     * This is a plain field, not kept in the fragment's arguments, so it is null after recreation
     * until it is set again.
     */
    internal var onAction: (() -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A bare Dialog with no title and a transparent window, so only the inflated layout with
        // its rounded background is visible.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bg.roundCorners(15f)
        Glide
            .with(this)
            .load(R.drawable.ic_rate_dialog_image_1)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                // Returning true marks the failure as handled, so Glide sets no error drawable.
                // dialogBg stays hidden and no fade runs.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The background and the fade-in wait for the first image, so the dialog does
                    // not appear half drawn.
                    binding.dialogBg.isVisible = true
                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
                    binding.root.startAnimation(animation)
                    // Returning false lets Glide go on to put the drawable into binding.img.
                    return false
                }
            })
            .into(binding.img)


        // The first yes moves to the rate-us step, reveals dontAskAnymore and swaps in new
        // listeners for both buttons.
        binding.yes.setOnClickListener {
            binding.dontAskAnymore.isVisible = true
            binding.no.text = getString(R.string.later)
            binding.yes.text = getString(R.string.okay)
            binding.message.text = getString(R.string.please_rate_us)
            // Using the first image as the placeholder makes the crossfade start from the picture
            // already on screen.
            Glide
                .with(requireActivity())
                .load(R.drawable.ic_rate_dialog_image_2)
                .placeholder(R.drawable.ic_rate_dialog_image_1)
                .centerCrop()
                .transition(withCrossFade(400))
                .into(binding.img)
            binding.no.setOnClickListener { dismiss() }
            binding.yes.setOnClickListener {
                // Opens the store app's market URI first. If no activity handles it, the catch
                // opens the web page for the same package name.
                val appPackageName: String = requireActivity().packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
                dismiss()
            }
        }

        // The first no moves to asking what is wrong. Unlike the yes branch, it leaves
        // dontAskAnymore as it was.
        binding.no.setOnClickListener {
            binding.no.text = getString(R.string.no_thanks)
            binding.yes.text = getString(R.string.ok)
            binding.message.text = getString(R.string.tell_what_is_wrong)
            Glide
                .with(requireActivity())
                .load(R.drawable.ic_rate_dialog_image_3)
                .placeholder(R.drawable.ic_rate_dialog_image_1)
                .centerCrop()
                .transition(withCrossFade(400))
                .into(binding.img)
            // These replace the first-step listeners, so a second no only closes the dialog.
            binding.no.setOnClickListener { dismiss() }
            binding.yes.setOnClickListener {
                // onAction is set through newInstance, and again by the host on a recreated
                // dialog. Without one this just dismisses.
                onAction?.invoke()
                dismiss()
            }
        }
        // A tap here only dismisses; nothing is stored.
        binding.dontAskAnymore.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    companion object {
        val TAG = "RateDialog"
        /**
         * The callback is held only in memory on the new instance and is not saved with the
         * fragment's state.
         */
        fun newInstance(onAction: () -> Unit): RateDialog {
            val frag = RateDialog()
            frag.onAction = onAction
            return frag
        }
    }

}
