package dalravio.mobile_sdk

/**
 * Activity recognition permission name in the Play services namespace, not android.permission.
 */
private const val PERMISSION_ACTIVITY_RECOGNITION = "com.google.android.gms.permission.ACTIVITY_RECOGNITION"
