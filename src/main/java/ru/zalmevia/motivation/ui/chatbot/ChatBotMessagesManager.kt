package ru.zalmevia.motivation.ui.chatbot

import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.last

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage

class ChatBotMessagesManager @Inject constructor() {
    /**
     * No replay: collectors receive only maps emitted after they start collecting. LinkedHashMap
     * keeps messages in insertion order.
     */
    private val dataSubject: MutableSharedFlow<LinkedHashMap<String, ChatBotMessage>> = MutableSharedFlow()

    /**
     * Non-suspending; returns tryEmit's result, telling the caller whether the map was accepted.
     */
    fun set(value: LinkedHashMap<String, ChatBotMessage>): Boolean = dataSubject.tryEmit(value)

    suspend fun get(): LinkedHashMap<String, ChatBotMessage> = dataSubject.last()

    fun getObservable(): Flow<LinkedHashMap<String, ChatBotMessage>> = dataSubject
}
