/*
 * Tracks underpaid and overpaid distance separately, and + adds them field by field.
 * getNetDistance is overpayment minus underpayment, so 5 m over and 8 m under gives -3 m.
 */
package dalravio.ticket_analysis.models

data class DistanceConfusionError (
    val underpayment: Distance = 0f.meters,
    val overpayment: Distance = 0f.meters
) {
    operator fun plus(other: DistanceConfusionError): DistanceConfusionError {
        return DistanceConfusionError(underpayment = underpayment + other.underpayment, overpayment = overpayment + other.overpayment)
    }

    fun getNetDistance(): Distance {
        return overpayment - underpayment
    }
}
