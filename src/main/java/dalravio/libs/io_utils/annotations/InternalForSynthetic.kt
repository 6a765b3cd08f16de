package dalravio.libs.io_utils.annotations

import kotlin.experimental.ExperimentalObjCRefinement

/**
 *  Internal for synthetic access etc. so that it can be used outside of proper API.
 */
@OptIn(ExperimentalObjCRefinement::class)
@Retention(AnnotationRetention.SOURCE)
annotation class InternalForSynthetic
