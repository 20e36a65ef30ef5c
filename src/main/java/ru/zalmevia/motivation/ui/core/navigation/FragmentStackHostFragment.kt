/*
 * Ties one tab's nested backstack to this fragment's view lifetime. The host service is looked up
 * and attached in onViewCreated and detached in onDestroyView, so the nested stack drives child
 * fragments only while a view exists. History saved in onCreate waits in savedHistory until the
 * view is made. It replaces the nested history only when the host is new, so a host that outlived
 * the fragment keeps its live stack. Each history object from the controller is applied once,
 * compared by reference.
 */
package ru.zalmevia.motivation.ui.core.navigation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zhuinden.simplestack.SimpleStateChanger
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import ru.zalmevia.motivation.databinding.FragmentStackHostBinding
import ru.zalmevia.motivation.ui.main.MainFlowController

/**
 * Shows one tab's nested stack, the [FragmentStackHost] service named by the stack name, in its
 * child fragment manager. The host is looked up in the activity backstack (the MainFlowKey
 * scope). The nested history is saved with the fragment and applied again when the process was
 * recreated; histories sent for this stack through MainFlowController.selectStackHistoryLiveData
 * replace the nested history.
 */
class FragmentStackHostFragment : Fragment() {

    companion object {
        private const val ARG_STACK_NAME = "stackName"
        private const val STATE_HISTORY = "history"

        fun newInstance(stackName: String): FragmentStackHostFragment =
            FragmentStackHostFragment().apply { arguments = bundleOf(ARG_STACK_NAME to stackName) }
    }

    /**
     * The !! throws for a fragment not made through newInstance.
     */
    private val stackName: String get() = requireArguments().getString(ARG_STACK_NAME)!!

    private var host: FragmentStackHost? = null

    /**
     * Held from onCreate until the view exists; it is also saved again if state is saved before
     * any view was made.
     */
    private var savedHistory: ArrayList<Parcelable>? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedHistory = savedInstanceState?.getParcelableArrayList(STATE_HISTORY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentStackHostBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = backstack.lookupService<FragmentStackHost>(stackName)
        this.host = host
        // isNew is true only when no fragment has attached to this host yet, as after process
        // recreation; only then does the saved history apply.
        savedHistory?.let { history ->
            if (host.isNew && history.isNotEmpty()) host.backstack.setHistory(history, StateChange.REPLACE)
        }
        savedHistory = null

        // Child fragments go into this fragment's root view, so that root needs an id.
        val stateChanger = AppStateChanger(childFragmentManager, view.id)
        host.attach(SimpleStateChanger { stateChanger.handleStateChange(it) }) { !isHidden }

        val controllerTag = MainFlowController::class.java.name
        // Where no MainFlowController is in scope, controller histories are not followed.
        if (backstack.canFindService(controllerTag)) {
            backstack.lookupService<MainFlowController>(controllerTag)
                .selectStackHistoryLiveData.observe(viewLifecycleOwner) { (stack, history) ->
                    if (stack.name == stackName && history !== host.appliedHistory) {
                        host.appliedHistory = history
                        host.backstack.setHistory(history, StateChange.REPLACE)
                    }
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys that are not Parcelable are dropped because a bundle cannot hold them; with no host
        // yet, the history still pending from onCreate is saved.
        val history = host?.backstack?.getHistory<Any>()?.filterIsInstance<Parcelable>() ?: savedHistory
        history?.let { outState.putParcelableArrayList(STATE_HISTORY, ArrayList(it)) }
    }

    override fun onDestroyView() {
        // Detaching before the view goes stops the backstack from changing the child fragment
        // manager and stops this tab from taking back events.
        host?.detach()
        super.onDestroyView()
    }
}
