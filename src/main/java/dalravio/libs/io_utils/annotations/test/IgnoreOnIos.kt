package dalravio.libs.io_utils.annotations.test

import kotlin.experimental.ExperimentalObjCRefinement

/**
 * Annotation to disable on Ios.
 */
@OptIn(ExperimentalObjCRefinement::class)
@Retention(AnnotationRetention.SOURCE)
annotation class IgnoreOnIos
