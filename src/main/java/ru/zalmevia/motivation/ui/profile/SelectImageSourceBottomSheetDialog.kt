/*
 * A bottom sheet that lets the user pick an image source: camera, gallery or cancel. The camera
 * row passes true to the callback and the gallery row passes false. Both rows then dismiss the
 * sheet. The view binding exists only between onCreateView and onDestroyView, and every click
 * handler and the corner styling reach the views through it inside that window.
 */
package ru.zalmevia.motivation.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogSelectImageSourceBinding
import ru.zalmevia.motivation.ui.core.roundCorners

/**
 * The callback is an internal var, so code in the module can swap it after construction. It is
 * never called for cancel.
 */
class SelectImageSourceBottomSheetDialog(internal var onClickCamera: (Boolean) -> Unit = {}) : BottomSheetDialogFragment() {

    private var _binding: DialogSelectImageSourceBinding? = null

    // This throws NullPointerException if read before onCreateView or after onDestroyView, so it
    // must only be used while the view exists.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSelectImageSourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The camera and gallery rows get opposite edge flags and the same 20f radius, so they
        // style as one stacked group. Cancel uses the defaults.
        binding.cameraContainer.roundCorners(20f, bottom = false)
        binding.galleryContainer.roundCorners(20f, top = false)
        binding.cancelContainer.roundCorners(20f)

        binding.cameraContainer.setOnClickListener {
            onClickCamera.invoke(true)
            dismiss()
        }
        binding.galleryContainer.setOnClickListener {
            onClickCamera.invoke(false)
            dismiss()
        }
        // Cancel only dismisses, so the caller gets no callback at all and cannot tell a cancel
        // from a swipe-away.
        binding.cancelContainer.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding
        // the destroyed view tree.
        _binding = null
    }

    override fun getTheme(): Int = R.style.NoBackgroundBottomSheetDialog

    companion object {
        /**
         * The simple class name can be used as a stable tag when showing the sheet or finding it
         * again.
         */
        val TAG: String = SelectImageSourceBottomSheetDialog::class.java.simpleName

        fun newInstance(onClickCamera: (Boolean) -> Unit): SelectImageSourceBottomSheetDialog =
            SelectImageSourceBottomSheetDialog(onClickCamera)
    }
}
