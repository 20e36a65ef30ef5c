/*
 * Shows a chat with a bot: typing, send taps and option taps go to ChatBotViewModel, and the
 * screen is drawn from the LiveData that view model exposes. onViewCreated sets up insets, the two
 * input fields and two RecyclerView adapters, then bindViewModel subscribes to the view model
 * before onStart is called on it. Messages go through an AsyncListDifferDelegationAdapter whose
 * four delegates pick a row layout for each ChatBotMessage. Reply options go through a plain
 * ListDelegationAdapter laid out as centered flex rows. inputTypeLiveData decides which footer
 * (text, number, options or disabled) is shown.
 */
package ru.zalmevia.motivation.ui.chatbot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessageType
import ru.zalmevia.motivation.databinding.FragmentChatBotBinding
import ru.zalmevia.motivation.databinding.ItemChatBotImageMessageBinding
import ru.zalmevia.motivation.databinding.ItemChatBotLoadingBinding
import ru.zalmevia.motivation.databinding.ItemChatBotMessageBinding
import ru.zalmevia.motivation.databinding.ItemChatBotOptionInputBinding
import ru.zalmevia.motivation.databinding.ItemChatBotOwnMessageBinding
import ru.zalmevia.motivation.ui.core.AppNotificationView
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setBackgroundRoundedCorners

/**
 * Hilt entry point; with an explicit base class in the annotation, the class extends
 * Hilt_ChatBotFragment.
 */
@AndroidEntryPoint(Fragment::class)
class ChatBotFragment : Hilt_ChatBotFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, which clears it so the fragment keeps
     * no reference to destroyed views.
     */
    private var _binding: FragmentChatBotBinding? = null
    /**
     * Throws if read outside that window. Code that can run after the view is gone, such as the
     * diff commit callback in bindViewModel, reads _binding instead.
     */
    private val binding get() = _binding!!

    private val viewModel: ChatBotViewModel by viewModels()
    /**
     * Both adapters are created in onViewCreated, so each new view gets new adapters, and neither
     * may be touched before that runs.
     */
    private lateinit var messagesAdapter: AsyncListDifferDelegationAdapter<ChatBotMessage>
    private lateinit var optionsInputAdapter: ListDelegationAdapter<List<String>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentChatBotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header gets status-bar height as padding and the footer gets navigation-bar height
        // as margin, so neither sits under the system bars.
        binding.viewHeader.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        binding.viewFooter.applyInsetter {
            type(navigationBars = true) {
                margin()
            }
        }

        binding.imageViewBack.makeRound()
        binding.viewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.imageViewMenu.makeRound()

        binding.editTextTextInput.roundCorners(20f)
        // Every edit is reported to the view model, including edits made by setText in the
        // textInputLiveData observer.
        binding.editTextTextInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                viewModel.onTextInputChange(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        binding.imageViewTextInputSend.makeRound()
        // Sends whatever the field holds at tap time, not the last value the view model emitted;
        // the number send button below does the same with the number field.
        binding.imageViewTextInputSend.setOnClickListener {
            val text = binding.editTextTextInput.text.toString()
            viewModel.onInputSendClick(text)
        }

        binding.editTextNumberInput.roundCorners(20f)
        binding.editTextNumberInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNumberInputChange(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        binding.imageViewNumberInputSend.makeRound()
        binding.imageViewNumberInputSend.setOnClickListener {
            val text = binding.editTextNumberInput.text.toString()
            viewModel.onInputSendClick(text)
        }

        // The disabled-chat button leaves the screen the same way the header back button does.
        binding.buttonChatDisabled.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Puts the message text on the primary clip under the label "Message" and builds an
        // AppNotificationView with the copied string and icon; the position argument is not used.
        val onMessageLongClick: (ChatBotMessage, Int) -> Unit = { item, position ->
            val text = item.text
            val clip = ClipData.newPlainText("Message", text)
            val clipboard = requireActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(clip)
            AppNotificationView(
                requireActivity(),
                resources.getString(R.string.chat_bot_message_copied),
                R.drawable.ic_bonuses_list_copy_48
            )
            Unit
        }
        // Opens a full-screen viewer over a one-element array holding this message's image, so
        // start position 0 is the only page. Glide.with(this) ties each load to the fragment's
        // lifecycle.
        val onImageClick: (ChatBotMessage, Int) -> Unit = { item, position ->
            StfalconImageViewer.Builder(
                requireActivity(),
                arrayOf(item.image)
            ) { view, image ->
                Glide.with(this)
                    .load(image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view)
            }
                .withStartPosition(0)
                .withBackgroundColorResource(R.color.black)
                .withHiddenStatusBar(false)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .show()

            Unit
        }
        messagesAdapter = AsyncListDifferDelegationAdapter(
            object : DiffUtil.ItemCallback<ChatBotMessage>() {
                // Both checks use equals, so a message whose fields change is diffed as a removal
                // plus an insertion, not as an in-place change.
                override fun areItemsTheSame(oldItem: ChatBotMessage, newItem: ChatBotMessage): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: ChatBotMessage, newItem: ChatBotMessage): Boolean =
                    oldItem == newItem
            },
            AdapterDelegatesManager(
                createGetImageMessageAdapterDelegate(onImageClick),
                createGetLoadingMessageAdapterDelegate(),
                createSendTextMessageAdapterDelegate(onMessageLongClick),
                createGetTextMessageAdapterDelegate(onMessageLongClick)
            )
        )
        // The manager tries delegates in the order given and the first match wins. A message with
        // a non-empty image therefore renders as an image whatever its type, and the plain text
        // delegate catches whatever the other three decline.
        binding.recyclerViewMessages.adapter = messagesAdapter
        // With no item animator, inserts and removals from each diff appear at once, without
        // animation.
        binding.recyclerViewMessages.itemAnimator = null

        // Tapping an option sends its text exactly as a typed message would be sent.
        val onOptionClick: (String, Int) -> Unit = { item, position ->
            viewModel.onInputSendClick(item)
        }
        optionsInputAdapter = ListDelegationAdapter(
            createOptionInputAdapterDelegate(onOptionClick)
        )
        // Options flow left to right and wrap onto new lines, with each line centered.
        val layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.recyclerViewOptionsInput.adapter = optionsInputAdapter
        binding.recyclerViewOptionsInput.layoutManager = layoutManager

        // Observers are registered before onStart, and both run on every onViewCreated, so a
        // recreated view subscribes again and restarts the view model.
        bindViewModel()
        viewModel.onStart()
    }

    private fun bindViewModel() {
        with(viewModel) {
            // Unlike the other streams this one is not passed through distinctUntilChanged, so
            // emitting the same message twice shows two toasts.
            toastLiveData.observe(viewLifecycleOwner) {
                it ?: return@observe
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }
            // Each boolean stream toggles visibility only when the value actually changes.
            loadingLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                binding.progressBar.isVisible = it
            }
            contentLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                binding.recyclerViewMessages.isVisible = it
            }
            // Loads the bot avatar center-cropped with a crossfade and sets the bot name; a null
            // image is passed straight to Glide.
            chatBotLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                Glide.with(this@ChatBotFragment)
                    .load(it.image)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageViewAvatar)

                binding.textViewName.text = it.name
            }
            messagesLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                it ?: return@observe
                // The diff runs on a background thread. The view model must emit a new list
                // instance, because resubmitting the same reference is ignored.
                // distinctUntilChanged also drops lists equal to the previous one.
                // The scroll runs once the diff is committed on the main thread. It targets the
                // last index of the list just submitted.
                messagesAdapter.setItems(it) {
                    // The view may already be destroyed when this runs
                    _binding?.recyclerViewMessages?.scrollToPosition(it.lastIndex)
                }
            }
            // Each branch sets all the footers it controls, so the result does not depend on the
            // previous input type. Options, disabled and none also hide the keyboard, because no
            // text field is left to type into.
            inputTypeLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                it ?: return@observe
                when (it) {
                    ChatBotViewModel.InputType.OPTIONS -> {
                        binding.viewTextInput.isGone = true
                        binding.recyclerViewOptionsInput.isVisible = true
                        binding.viewNumberInput.isGone = true
                        binding.viewChatDisabled.isGone = true

                        hideKeyboard()
                    }
                    ChatBotViewModel.InputType.TEXT -> {
                        binding.viewTextInput.isVisible = true
                        binding.recyclerViewOptionsInput.isGone = true
                        binding.viewNumberInput.isGone = true
                        binding.viewChatDisabled.isGone = true
                    }
                    ChatBotViewModel.InputType.NUMBER -> {
                        binding.viewTextInput.isGone = true
                        binding.recyclerViewOptionsInput.isGone = true
                        binding.viewNumberInput.isVisible = true
                        binding.viewChatDisabled.isGone = true
                    }
                    ChatBotViewModel.InputType.DISABLED -> {
                        binding.viewTextInput.isGone = true
                        binding.recyclerViewOptionsInput.isGone = true
                        binding.viewNumberInput.isGone = true
                        binding.viewChatDisabled.isVisible = true

                        hideKeyboard()
                    }
                    ChatBotViewModel.InputType.NONE -> {
                        binding.viewTextInput.isGone = true
                        binding.recyclerViewOptionsInput.isGone = true
                        binding.viewNumberInput.isGone = true

                        hideKeyboard()
                    }
                }
            }
            // The list adapter has no diffing, so the whole list is replaced and every option row
            // is rebound.
            optionsInputLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                it ?: return@observe
                optionsInputAdapter.items = it
                optionsInputAdapter.notifyDataSetChanged()
            }
            // setText fires the text watcher, which sends the same string back through
            // onTextInputChange. If the view model echoes it, distinctUntilChanged drops the echo
            // before it reaches this observer again.
            textInputLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                it ?: return@observe
                binding.editTextTextInput.setText(it)
            }
            textInputSendEnabledLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                it ?: return@observe
                binding.imageViewTextInputSend.isEnabled = it
            }
            numberInputLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                it ?: return@observe
                binding.editTextNumberInput.setText(it)
            }
            numberInputSendEnabledLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
                it ?: return@observe
                binding.imageViewNumberInputSend.isEnabled = it
            }
        }
    }

    /**
     * The click listener is set once per view holder and reads item when tapped, so a recycled
     * holder reports the option it currently shows.
     */
    private fun createOptionInputAdapterDelegate(
        onClick: (String, Int) -> Unit
    ): AdapterDelegate<List<String>> {
        return adapterDelegateViewBinding<String, String, ItemChatBotOptionInputBinding>(
            { layoutInflater, parent -> ItemChatBotOptionInputBinding.inflate(layoutInflater, parent, false) }
        ) {
            binding.root.setOnClickListener {
                onClick.invoke(this.item, this.adapterPosition)
            }
            bind {
                binding.textViewValue.text = item
            }
        }
    }

    /**
     * Takes no type check, so the library default accepts any ChatBotMessage. Listed last in the
     * manager, it receives every message the image, loading and own-text delegates decline.
     */
    private fun createGetTextMessageAdapterDelegate(
        onLongClick: (ChatBotMessage, Int) -> Unit
    ): AdapterDelegate<List<ChatBotMessage>> {
        return adapterDelegateViewBinding<ChatBotMessage, ChatBotMessage, ItemChatBotMessageBinding>(
            { layoutInflater, parent -> ItemChatBotMessageBinding.inflate(layoutInflater, parent, false) }
        ) {
            // This setup runs once when a holder is created: a white background with bottomLeft =
            // false, clipped to its outline. Only the text is set in bind.
            val color = ContextCompat.getColor(requireActivity(), R.color.white)
            binding.textViewValue.clipToOutline = true
            binding.textViewValue.setBackgroundRoundedCorners(color, 20f, bottomLeft = false)
            // Returning true consumes the long press. The callback receives the item bound at
            // press time; the shown callbacks ignore the position.
            binding.textViewValue.setOnLongClickListener {
                onLongClick.invoke(this.item, this.adapterPosition)
                true
            }
            bind {
                binding.textViewValue.text = item.text
            }
        }
    }

    /**
     * Takes only messages typed SEND_TEXT that the image delegate has not already claimed, and
     * draws them on the primary green color with bottomRight = false.
     */
    private fun createSendTextMessageAdapterDelegate(
        onLongClick: (ChatBotMessage, Int) -> Unit
    ): AdapterDelegate<List<ChatBotMessage>> {
        return adapterDelegateViewBinding<ChatBotMessage, ChatBotMessage, ItemChatBotOwnMessageBinding>(
            { layoutInflater, parent -> ItemChatBotOwnMessageBinding.inflate(layoutInflater, parent, false) },
            { item, _, _ -> item.messageType == ChatBotMessageType.SEND_TEXT }
        ) {
            val color = ContextCompat.getColor(requireActivity(), R.color.primary_green)
            binding.textViewValue.clipToOutline = true
            binding.textViewValue.setBackgroundRoundedCorners(color, 20f, bottomRight = false)
            binding.textViewValue.setOnLongClickListener {
                onLongClick.invoke(this.item, this.adapterPosition)
                true
            }
            bind {
                binding.textViewValue.text = item.text
            }
        }
    }

    /**
     * Takes any message with a non-null, non-empty image, whatever its messageType. Each bind
     * starts a new Glide load into the same ImageView, and that load supersedes the request left
     * by the holder's previous item.
     */
    private fun createGetImageMessageAdapterDelegate(
        onClick: (ChatBotMessage, Int) -> Unit
    ): AdapterDelegate<List<ChatBotMessage>> {
        return adapterDelegateViewBinding<ChatBotMessage, ChatBotMessage, ItemChatBotImageMessageBinding>(
            { layoutInflater, parent -> ItemChatBotImageMessageBinding.inflate(layoutInflater, parent, false) },
            { item, _, _ -> !item.image.isNullOrEmpty() }
        ) {
            binding.root.setOnClickListener {
                onClick.invoke(this.item, this.adapterPosition)
            }
            bind {
                Glide.with(itemView)
                    .load(item.image)
                    .into(binding.imageView)
            }
        }
    }

    /**
     * Takes LOADING messages and has no bind block. The animated resource is loaded into the root
     * once, when the holder is created, and every loading row looks the same.
     */
    private fun createGetLoadingMessageAdapterDelegate(): AdapterDelegate<List<ChatBotMessage>> {
        return adapterDelegateViewBinding<ChatBotMessage, ChatBotMessage, ItemChatBotLoadingBinding>(
            { layoutInflater, parent -> ItemChatBotLoadingBinding.inflate(layoutInflater, parent, false) },
            { item, _, _ -> item.messageType == ChatBotMessageType.LOADING }
        ) {
            val color = ContextCompat.getColor(requireActivity(), R.color.white)
            binding.root.setBackgroundRoundedCorners(color, 20f, bottomLeft = false)
            Glide.with(this.itemView)
                .load(R.raw.ic_chatbot_loading)
                .into(this.binding.root)
        }
    }

    /**
     * Clearing the binding here means any later access through binding throws. Async work such as
     * the diff commit checks _binding for null instead.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
