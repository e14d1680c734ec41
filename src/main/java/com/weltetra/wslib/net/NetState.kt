package com.weltetra.wslib.net

/** Load state of the request tagged [action], posted by NetObserver and BaseRepository. */
data class NetState(val action: Int, val state: State) {
    enum class State { Start, Load, End, Error, Last }
}
