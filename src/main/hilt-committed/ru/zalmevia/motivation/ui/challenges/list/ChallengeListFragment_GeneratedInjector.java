/*
 * Declares the member-injection method that fills a ChallengeListFragment's injected fields.
 */
package ru.zalmevia.motivation.ui.challenges.list;

public interface ChallengeListFragment_GeneratedInjector {
  void injectChallengeListFragment(ChallengeListFragment challengeListFragment);
}
