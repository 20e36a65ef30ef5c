/*
 * Declares the method through which Hilt injects dependencies into MusicPlayerDialogFragment
 * instances.
 */
package ru.zalmevia.motivation.ui.musicplayer;

public interface MusicPlayerDialogFragment_GeneratedInjector {
  void injectMusicPlayerDialogFragment(MusicPlayerDialogFragment musicPlayerDialogFragment);
}
