package common

/** The shrinker's name for kotlin.Unit in this package. */
typealias VoidResult = Unit
