/*
 * Shows the help page of a task template: the id comes from the arguments, the repository flow for
 * that id is collected, and each non-null result is drawn into the view binding. The binding
 * exists only between onCreateView and onDestroyView. render sets the title and an HTML-parsed
 * description. It also sets up a source block that can be hidden, shown as plain text, or tappable
 * to open its link. On older Android versions, the content gravity and font are set in code before
 * any data arrives.
 */
package ru.zalmevia.motivation.ui.tasktemplate

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.TaskTemplateInfo
import ru.zalmevia.motivation.data.repository.TaskRepository
import ru.zalmevia.motivation.databinding.FragmentTaskTemplateInfoBinding
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow

@AndroidEntryPoint(Fragment::class)
class TaskTemplateInfoFragment :
    Hilt_TaskTemplateInfoFragment(R.layout.fragment_task_template_info) {

    companion object {
        val TAG: String = TaskTemplateInfoFragment::class.java.simpleName
        private const val ARG_ID = "ARG_ID"

        /**
         * The id goes into the arguments Bundle so that a fragment the system recreates still has
         * it; onViewCreated fails if this factory was bypassed.
         */
        fun newInstance(id: String): TaskTemplateInfoFragment {
            val args = Bundle()
            args.putString(ARG_ID, id)
            val fragment = TaskTemplateInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentTaskTemplateInfoBinding? = null
    /**
     * Throws a NullPointerException if touched before onCreateView or after onDestroyView, so
     * every use must stay within the view's lifetime.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var repository: TaskRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTaskTemplateInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument throws IllegalArgumentException with this message, not a bare
        // NullPointerException later.
        val id = requireNotNull(arguments?.getString(ARG_ID)) { "id cannot be null" }

        // До Android 8 текст выравнивается по центру
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.textViewContent.gravity = Gravity.CENTER
        }

        // До Android 6 шрифт задаётся явно
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.textViewContent.setTypeface(
                ResourcesCompat.getFont(
                    requireActivity(),
                    R.font.muller_regular
                )
            )
        }

        // Null emissions are ignored, so the view keeps whatever was last rendered, or the layout
        // defaults, until a non-null template arrives.
        collectLifeCycleFlow(
            this,
            repository.getTaskTemplateInfo(id)
        ) { taskTemplateInfo ->
            taskTemplateInfo?.let { render(it) }
        }
    }

    override fun onDestroyView() {
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on, for example on a back-stacked or off-screen page.
        _binding = null
        super.onDestroyView()
    }

    private fun render(taskTemplateInfo: TaskTemplateInfo) {
        binding.textViewTitle.text = taskTemplateInfo.helpText.name
        // A null description becomes an empty string, so the text view is cleared rather than left
        // showing old text; legacy mode turns markup into styled spans.
        binding.textViewContent.text = HtmlCompat.fromHtml(
            taskTemplateInfo.helpText.description ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val source = taskTemplateInfo.helpText.source
        // Three cases: no source hides both source views; a source with a null link shows its
        // title as plain, non-clickable text; a source with a link shows the title and opens that
        // URL on tap.
        if (source == null) {
            binding.textViewSourceTitle.visibility = View.GONE
            binding.textViewSourceContent.visibility = View.GONE
            binding.textViewSourceContent.isClickable = false
        } else if (source.link == null) {
            binding.textViewSourceTitle.visibility = View.VISIBLE
            binding.textViewSourceContent.text = source.title
            binding.textViewSourceContent.visibility = View.VISIBLE
            binding.textViewSourceContent.isClickable = false
        } else {
            binding.textViewSourceTitle.visibility = View.VISIBLE
            binding.textViewSourceContent.text = source.title
            binding.textViewSourceContent.visibility = View.VISIBLE
            // Setting a click listener also makes the view clickable, so no separate isClickable
            // call is needed in this branch.
            binding.textViewSourceContent.setOnClickListener {
                IntentHelper.openUrl(requireContext(), source.link)
            }
        }
    }
}
