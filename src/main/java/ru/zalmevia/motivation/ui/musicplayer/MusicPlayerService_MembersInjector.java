/*
 * Sets the musicPlayerRepository field of MusicPlayerService from a Dagger Provider. injectMembers
 * takes a value from the provider on each call and passes it to the static setter. That setter can
 * also be called directly with a value already in hand.
 */
package ru.zalmevia.motivation.ui.musicplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.MusicPlayerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicPlayerService_MembersInjector implements MembersInjector<MusicPlayerService> {
  private final Provider<MusicPlayerRepository> musicPlayerRepositoryProvider;

  public MusicPlayerService_MembersInjector(
      Provider<MusicPlayerRepository> musicPlayerRepositoryProvider) {
    this.musicPlayerRepositoryProvider = musicPlayerRepositoryProvider;
  }

  public static MembersInjector<MusicPlayerService> create(
      Provider<MusicPlayerRepository> musicPlayerRepositoryProvider) {
    return new MusicPlayerService_MembersInjector(musicPlayerRepositoryProvider);
  }

  @Override
  public void injectMembers(MusicPlayerService instance) {
    // get runs on each injection, so whether services share one repository depends on how
    // MusicPlayerRepository is scoped.
    injectMusicPlayerRepository(instance, musicPlayerRepositoryProvider.get());
  }

  public static void injectMusicPlayerRepository(MusicPlayerService instance,
      MusicPlayerRepository musicPlayerRepository) {
    // This writes the field directly from another class, so the field must not be private in the
    // service.
    instance.musicPlayerRepository = musicPlayerRepository;
  }
}
