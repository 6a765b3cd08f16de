/*
 * Mutable HTTP result whose defaults describe a failure: ResultStatus.FAIL and code 999 until the
 * fields are set.
 */
package com.brinelio.kettle.core.model

import com.brinelio.kettle.core.network.ResultStatus

data class HttpResponse(
    var content: String? = null,
    var responseStatus: ResultStatus = ResultStatus.FAIL,
    var responseCode: Int = 999,
    var responseMessage: String? = null
)
