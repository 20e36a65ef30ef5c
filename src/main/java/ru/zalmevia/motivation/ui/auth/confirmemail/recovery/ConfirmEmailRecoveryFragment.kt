/*
 * Shows a four-box code entry screen for email confirmation during recovery. Every edit in any box
 * sends the text of all four boxes to the view model and moves focus forward once the box has a
 * character. The view model updates the screen through six LiveData streams that bindViewModel
 * observes: loading, content visibility, subtitle text and colour, and the code boxes' text colour
 * and background. In onViewCreated the text listeners and observers are set up first, and then
 * viewModel.onStart gets the backstack and this screen's key. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.recovery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.databinding.FragmentConfirmEmailRecoveryBinding
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound

/**
 * Hilt generates Hilt_ConfirmEmailRecoveryFragment on top of KeyedFragment, which provides the key
 * later read with getKey.
 */
@AndroidEntryPoint(KeyedFragment::class)
class ConfirmEmailRecoveryFragment : Hilt_ConfirmEmailRecoveryFragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentConfirmEmailRecoveryBinding? = null
    /**
     * Reading this getter outside the view's lifetime throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * The view model is scoped to the fragment, so it survives view recreation, and its LiveData
     * hands the latest values to the new observers.
     */
    private val viewModel by viewModels<ConfirmEmailRecoveryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentConfirmEmailRecoveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads top and bottom by the status bar, navigation bar and keyboard insets, so the scroll
        // content can stay above the keyboard.
        binding.nestedScrollView.applyInsetter {
            type(ime = true, navigationBars = true, statusBars = true) {
                padding(vertical = true)
            }
        }

        binding.viewBack.makeRound()
        binding.viewBack.setOnClickListener {
            backstack.goBack()
        }

        // Each watcher reports the whole code, not just its own box, so the view model always gets
        // the current value of all four boxes. For example, typing "7" into box 1 sends ("7", "",
        // "", "") and then focuses box 2.
        binding.editTextCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val char = s.toString()
                viewModel.onCodeChange(
                    binding.editTextCode1.text.toString(),
                    binding.editTextCode2.text.toString(),
                    binding.editTextCode3.text.toString(),
                    binding.editTextCode4.text.toString()
                )
                // Focus moves only when the box now holds text. Deleting still reports the code
                // but leaves focus where it is.
                if (char.isNotEmpty()) {
                    binding.editTextCode2.requestFocus()
                }
            }
        })

        binding.editTextCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val char = s.toString()
                viewModel.onCodeChange(
                    binding.editTextCode1.text.toString(),
                    binding.editTextCode2.text.toString(),
                    binding.editTextCode3.text.toString(),
                    binding.editTextCode4.text.toString()
                )
                if (char.isNotEmpty()) {
                    binding.editTextCode3.requestFocus()
                }
            }
        })

        binding.editTextCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val char = s.toString()
                viewModel.onCodeChange(
                    binding.editTextCode1.text.toString(),
                    binding.editTextCode2.text.toString(),
                    binding.editTextCode3.text.toString(),
                    binding.editTextCode4.text.toString()
                )
                if (char.isNotEmpty()) {
                    binding.editTextCode4.requestFocus()
                }
            }
        })

        binding.editTextCode4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val char = s.toString()
                viewModel.onCodeChange(
                    binding.editTextCode1.text.toString(),
                    binding.editTextCode2.text.toString(),
                    binding.editTextCode3.text.toString(),
                    binding.editTextCode4.text.toString()
                )
                // The last box has no next box, so filling it hides the keyboard instead of moving
                // focus.
                if (char.isNotEmpty()) {
                    hideKeyboard()
                }
            }
        })

        bindViewModel()

        // The key is cast to ConfirmEmailRecoveryKey, so this fragment must be opened with that
        // key type, or the cast throws.
        viewModel.onStart(backstack, getKey<DefaultFragmentKey>() as ConfirmEmailRecoveryKey)
    }

    private fun bindViewModel() {
        // distinctUntilChanged drops repeated values, so views are not reset to the state they
        // already show. A null value is ignored and the view is left unchanged.
        viewModel.loadingLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isVisible ->

                if (isVisible == null) {
                    return@observe
                }

                binding.progressBar.isVisible = isVisible
            }

        viewModel.contentLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isContent ->

                if (isContent == null) {
                    return@observe
                }

                // The title and subtitle follow the content flag. The code row is made gone when
                // the flag is false, so it takes no space.
                binding.textViewTitle.isVisible = isContent
                binding.textViewSubtitle.isVisible = isContent
                binding.flowCode.isGone = !isContent
            }

        viewModel.subtitleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { subtitle ->

                if (subtitle == null) {
                    return@observe
                }

                binding.textViewSubtitle.text = subtitle
            }

        viewModel.subtitleColorLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { color ->

                if (color == null) {
                    return@observe
                }

                // color is a colour int applied directly, not a resource id.
                binding.textViewSubtitle.setTextColor(color)
            }

        viewModel.codeColorLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { color ->

                if (color == null) {
                    return@observe
                }

                // One colour is applied to all four boxes so they always change together.
                binding.editTextCode1.setTextColor(color)
                binding.editTextCode2.setTextColor(color)
                binding.editTextCode3.setTextColor(color)
                binding.editTextCode4.setTextColor(color)
            }

        viewModel.codeBackgroundResLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { background ->

                if (background == null) {
                    return@observe
                }

                // background is a drawable resource id, and every box gets the same one.
                binding.editTextCode1.setBackgroundResource(background)
                binding.editTextCode2.setBackgroundResource(background)
                binding.editTextCode3.setBackgroundResource(background)
                binding.editTextCode4.setBackgroundResource(background)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the old view hierarchy be released. The observers are tied to
        // viewLifecycleOwner, so they stop receiving values once the view is destroyed.
        _binding = null
    }
}
