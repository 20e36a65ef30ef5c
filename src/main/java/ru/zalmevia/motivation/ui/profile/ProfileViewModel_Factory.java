/*
 * Builds ProfileViewModel instances from five dependency providers. The constructor or create only
 * stores the providers, without resolving them. Each get call then reads every provider once and
 * passes the values to newInstance, which calls the ProfileViewModel constructor. newInstance also
 * lets code that already holds the five dependencies construct the ViewModel without any
 * providers.
 */
package ru.zalmevia.motivation.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.CommerceBannersRepository;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.PromoCodeRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each provider field is kept unresolved, so its dependency is fetched only when get runs, not
   * when the factory is built.
   */
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  private final Provider<CommerceBannersRepository> commerceBannersRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Nothing is checked here: a null provider is accepted and only fails with a
   * NullPointerException when get dereferences it.
   */
  public ProfileViewModel_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<CommerceBannersRepository> commerceBannersRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    this.commerceBannersRepositoryProvider = commerceBannersRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are read left to right in constructor-argument order. Whether repeated get
    // calls share dependency objects depends on each provider's binding, not on this factory.
    return newInstance(userProfileRepositoryProvider.get(), dataRepositoryProvider.get(), promoCodeRepositoryProvider.get(), commerceBannersRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * This is a static equivalent of the constructor, and each call returns a new factory holding
   * the given providers.
   */
  public static ProfileViewModel_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<CommerceBannersRepository> commerceBannersRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ProfileViewModel_Factory(userProfileRepositoryProvider, dataRepositoryProvider, promoCodeRepositoryProvider, commerceBannersRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * This is the direct construction path with no providers involved. The argument order mirrors
   * the ProfileViewModel constructor.
   */
  public static ProfileViewModel newInstance(UserProfileRepository userProfileRepository,
      DataRepository dataRepository, PromoCodeRepository promoCodeRepository,
      CommerceBannersRepository commerceBannersRepository,
      NetworkErrorHandler networkErrorHandler) {
    return new ProfileViewModel(userProfileRepository, dataRepository, promoCodeRepository, commerceBannersRepository, networkErrorHandler);
  }
}
