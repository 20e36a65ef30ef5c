/*
 * Declares the member-injection method that fills a ChatBotFragment's injected fields.
 */
package ru.zalmevia.motivation.ui.chatbot;

public interface ChatBotFragment_GeneratedInjector {
  void injectChatBotFragment(ChatBotFragment chatBotFragment);
}
