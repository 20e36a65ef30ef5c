/*
 * Empty placeholder class that has no fields or methods to call.
 */
package ru.zalmevia.motivation.data.database.entity;

public class PedometerEntryHelper {
}
