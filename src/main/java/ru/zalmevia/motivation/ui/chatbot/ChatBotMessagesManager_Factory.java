/*
 * Creates ChatBotMessagesManager through its no-argument constructor, making a new one on each get
 * call. The factory itself is stateless and shared.
 */
package ru.zalmevia.motivation.ui.chatbot;

import dagger.internal.Factory;

public final class ChatBotMessagesManager_Factory implements Factory<ChatBotMessagesManager> {
  @Override
  public ChatBotMessagesManager get() {
    return newInstance();
  }

  public static ChatBotMessagesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatBotMessagesManager newInstance() {
    return new ChatBotMessagesManager();
  }

  /**
   * Loading the holder creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ChatBotMessagesManager_Factory INSTANCE = new ChatBotMessagesManager_Factory();
  }
}
