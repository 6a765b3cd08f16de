package dalravio.mobile_sdk.internal.utils
