package u2

/** kotlin.Unit under the name the wslib adapters were written with. */
typealias q_2 = Unit
