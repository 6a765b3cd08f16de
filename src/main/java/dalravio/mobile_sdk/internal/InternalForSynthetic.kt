/*
 * Source-retained marker annotation, so it is absent from compiled classes.
 */
package dalravio.mobile_sdk.internal

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class InternalForSynthetic
