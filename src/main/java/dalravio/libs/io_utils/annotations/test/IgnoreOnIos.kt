package dalravio.libs.io_utils.annotations.test

import kotlin.experimental.ExperimentalObjCRefinement
import kotlin.native.HiddenFromObjC

/**
 * Annotation to disable on Ios.
 */
@OptIn(ExperimentalObjCRefinement::class)
@HiddenFromObjC
@Retention(AnnotationRetention.SOURCE)
annotation class IgnoreOnIos
