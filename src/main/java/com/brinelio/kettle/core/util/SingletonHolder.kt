package com.brinelio.kettle.core.util

import android.content.Context
import com.brinelio.kettle.core.api.KettleApi

open class SingletonHolder<T>(creator: (Context) -> T) {

    private var creator: ((Context) -> T)? = creator
    @Volatile private var instance: T? = null

    /**
     * Uses the application context held by KettleApi.
     */
    fun getLazy (): T = getOrCreate(KettleApi.applicationContext)

    fun getOrCreate(context: Context): T = instance ?: synchronized(this) {
        instance ?: creator!!(context).apply {
            instance = this
            // Dropping the creator after first use releases the lambda and anything it captured.
            creator = null
        }
    }
}
