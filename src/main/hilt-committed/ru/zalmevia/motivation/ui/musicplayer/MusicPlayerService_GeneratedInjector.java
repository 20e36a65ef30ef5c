/*
 * Declares the method through which Hilt injects dependencies into MusicPlayerService instances.
 */
package ru.zalmevia.motivation.ui.musicplayer;

public interface MusicPlayerService_GeneratedInjector {
  void injectMusicPlayerService(MusicPlayerService musicPlayerService);
}
