// Stand-in for the Play services App Set ID entry point and client (AppSet and AppSetIdClient of
// play-services-appset), which the Play services app answers. The id is the app's own (scope app): a random
// UUID made at the first request and kept in the app's preferences, as it stays until the app's data is cleared.
package com.google.android.gms.appset

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object AppSet {
    @JvmStatic
    fun getClient(context: Context): AppSetIdClient = AppSetIdStandIn(context.applicationContext)
}

private class AppSetIdStandIn(private val context: Context) : AppSetIdClient {
    override fun getAppSetIdInfo(): Task<AppSetIdInfo> = synchronized(AppSet) {
        val preferences = context.getSharedPreferences("com.google.android.gms.appset", Context.MODE_PRIVATE)
        val id = preferences.getString("app_set_id", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("app_set_id", it).apply() }
        Tasks.forResult(AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP))
    }
}
