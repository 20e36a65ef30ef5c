/*
 * Declares the method through which Hilt injects dependencies into MusicPlayerFragment instances.
 */
package ru.zalmevia.motivation.ui.musicplayer;

public interface MusicPlayerFragment_GeneratedInjector {
  void injectMusicPlayerFragment(MusicPlayerFragment musicPlayerFragment);
}
