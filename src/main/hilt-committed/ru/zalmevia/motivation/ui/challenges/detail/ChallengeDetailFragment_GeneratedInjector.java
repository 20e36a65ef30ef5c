/*
 * Declares the member-injection method that fills a ChallengeDetailFragment's injected fields.
 */
package ru.zalmevia.motivation.ui.challenges.detail;

public interface ChallengeDetailFragment_GeneratedInjector {
  void injectChallengeDetailFragment(ChallengeDetailFragment challengeDetailFragment);
}
