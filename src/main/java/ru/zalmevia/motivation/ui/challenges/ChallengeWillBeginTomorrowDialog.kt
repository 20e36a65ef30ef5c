/*
 * Full-screen dialog telling the user a challenge begins tomorrow; tapping the background or the
 * positive button dismisses it.
 */
package ru.zalmevia.motivation.ui.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogChallengeWillBeginTomorrowBinding
import ru.zalmevia.motivation.ui.core.roundCorners

class ChallengeWillBeginTomorrowDialog : DialogFragment() {

	private var _binding: DialogChallengeWillBeginTomorrowBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = DialogChallengeWillBeginTomorrowBinding.inflate(inflater, null, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.run {
			viewRootBackground.setOnClickListener { dismiss() }
			viewContainer.roundCorners(16f)

			// The visibility change runs in a posted runnable, so it happens after the view is
			// attached to its window.
			viewContentRoot.post { viewContentRoot.isVisible = true }

			buttonPositiveAction.setOnClickListener { dismiss() }
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so the fragment does not keep the destroyed view hierarchy.
		_binding = null
	}

	override fun getTheme(): Int = R.style.FullScreenDialog

	companion object {
		/**
		 * Tag for FragmentManager transactions, equal to the class's simple name.
		 */
		val TAG: String = ChallengeWillBeginTomorrowDialog::class.java.simpleName

		fun newInstance() = ChallengeWillBeginTomorrowDialog()
	}
}
