/*
 * Contract for resettable stores; Store implements clear by publishing State.None.
 */
package ru.zalmevia.motivation.data.datasource

interface IStore {

    fun clear()
}
