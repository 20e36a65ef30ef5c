/*
 * Shows a full-screen dialog in which the user picks one icon from a list that TaskIconsViewModel
 * supplies. The view model's viewState flow drives renderState, which sets the loading indicator,
 * list visibility, items with an optional preselected icon, save button state and dismissal. Item
 * clicks update the locally held selectedPosition, post partial notifications to redraw the
 * affected rows, and report the choice to the view model. The binding exists from onCreateDialog
 * until onDestroyView.
 */
package ru.zalmevia.motivation.ui.createtask.taskicons

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.TaskIconResponse
import ru.zalmevia.motivation.databinding.DialogTaskIconsBinding
import ru.zalmevia.motivation.databinding.ItemTaskIconBinding
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners

@AndroidEntryPoint(AppCompatDialogFragment::class)
class TaskIconsDialog : Hilt_TaskIconsDialog() {

    companion object {
        val TAG: String = TaskIconsDialog::class.java.simpleName

        fun newInstance() = TaskIconsDialog()
    }

    private var _binding: DialogTaskIconsBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView, because _binding is null then.
     */
    private val binding: DialogTaskIconsBinding get() = _binding!!

    private val viewModel: TaskIconsViewModel by viewModels()

    /**
     * Adapter index of the highlighted icon, where NO_POSITION (-1) means nothing is selected; the
     * item delegate's bind block reads it to set isSelected.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    private lateinit var adapter: ListDelegationAdapter<List<TaskIconResponse>>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogTaskIconsBinding.inflate(layoutInflater, null, false)
        binding.viewRoot.roundCorners(20f)
        binding.imageViewClose.makeRound()
        binding.imageViewClose.setOnClickListener {
            dismiss()
        }
        // Tapping the selected icon clears the selection, tapping another one moves it
        adapter = ListDelegationAdapter(taskIconDelegate { item, adapterPosition ->
            if (adapterPosition == selectedPosition) {
                // Example: with row 3 selected, tapping row 3 sets selectedPosition to -1, and row
                // 3 is redrawn without its highlight.
                val prevSelected = selectedPosition
                selectedPosition = RecyclerView.NO_POSITION
                // Passing Unit as a payload marks this as a partial change, and posting runs it on
                // a later main-loop pass rather than inside the click callback.
                binding.recyclerView.post {
                    adapter.notifyItemChanged(prevSelected, Unit)
                }
                viewModel.onIconUnselected()
            } else {
                // Example: moving from row 1 to row 4 redraws row 1 without the highlight and row
                // 4 with it.
                val prevSelected = selectedPosition
                selectedPosition = adapterPosition
                binding.recyclerView.post {
                    adapter.notifyItemChanged(prevSelected, Unit)
                    adapter.notifyItemChanged(selectedPosition, Unit)
                }
                viewModel.onIconSelected(item)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.buttonSave.setOnClickListener {
            // getOrNull yields null for NO_POSITION or any index past the list, so Save does
            // nothing unless a real item is selected.
            if (adapter.items?.getOrNull(selectedPosition) != null) {
                viewModel.onSaveClick()
            }
        }
        // Collection runs in the fragment's lifecycleScope, so it stops when the fragment is
        // destroyed.
        viewModel.viewState
            .onEach(::renderState)
            .launchIn(lifecycleScope)
        viewModel.onStart()
        return MaterialAlertDialogBuilder(requireContext(), R.style.FullScreenDialog)
            .setView(binding.root)
            .create()
    }

    /**
     * The click listener is set once per view holder and reads adapterPosition at tap time, while
     * bind reruns on every full or payload rebind.
     */
    private fun taskIconDelegate(
        onClick: (TaskIconResponse, Int) -> Unit
    ): AdapterDelegate<List<TaskIconResponse>> {
        return adapterDelegateViewBinding<TaskIconResponse, TaskIconResponse, ItemTaskIconBinding>(
            viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
                ItemTaskIconBinding.inflate(inflater, parent, false)
            },
            on = { item, _, _ ->
                item is TaskIconResponse
            },
            block = {
                binding.viewTaskIconRoot.setOnClickListener {
                    onClick(item, adapterPosition)
                }

                binding.viewTaskIconContainer.roundCorners(5f)

                bind {
                    // The highlight comes from the dialog's selectedPosition, so any change to
                    // that field needs a notifyItemChanged before the row shows it.
                    binding.viewTaskIconContainer.isSelected = adapterPosition == selectedPosition
                    Glide.with(itemView)
                        .load(item.image)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageViewTaskIcon)
                }
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            }
        )
    }

    /**
     * Each ViewState field is nullable, and null leaves that part of the screen as it is.
     */
    private fun renderState(viewState: ViewState) {
        viewState.loading?.let {
            binding.progressBar.isVisible = it
        }
        viewState.content?.let {
            binding.recyclerView.isVisible = it
        }
        viewState.items?.let { (items, selectedIcon) ->
            adapter.items = items
            adapter.notifyDataSetChanged()
            selectedIcon?.let {
                val prevSelectedPosition = selectedPosition
                // Example: for item ids [7, 9, 12] and selected id 9, the position is 1; if no id
                // matches, indexOfFirst gives -1, which equals NO_POSITION.
                selectedPosition = items.indexOfFirst { it.id == selectedIcon.id }
                binding.recyclerView.post {
                    adapter.notifyItemChanged(prevSelectedPosition, Unit)
                    adapter.notifyItemChanged(selectedPosition, Unit)
                }
                binding.recyclerView.scrollToPosition(selectedPosition)
            }
        }
        viewState.saveEnabled?.let {
            binding.buttonSave.isEnabled = it
        }
        // Any non-null navigateBack value closes the dialog, whatever it holds.
        viewState.navigateBack?.let {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops referencing views that have been torn down.
        _binding = null
    }
}
