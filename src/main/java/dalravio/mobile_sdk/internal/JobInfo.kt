/*
 * Models the state of one named background job as a closed set of variants. Each variant gives a
 * job name, a description and a list of error messages. Only Success carries a result of type D.
 * toJson flattens any variant into a map with a state label, the description and the job name, and
 * leaves out data, errorMessages and exceptions.
 */
package dalravio.mobile_sdk.internal

sealed class JobInfo<D> {
    /**
     * Defaults to an empty list in the base class. Only Success and Failed override it through
     * their constructors, so Enqueued, Running and Unregistered always report none.
     */
    open val exceptions: List<Exception> = listOf()
    data class Enqueued<D>(override val jobName: String) : JobInfo<D>() {
        override val description: String
            get() {
                return "Waiting for constraints (WIFI/battery/etc.)"
            }
        override val errorMessages: List<String>
            get() {
                return listOf()
            }
    }

    data class Running<D>(override val jobName: String) : JobInfo<D>() {
        override val description: String
            get() {
                return ""
            }
        override val errorMessages: List<String>
            get() {
                return listOf()
            }
    }
    data class Success<D>(
        val data: D,
        override val errorMessages: List<String>,
        override val jobName: String,
        override val exceptions: List<Exception> = listOf()
    ) : JobInfo<D>() {
        override val description: String
            get() {
                // Messages are joined with a blank line between them, so listOf("a", "b") gives
                // "a\n\nb"; Failed builds its description the same way.
                return errorMessages.joinToString("\n\n")
            }
    }
    data class Failed<D>(
        override val jobName: String,
        override val errorMessages: List<String>,
        override val exceptions: List<Exception> = listOf()
    ) : JobInfo<D>() {
        override val description: String
            get() {
                return errorMessages.joinToString("\n\n")
            }
    }


    data class Unregistered<D>(override val jobName: String) : JobInfo<D>() {
        override val description: String
            get() {
                return "Job not registered"
            }
        override val errorMessages: List<String>
            get() {
                return listOf()
            }
    }

    fun toJson(): Map<String, Any> {
        // The when covers the sealed variants with no else branch, so adding a variant breaks
        // compilation here until it gets a state label.
        val state: String = when (this) {
            is Enqueued -> "ENQUEUED"
            is Success -> "SUCCESS"
            is Failed -> "FAILED"
            is Running -> "RUNNING"
            is Unregistered -> "UNREGISTERED"
        }

        return mapOf(
            "state" to state,
            "description" to description,
            "jobName" to jobName
        )
    }

    abstract val description: String
    abstract val errorMessages: List<String>
    abstract val jobName: String
}
