/*
 * Shows the main page of a task template: a header image, the template name, its description and
 * its period in days with a plural label. The id travels in the arguments Bundle. The help-button
 * callback is only a plain property, so it is lost when the system recreates the fragment, and the
 * pager adapter assigns it again. The data comes from the same repository flow the help page uses,
 * and only non-null values are rendered.
 */
package ru.zalmevia.motivation.ui.tasktemplate

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.TaskTemplateInfo
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.databinding.FragmentTaskTemplateMainBinding
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow

@AndroidEntryPoint(Fragment::class)
class TaskTemplateMainFragment :
    Hilt_TaskTemplateMainFragment(R.layout.fragment_task_template_main) {

    companion object {
        val TAG: String = TaskTemplateMainFragment::class.java.simpleName
        private const val ARG_ID = "ARG_ID"

        /**
         * The callback cannot go into a Bundle, so it is set on the instance; that instance is the
         * only place it lives.
         */
        fun newInstance(
            id: String,
            onInfoClick: () -> Unit
        ): TaskTemplateMainFragment {
            val args = Bundle()
            args.putString(ARG_ID, id)
            val fragment = TaskTemplateMainFragment().apply {
                this.onInfoClick = onInfoClick
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentTaskTemplateMainBinding? = null
    private val binding get() = _binding!!

    /**
     * Internal so that the pager adapter can assign it after the fragment manager restores a page.
     */
    internal lateinit var onInfoClick: () -> Unit

    @Inject
    lateinit var repository: TaskRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskTemplateMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val id = requireNotNull(arguments?.getString(ARG_ID)) { "id cannot be null" }

        // onInfoClick is lateinit, and the pager adapter sets it again on a page that the system
        // recreates. Tapping help on an instance that got none does nothing.
        binding.imageViewHelp.setOnClickListener {
            if (::onInfoClick.isInitialized) onInfoClick()
        }

        collectLifeCycleFlow(
            this,
            repository.getTaskTemplateInfo(id)
        ) { taskTemplateInfo ->
            taskTemplateInfo?.let { render(it) }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun render(taskTemplateInfo: TaskTemplateInfo) {
        // Glide bound to this fragment cancels the load when the fragment's lifecycle ends; the
        // image is centre-cropped and cross-faded into the header.
        Glide.with(this)
            .load(taskTemplateInfo.helpText.image)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageViewHeader)
        // The title here comes from the template's own name, while the help page uses the help
        // text's name.
        binding.textViewTitle.text = taskTemplateInfo.name
        binding.textViewDescription.text = taskTemplateInfo.description

        // До Android 8 описание выравнивается по центру
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.textViewDescription.gravity = Gravity.CENTER
        }

        val days = taskTemplateInfo.period
        // For a period of 5, the value shows "5" and the label is the plurals entry the locale's
        // rules pick for 5; getQuantityText takes an Int, so the period is one.
        binding.textViewDaysValue.text = days.toString()
        binding.textViewDaysTitle.text =
            resources.getQuantityText(R.plurals.task_template_days, days)
    }
}
