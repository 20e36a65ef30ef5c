/*
 * Runs a chat-bot screen. It loads the conversation history, asks the server for the current
 * question and shows the input that question calls for. It then posts the user's answer and
 * reloads the history and the next question. Messages live in the injected messages manager as an
 * ordered map keyed by id: each step reads that map, changes it and sets it back, and the init
 * collector turns every set into the message list. The start chain runs fetchStartHistory, then
 * fetchStartQuestion, then fetchMessages; an answer runs sendAnswer, then fetchMessages(true),
 * then fetchQuestion. Each step keeps its own Job and cancels its previous run before launching
 * again.
 */
package ru.zalmevia.motivation.ui.chatbot

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.chatbot.ChatBot
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessageType
import ru.zalmevia.motivation.data.model.chatbot.ChatBotQuestion
import ru.zalmevia.motivation.data.model.chatbot.ChatBotQuestionType
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.chatbot.ChatBotAnswerRequest
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import timber.log.Timber

/**
 * Screen state is exposed as separate LiveData fields for the view to observe. Coroutines write
 * them with postValue, while onStart and the input callbacks assign value directly, which LiveData
 * requires on the main thread.
 */
@HiltViewModel
class ChatBotViewModel @Inject constructor(
    private val application: Application,
    private val dataRepository: DataRepository,
    private val chatBotMessagesManager: ChatBotMessagesManager,
    private val userProfileRepository: UserProfileRepository,
    private val networkErrorHandler: NetworkErrorHandler
) :
    ViewModel() {

    /**
     * NONE is posted while an answer is in flight, after a FINAL or unrecognised question, and
     * after question requests fail.
     */
    enum class InputType {
        NONE,
        TEXT,
        NUMBER,
        OPTIONS,
        DISABLED
    }

    /**
     * Carries one-shot error text: the networkErrorHandler message for an HttpException, or the
     * error_internet string for any other exception.
     */
    val toastLiveData = MutableLiveData<String>()
    /**
     * Loading and content are posted as a pair: true/false while the start history loads,
     * false/true once the start chain ends, and false/false if the start history fails.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val contentLiveData = MutableLiveData<Boolean>()
    val chatBotLiveData = MutableLiveData<ChatBot>()
    val messagesLiveData = MutableLiveData<List<ChatBotMessage>>()
    val inputTypeLiveData = MutableLiveData<InputType>()
    val optionsInputLiveData = MutableLiveData<List<String>>()
    val textInputLiveData = MutableLiveData<String>()
    /**
     * The send flags follow isNotBlank, so an input of only spaces such as "   " keeps sending
     * disabled.
     */
    val textInputSendEnabledLiveData = MutableLiveData<Boolean>()
    val numberInputLiveData = MutableLiveData<String>()
    val numberInputSendEnabledLiveData = MutableLiveData<Boolean>()

    /**
     * The last question received. onSendAnswerError reads it to bring back the matching input;
     * while it is still null, a failed send leaves the input at NONE.
     */
    private var chatBotQuestion: ChatBotQuestion? = null

    /**
     * One job per step, so that each step can cancel its own earlier run without touching the
     * others.
     */
    private var fetchStartHistoryJob: Job? = null
    private var fetchStartQuestionJob: Job? = null
    private var sendAnswerJob: Job? = null
    private var fetchMessagesJob: Job? = null
    private var fetchQuestionJob: Job? = null

    init {
        // Every map set into the manager is shown as the message list, in insertion order.
        chatBotMessagesManager.getObservable()
            .onEach { messagesLiveData.value = it.values.toList() }
            .launchIn(viewModelScope)
    }

    /**
     * Resets every field synchronously before the first request, so the screen starts with an
     * empty list and no input. The manager's own map is only replaced once the history arrives or
     * fails.
     */
    fun onStart() {
        loadingLiveData.value = false
        contentLiveData.value = true
        messagesLiveData.value = emptyList()
        inputTypeLiveData.value = InputType.NONE
        optionsInputLiveData.value = emptyList()
        textInputLiveData.value = ""
        textInputSendEnabledLiveData.value = false
        numberInputLiveData.value = ""
        numberInputSendEnabledLiveData.value = false

        fetchStartHistory()
    }

    fun onTextInputChange(value: String) {
        textInputSendEnabledLiveData.value = value.isNotBlank()
    }

    fun onNumberInputChange(value: String) {
        numberInputSendEnabledLiveData.value = value.isNotBlank()
    }

    fun onInputSendClick(value: String) {
        sendAnswer(value)
    }

    /**
     * Loads the full history for the first screen. On success it posts the bot info, fills the
     * manager and chains fetchStartQuestion. On any failure it empties the list and leaves both
     * loading and content false.
     */
    private fun fetchStartHistory() {
        fetchStartHistoryJob?.cancel()
        fetchStartHistoryJob = viewModelScope.launch {
            loadingLiveData.postValue(true)
            contentLiveData.postValue(false)

            try {
                val response = dataRepository.getChatBotHistory()
                val messages = linkedMapOf<String, ChatBotMessage>()
                // Each message gets a random UUID key, because keys only need to be unique within
                // the map; the LinkedHashMap keeps the server's order. For example, three messages
                // give three distinct keys in the same order.
                response.messages.forEach { messages[UUID.randomUUID().toString()] = it }

                chatBotLiveData.postValue(response.chatBot)
                chatBotMessagesManager.set(messages)
                // This launches a separate job in viewModelScope rather than a child of this one,
                // so cancelling fetchStartHistoryJob does not stop it.
                fetchStartQuestion()
            } catch (e: Exception) {
                val error = networkErrorHandler.handle(e)
                when (e) {
                    is HttpException -> {
                        Timber.e(error)
                        toastLiveData.postValue(error)
                        loadingLiveData.postValue(false)
                        contentLiveData.postValue(false)
                        chatBotMessagesManager.set(linkedMapOf())
                    }
                    else -> {
                        toastLiveData.postValue(application.resources.getString(R.string.error_internet))
                        loadingLiveData.postValue(false)
                        contentLiveData.postValue(false)
                        chatBotMessagesManager.set(linkedMapOf())
                    }
                }
            }
        }
    }

    /**
     * Takes a snapshot of the map before the request so that an HTTP error can set it back. Unlike
     * fetchQuestion, it shows no loading placeholder, has no delay and does not add the question
     * text itself; instead it reloads the history through fetchMessages without chaining another
     * question.
     */
    private fun fetchStartQuestion() {
        fetchStartQuestionJob?.cancel()
        fetchStartQuestionJob = viewModelScope.launch {
            val messages = chatBotMessagesManager.get()
            try {
                val response = dataRepository.getChatBotQuestion()
                // A null response skips the input setup and the history reload, so the input stays
                // at the NONE set by onStart, but loading still ends below.
                response?.let {
                    chatBotQuestion = it

                    val (inputType, options) = when (it.type) {
                        ChatBotQuestionType.FINAL -> InputType.NONE to emptyList<String>()
                        ChatBotQuestionType.OPTIONS -> InputType.OPTIONS to it.options
                        ChatBotQuestionType.NUMBER -> InputType.NUMBER to emptyList<String>()
                        ChatBotQuestionType.TEXT -> InputType.TEXT to emptyList<String>()
                        else -> InputType.NONE to emptyList<String>()
                    }

                    inputTypeLiveData.postValue(inputType)
                    optionsInputLiveData.postValue(options)

                    fetchMessages()
                }
                // The start chain is through: the history takes the loading indicator's place.
                loadingLiveData.postValue(false)
                contentLiveData.postValue(true)
            } catch (e: Exception) {
                // Rethrowing lets a cancelled run stop quietly instead of being handled as a
                // network error that posts a toast.
                if (e is CancellationException) throw e
                when (e) {
                    is HttpException -> {
                        // An HTTP error posts no toast and leaves the input type as it was. It
                        // only clears the options and restores the snapshot.
                        optionsInputLiveData.postValue(emptyList())
                        chatBotMessagesManager.set(messages)
                        loadingLiveData.postValue(false)
                        contentLiveData.postValue(true)
                    }
                    else -> {
                        toastLiveData.postValue(application.resources.getString(R.string.error_internet))
                        inputTypeLiveData.postValue(InputType.NONE)
                        optionsInputLiveData.postValue(emptyList())
                        loadingLiveData.postValue(false)
                        contentLiveData.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * The answer appears at once as a SEND_TEXT message with loading true, under a fresh UUID that
     * serves as both the map key and the message ids. On success that flag is cleared and the
     * history and next question are reloaded; on failure onSendAnswerError undoes the message.
     */
    private fun sendAnswer(value: String) {
        val request = ChatBotAnswerRequest(value)
        val sendingTextMessageId = UUID.randomUUID().toString()
        sendAnswerJob?.cancel()
        sendAnswerJob = viewModelScope.launch {
            // Hiding the input first keeps the user from sending a second answer while this one is
            // in flight.
            inputTypeLiveData.postValue(InputType.NONE)
            optionsInputLiveData.postValue(emptyList())

            val messages = chatBotMessagesManager.get()
            messages[sendingTextMessageId] = ChatBotMessage(
                sendingTextMessageId,
                sendingTextMessageId,
                value,
                null,
                messageType = ChatBotMessageType.SEND_TEXT,
                loading = true
            )
            chatBotMessagesManager.set(messages)

            try {
                dataRepository.sendChatBotAnswer(request)

                // The map is read again rather than reusing the earlier one, because other jobs
                // may have set a new map during the request. The let skips the update when the
                // entry is already gone.
                val messagesAfterSendingText = chatBotMessagesManager.get()
                messagesAfterSendingText[sendingTextMessageId]?.let {
                    messagesAfterSendingText[sendingTextMessageId] = it.copy(
                        loading = false
                    )
                }
                chatBotMessagesManager.set(messagesAfterSendingText)
                // Passing true makes the history reload go on to ask the next question.
                fetchMessages(true)
            } catch (e: Exception) {
                val error = networkErrorHandler.handle(e)
                when (e) {
                    is HttpException -> {
                        toastLiveData.postValue(error)
                        onSendAnswerError(sendingTextMessageId, value)
                    }
                    else -> {
                        toastLiveData.postValue(application.resources.getString(R.string.error_internet))
                        onSendAnswerError(sendingTextMessageId, value)
                    }
                }
            }
        }
    }

    /**
     * Like the other error paths: the temporary message is dropped from the list, and the
     * question's input comes back with the unsent answer in it, so the user can send it again.
     */
    private suspend fun onSendAnswerError(sendingTextMessageId: String, value: String) {
        val messages = chatBotMessagesManager.get()
        messages.remove(sendingTextMessageId)
        chatBotMessagesManager.set(messages)

        val question = chatBotQuestion
        val (inputType, options) = when (question?.type) {
            ChatBotQuestionType.OPTIONS -> InputType.OPTIONS to question.options
            ChatBotQuestionType.NUMBER -> InputType.NUMBER to emptyList<String>()
            ChatBotQuestionType.TEXT -> InputType.TEXT to emptyList<String>()
            else -> InputType.NONE to emptyList<String>()
        }
        inputTypeLiveData.postValue(inputType)
        optionsInputLiveData.postValue(options)
        // Only text and number inputs get the unsent value back; for OPTIONS the buttons are
        // simply shown again.
        when (inputType) {
            InputType.TEXT -> textInputLiveData.postValue(value)
            InputType.NUMBER -> numberInputLiveData.postValue(value)
            else -> Unit
        }
    }

    /**
     * Replaces the whole map with the server history under new UUID keys, so the temporary
     * SEND_TEXT entry is dropped. The start chain passes false because fetchStartQuestion has
     * already set the input; only sendAnswer passes true.
     */
    private fun fetchMessages(fetchQuestionAfter: Boolean = false) {
        fetchMessagesJob?.cancel()
        fetchMessagesJob = viewModelScope.launch {
            try {

                val response = dataRepository.getChatBotHistory()
                val messages = linkedMapOf<String, ChatBotMessage>()
                response.messages.forEach { messages[UUID.randomUUID().toString()] = it }

                chatBotMessagesManager.set(messages)
                if (fetchQuestionAfter) {
                    fetchQuestion()
                }
            } catch (e: Exception) {
                val error = networkErrorHandler.handle(e)
                when (e) {
                    is HttpException -> {
                        toastLiveData.postValue(error)
                    }
                    else -> {
                        toastLiveData.postValue(application.resources.getString(R.string.error_internet))
                    }
                }
                // The answer was taken, so the next question is asked even without the history.
                if (fetchQuestionAfter) {
                    fetchQuestion()
                }
            }
        }
    }

    private fun fetchQuestion() {
        fetchQuestionJob?.cancel()
        fetchQuestionJob = viewModelScope.launch {
            // This snapshot is reused after the request, so the map it sets back is the one read
            // here plus the changes below.
            val messages = chatBotMessagesManager.get()
            // The placeholder's key is the fixed enum name, so repeated calls overwrite a single
            // placeholder, and the same key removes it later.
            messages[ChatBotMessageType.LOADING.name] = ChatBotMessage(
                ChatBotMessageType.LOADING.name,
                ChatBotMessageType.LOADING.name,
                ChatBotMessageType.LOADING.name,
                null,
                messageType = ChatBotMessageType.LOADING
            )
            chatBotMessagesManager.set(messages)

            try {
                val response = dataRepository.getChatBotQuestion()

                response?.let {
                    // The placeholder stays on screen for one more second after the response
                    // before the question replaces it.
                    delay(1000)
                    chatBotQuestion = it

                    val (inputType, options) = when (it.type) {
                        ChatBotQuestionType.FINAL -> {
                            // A FINAL question ends the conversation: the user profile is
                            // refreshed in the background and no input is shown.
                            userProfileRepository.fetchUserProfileInBackground()
                            InputType.NONE to emptyList<String>()
                        }
                        ChatBotQuestionType.OPTIONS -> InputType.OPTIONS to it.options
                        ChatBotQuestionType.NUMBER -> InputType.NUMBER to emptyList<String>()
                        ChatBotQuestionType.TEXT -> InputType.TEXT to emptyList<String>()
                        else -> InputType.NONE to emptyList()
                    }

                    inputTypeLiveData.postValue(inputType)
                    optionsInputLiveData.postValue(options)

                    // A non-blank image makes an image message; a null, empty or whitespace-only
                    // image gives a text message.
                    val type = when {
                        !it.image.isNullOrBlank() -> ChatBotMessageType.GET_IMAGE
                        else -> ChatBotMessageType.GET_TEXT
                    }
                    // The map key is a new UUID, while the second field carries the question's own
                    // id.
                    val id = UUID.randomUUID().toString()
                    messages[id] = ChatBotMessage(
                        id,
                        it.id,
                        it.text,
                        it.image,
                        type
                    )
                    // The question replaces the loading placeholder.
                    messages.remove(ChatBotMessageType.LOADING.name)
                    chatBotMessagesManager.set(messages)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                when (e) {
                    is HttpException -> {
                        // As in fetchStartQuestion, an HTTP error shows no toast; it only hides
                        // the input and removes the placeholder.
                        inputTypeLiveData.postValue(InputType.NONE)
                        optionsInputLiveData.postValue(emptyList())

                        messages.remove(ChatBotMessageType.LOADING.name)
                        chatBotMessagesManager.set(messages)
                    }
                    else -> {
                        toastLiveData.postValue(application.resources.getString(R.string.error_internet))
                        inputTypeLiveData.postValue(InputType.NONE)
                        optionsInputLiveData.postValue(emptyList())

                        messages.remove(ChatBotMessageType.LOADING.name)
                        chatBotMessagesManager.set(messages)
                    }
                }
            }
        }
    }

    /**
     * viewModelScope is cancelled on clear as well; these calls stop each stored job directly.
     */
    override fun onCleared() {
        super.onCleared()
        fetchQuestionJob?.cancel()
        fetchStartHistoryJob?.cancel()
        fetchStartQuestionJob?.cancel()
        fetchMessagesJob?.cancel()
        fetchStartQuestionJob?.cancel()
        sendAnswerJob?.cancel()
    }
}
