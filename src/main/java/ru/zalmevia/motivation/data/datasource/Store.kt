/*
 * Keeps a current State in a BehaviorSubject: set and clear push new states, get reads the latest
 * one, and getObservable subscribers get the current state first, then every later change.
 */
package ru.zalmevia.motivation.data.datasource

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class Store : IStore {

    private val subject: BehaviorSubject<State> = BehaviorSubject.createDefault(State.None)

    /**
     * Each subclass adds its own Success type holding the loaded data.
     */
    abstract class State {

        object None : State()

        object Loading : State()

        data class Error(val value: String) : State()
    }

    fun set(value: State) = subject.onNext(value)

    fun get(): State = subject.value ?: State.None

    fun getObservable(): Observable<State> = subject

    override fun clear() = subject.onNext(State.None)
}
