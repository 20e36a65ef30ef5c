/*
 * Pattern allows escaped letter ranges, Latin letters, digits, hyphen and space.
 */
package ru.zalmevia.motivation.ui.core

class UsernameInputFilter : RegexInputFilter("[\u0430-\u044f\u0410-\u042fa-zA-Z0-9- ]+")
