package ru.zalmevia.motivation.ui.createtask;

/**
 * Declares the method through which the dependency graph fills a CreateTaskFragment's injected
 * members.
 */
public interface CreateTaskFragment_GeneratedInjector {
  void injectCreateTaskFragment(CreateTaskFragment createTaskFragment);
}
