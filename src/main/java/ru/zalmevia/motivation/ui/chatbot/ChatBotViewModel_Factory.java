/*
 * Builds ChatBotViewModel instances for Dagger from five stored providers: Application,
 * DataRepository, ChatBotMessagesManager, UserProfileRepository and NetworkErrorHandler. The
 * constructor only keeps the providers. Each get call then reads one value from every provider and
 * passes the five to the view model's constructor, so one factory can produce many view models.
 * Whether those view models share any dependency is decided by each provider's scope, not by this
 * class.
 */
package ru.zalmevia.motivation.ui.chatbot;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Whether each view model gets its own ChatBotMessagesManager depends on how this provider is
   * scoped.
   */
  private final Provider<ChatBotMessagesManager> chatBotMessagesManagerProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ChatBotViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatBotMessagesManager> chatBotMessagesManagerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chatBotMessagesManagerProvider = chatBotMessagesManagerProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChatBotViewModel get() {
    // The providers are read in the constructor's order on every call, so a new view model is
    // built each time.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), chatBotMessagesManagerProvider.get(), userProfileRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ChatBotViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatBotMessagesManager> chatBotMessagesManagerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ChatBotViewModel_Factory(applicationProvider, dataRepositoryProvider, chatBotMessagesManagerProvider, userProfileRepositoryProvider, networkErrorHandlerProvider);
  }

  public static ChatBotViewModel newInstance(Application application,
      DataRepository dataRepository, ChatBotMessagesManager chatBotMessagesManager,
      UserProfileRepository userProfileRepository, NetworkErrorHandler networkErrorHandler) {
    // Keep this argument order aligned with the view model constructor: application, data
    // repository, messages manager, user profile repository, error handler.
    return new ChatBotViewModel(application, dataRepository, chatBotMessagesManager, userProfileRepository, networkErrorHandler);
  }
}
