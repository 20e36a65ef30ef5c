/*
 * Open base for store payloads, with Empty as the no-data case.
 */
package ru.zalmevia.motivation.data.datasource

abstract class StoreData {

    object Empty : StoreData()
}
