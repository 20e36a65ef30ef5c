/*
 * Shows promo codes from BonusesListViewModel in a RecyclerView, with a back button, a terms
 * dialog button and pull-to-refresh. onCreateView inflates the binding, and onViewCreated sets up
 * the listeners and the adapter, subscribes to the view model's LiveData, and then calls
 * viewModel.onStart. Each row can copy its code to the clipboard or open its url, and both actions
 * send an analytics event. The binding is held only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.bonuses.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.PromoCode
import ru.zalmevia.motivation.databinding.FragmentBonusesListBinding
import ru.zalmevia.motivation.databinding.ItemBonusesPromoCodeBinding
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsDialogFragment
import ru.zalmevia.motivation.ui.core.AppNotificationView
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.navigation.BaseFragment
import ru.zalmevia.motivation.ui.core.navigation.backstack
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(BaseFragment::class)
class BonusesListFragment : Hilt_BonusesListFragment() {

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBonusesListBinding? = null

    private val viewModel by viewModels<BonusesListViewModel>()
    /**
     * Must be assigned before bindViewModel runs, because the items observer writes straight into
     * it.
     */
    private lateinit var adapter: ListDelegationAdapter<List<PromoCode>>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBonusesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the status bar height as top padding so the header does not sit under the status
        // bar.
        binding.viewHeader.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        binding.viewBack.makeRound()
        binding.viewBack.setOnClickListener {
            backstack.goBack()
        }
        binding.imageViewTerms.makeRound()
        binding.imageViewTerms.setOnClickListener {
            val fm = requireActivity().supportFragmentManager
            // The tag lookup stops repeated taps from stacking a second terms dialog, and the
            // analytics event is sent only when a dialog is actually shown.
            if (fm.findFragmentByTag(PromoCodeTermsDialogFragment.TAG) == null) {
                PromoCodeTermsDialogFragment.newInstance()
                    .show(fm, PromoCodeTermsDialogFragment.TAG)
                App.instance.analyticsHelper.dispatchEvent(
                    AnalyticsEvent.BONUSES_VIEW_DETAILS,
                    hashMapOf("type" to "list")
                )
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary_green)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, and loading is then shown through progressBar
            // via loadingLiveData.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.onRefresh()
        }
        adapter = ListDelegationAdapter(
            createPromoCodeDelegate()
        )
        binding.recyclerView.adapter = adapter

        // Runs after the adapter is assigned, so an items value delivered on subscription has
        // somewhere to go.
        bindViewModel()

        viewModel.onStart()
    }

    private fun createPromoCodeDelegate(): AdapterDelegate<List<PromoCode>> {
        // The block runs once per created view holder, while bind runs on every rebind, so the
        // click listeners read item at click time and act on whichever promo code the row
        // currently shows.
        return adapterDelegateViewBinding<PromoCode, PromoCode, ItemBonusesPromoCodeBinding>(
            viewBinding = {
                inflater,
                parent ->
                ItemBonusesPromoCodeBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            },
            block = {
                binding.viewRoot.roundCorners(10f)
                binding.imageView.setOnClickListener {
                    // Only the code string goes to the clipboard; "Promo code" is just the clip
                    // label.
                    val clip = ClipData.newPlainText("Promo code", item.promoCode)
                    val clipboard =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(clip)
                    val message =
                        resources.getString(R.string.bonuses_list_promo_code_copied)
                    // Created for its side effect of showing the message; the instance is not
                    // kept.
                    AppNotificationView(
                        requireActivity(),
                        message, R.drawable.ic_bonuses_list_copy_48
                    )
                    App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BONUSES_COPY_CODE)
                }
                binding.textViewAction.setOnClickListener {
                    IntentHelper.openUrl(requireActivity(), item.url)
                    App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BONUSES_VISIT_SITE)
                }
                bind {
                    // The request is scoped to the row view, and loading into the same imageView
                    // replaces any earlier request when the holder is recycled.
                    Glide.with(itemView)
                        .load(item.image)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageView)
                    binding.textViewPromoCode.setText(item.promoCode)
                    binding.textViewDescription.setText(item.text)
                }
            }
        )
    }

    private fun bindViewModel() {
        // distinctUntilChanged skips a value equal to the previous one, so reposting the same
        // state does not touch the views.
        viewModel.loadingLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading
        }
        viewModel.contentLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { content ->
            binding.recyclerView.isVisible = content
        }
        viewModel.refreshEnabledLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { enabled ->
            binding.swipeRefreshLayout.isEnabled = enabled
        }
        viewModel.emptyLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { empty ->
            binding.viewEmpty.isVisible = empty
        }
        viewModel.itemsLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { items ->
            adapter.items = items
            // Rebinds every visible row, because the adapter gets no per-item diff.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding here releases the old view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
