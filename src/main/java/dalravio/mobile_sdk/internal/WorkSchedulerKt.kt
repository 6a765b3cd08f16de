/*
 * Turns WorkManager WorkInfo records into JobInfo states and folds several of them into one. Each
 * WorkInfo becomes a JobInfo holding its raw output Data, mapData turns that data into processed
 * ticket ids, and reduceData combines the list pairwise from left to right. Error messages are
 * read under the "errorMessages" key of both output and progress data.
 */
package dalravio.mobile_sdk.internal

import androidx.work.Data
import androidx.work.WorkInfo

private const val CLASS_PREFIX = "dalravio.mobile_sdk.internal.workers."
private const val TAG = "WorkManagerWorkScheduler"

/**
 * Processed ids come from each success's "processedTicketIds" array, with a missing array meaning
 * none, and successes merge their ids by set union.
 */
internal fun List<WorkInfo>.toJobState(): JobInfo<ProcessTicketsJobResult> = map { it.toJobState() }
  .map { jobInfo -> jobInfo.mapData { data -> ProcessTicketsJobResult(data.getStringArray("processedTicketIds").orEmpty().toSet()) } }
  .reduceData { r1, r2 -> ProcessTicketsJobResult(r1.processedTicketIds + r2.processedTicketIds) }

private fun <D> Collection<JobInfo<D>>.reduceData(merger: (D, D) -> D): JobInfo<D> = when {
  // reduce throws on an empty collection, so an empty list yields Unregistered instead.
  isEmpty() -> JobInfo.Unregistered(jobName = "")
  else -> {
    reduce { jobState1, jobState2 -> when(jobState1) {
      is JobInfo.Failed -> {
        // A Failed accumulator stays Failed; later entries append their names and messages only if
        // they have messages.
        if (jobState2.errorMessages.isNotEmpty()) jobState1.copy(
          jobName = jobState1.jobName + "/" + jobState2.jobName,
          errorMessages = jobState1.errorMessages + jobState2.errorMessages)
        else jobState1
      }
      else -> {
        // The result depends on order: Success then Running gives Running, and a following
        // Enqueued keeps Running.
        when(jobState2) {
          is JobInfo.Enqueued -> if (jobState1 is JobInfo.Running) jobState1 else jobState2
          is JobInfo.Failed, is JobInfo.Running -> jobState2
          is JobInfo.Success -> {
            // Two successes merge their data and messages under an empty name; a success that
            // follows any other non-failed state is dropped.
            when(jobState1) {
              is JobInfo.Success -> JobInfo.Success(
                data = merger(jobState1.data, jobState2.data),
                errorMessages = jobState1.errorMessages + jobState2.errorMessages,
                jobName = "",
              )
              else -> jobState1
            }
          }
          is JobInfo.Unregistered -> jobState2
        }
      }
    } }
  }
}

internal fun <D, V> JobInfo<D>.mapData(transform: (D) -> V): JobInfo<V> = when(this) {
  is JobInfo.Enqueued -> JobInfo.Enqueued(jobName)
  is JobInfo.Failed -> JobInfo.Failed(jobName, errorMessages)
  is JobInfo.Running -> JobInfo.Running(jobName)
  is JobInfo.Success -> JobInfo.Success(jobName = jobName, errorMessages = errorMessages, data = transform(data))
  is JobInfo.Unregistered -> JobInfo.Unregistered(jobName)
}

internal fun WorkInfo?.toJobState(): JobInfo<Data> = when {
  this == null -> JobInfo.Unregistered(jobName = "")
  else -> {
    val errorMessages = buildList {
      addData(outputData)
      addData(progress)
    }

    when {
      // Any message in output or progress data marks the job Failed whatever its state, so the
      // list passed for SUCCEEDED is always empty.
      errorMessages.isNotEmpty() -> JobInfo.Failed(getWorkerName(), errorMessages)
      else -> when (state) {
        WorkInfo.State.ENQUEUED -> {
          when {
            // WorkManager re-enqueues work that asks for a retry, so an enqueued item with
            // runAttemptCount 2 reports "Retried 2 times".
            runAttemptCount > 0 -> JobInfo.Failed(getWorkerName(), listOf("Retried $runAttemptCount times"))
            else -> JobInfo.Enqueued(getWorkerName())
          }
        }
        WorkInfo.State.RUNNING -> JobInfo.Running(getWorkerName())
        WorkInfo.State.SUCCEEDED -> JobInfo.Success(data = outputData, errorMessages = errorMessages,
          jobName = getWorkerName()
        )
        WorkInfo.State.FAILED -> JobInfo.Failed(getWorkerName(), listOf("WorkInfo.State = $state"))
        WorkInfo.State.BLOCKED -> JobInfo.Enqueued(getWorkerName())
        WorkInfo.State.CANCELLED -> JobInfo.Failed(getWorkerName(), listOf("WorkInfo.State = $state"))
      }
    }
  }
}

private fun MutableList<String>.addData(data: Data) {
  val dataErrorMessages = data.getStringArray("errorMessages").orEmpty().toList()
  addAll(dataErrorMessages)
  // A single string under the same key is also read, and a blank string is skipped.
  data.getString("errorMessages").orEmpty().takeIf { it.isNotBlank() }?.let(::add)
}

/**
 * Names the job by the first tag with the workers prefix, minus that prefix, or else by all tags
 * joined with commas.
 */
private fun WorkInfo.getWorkerName(): String {
  return tags.firstOrNull { s -> s.startsWith(CLASS_PREFIX) }?.removePrefix(CLASS_PREFIX) ?:
  tags.joinToString(", ")
}
