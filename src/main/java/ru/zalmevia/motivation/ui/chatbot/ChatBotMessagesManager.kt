package ru.zalmevia.motivation.ui.chatbot

import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage

class ChatBotMessagesManager @Inject constructor() {
    /**
     * Replays the latest map, which get() reads back; an older map not yet collected is dropped.
     * LinkedHashMap keeps messages in insertion order.
     */
    private val dataSubject: MutableSharedFlow<LinkedHashMap<String, ChatBotMessage>> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Non-suspending; stores a copy, so later changes to the caller's map are not seen.
     */
    fun set(value: LinkedHashMap<String, ChatBotMessage>): Boolean = dataSubject.tryEmit(LinkedHashMap(value))

    /**
     * A copy of the latest map (empty before the first set) that the caller may change and set back.
     */
    suspend fun get(): LinkedHashMap<String, ChatBotMessage> =
        LinkedHashMap(dataSubject.replayCache.lastOrNull() ?: linkedMapOf())

    fun getObservable(): Flow<LinkedHashMap<String, ChatBotMessage>> = dataSubject
}
