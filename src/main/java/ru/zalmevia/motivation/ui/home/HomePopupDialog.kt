package ru.zalmevia.motivation.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.roundCorners

/**
 * The Home popups share one shape: a dimmed full-screen backdrop (viewRootBackground) that closes
 * the popup when tapped, and a rounded card (viewContainer) with the buttons.
 */
abstract class HomePopupDialog<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : DialogFragment() {

    private var _binding: B? = null
    protected val binding get() = _binding!!

    /** Handed over in memory by newInstance; without it the action button only closes. */
    internal var onAction: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.viewContainer)?.roundCorners(16f)
        view.findViewById<View>(R.id.viewRootBackground)?.setOnClickListener { dismiss() }
    }

    protected fun runActionAndDismiss() {
        onAction?.invoke()
        dismiss()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
