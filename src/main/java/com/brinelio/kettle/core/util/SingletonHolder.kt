/*
 * Lazily builds one T from a Context-taking creator using double-checked locking, and every
 * accessor goes through getOrCreate.
 */
package com.brinelio.kettle.core.util

import android.content.Context
import com.brinelio.kettle.core.api.KettleApi

open class SingletonHolder<T>(creator: (Context) -> T) {

    private var creator: ((Context) -> T)? = creator
    @Volatile private var created: T? = null

    fun getLazy (): T = getOrCreate(KettleApi.applicationContext)

    fun get(): T = getLazy()

    fun getInstance(): T = getLazy()

    val instance: T
        @JvmName("instanceValue") get() = getLazy()

    fun getOrCreate(context: Context): T = created ?: synchronized(this) {
        // The creator is then cleared, so only the first caller's context is ever used.
        created ?: creator!!(context).apply {
            created = this
            creator = null
        }
    }
}
