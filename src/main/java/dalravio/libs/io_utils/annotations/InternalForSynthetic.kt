package dalravio.libs.io_utils.annotations

import kotlin.experimental.ExperimentalObjCRefinement
import kotlin.native.HiddenFromObjC

/**
 *  Internal for synthetic access etc. so that it can be used outside of proper API.
 */
@OptIn(ExperimentalObjCRefinement::class)
@HiddenFromObjC
@Retention(AnnotationRetention.SOURCE)
annotation class InternalForSynthetic
