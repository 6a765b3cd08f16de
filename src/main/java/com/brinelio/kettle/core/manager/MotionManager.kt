package com.brinelio.kettle.core.manager

import android.content.Context
import com.brinelio.kettle.core.model.ConsentType
import com.brinelio.kettle.core.util.SingletonHolder

/**
 * Motion tracking joins activity transitions with location fixes, so it needs both collections.
 */
class MotionManager private constructor(private val context: Context) {

    companion object : SingletonHolder<MotionManager>(::MotionManager)

    fun isActive(): Boolean = ConsentType.MOTION.isEnabled && ConsentType.LOCATION.isEnabled
}
