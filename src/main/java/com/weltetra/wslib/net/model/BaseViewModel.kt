package com.weltetra.wslib.net.model

/**
 * BViewModel whose repository is a fresh plain BaseRepository without LiveData.
 */
open class BaseViewModel : BViewModel<BaseRepository>()  {

    override fun repository(): BaseRepository {
        return BaseRepository()
    }

}
