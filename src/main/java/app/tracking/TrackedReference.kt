/*
 * Hands out integer handles for objects so that only a number has to cross a Parcel. Each wrapped
 * referent is stored in a process-wide registry under an id from an atomic counter. getReference
 * resolves the id back through that registry. weaken swaps the strong entry for a WeakReference so
 * the referent can be collected.
 */
package app.tracking

import android.os.Parcel
import android.os.Parcelable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Two instances with the same id share one registry entry, so a copy rebuilt from a Parcel
 * resolves to the same referent.
 */
class TrackedReference<ReferenceType : Any> : Parcelable {

    var uniqueId: Int

    /**
     * Ids handed out by the counter start at 0, so -1 marks an instance with no registered
     * referent.
     */
    constructor() : this(-1)

    constructor(uniqueID: Int) {
        uniqueId = uniqueID
    }

    constructor(reference: ReferenceType) : this() {
        check(reference !is TrackedReference<*>) // a tracked reference must not wrap another one
        // The id is taken from a process-wide counter, not from the referent.
        uniqueId = nextId.getAndIncrement()
        registry[uniqueId] = reference
    }

    fun getReference(): ReferenceType? {
        // A weakened entry holds a WeakReference to the referent.
        val entry = registry[uniqueId]
        // Unwraps a weakened entry. The result is null if the id was never registered or its
        // referent has been collected.
        return (if (entry is WeakReference<*>) entry.get() else entry) as ReferenceType?
    }

    /* Convert to a weak reference. */
    fun weaken() {
        val ref = getReference()
        // If the referent is already gone, nothing changes. A second call re-wraps the same
        // referent in a new WeakReference.
        if (ref != null) registry[uniqueId] = WeakReference(ref)
    }

    companion object {
        @JvmField val registry = HashMap<Int, Any?>()
        private val nextId = AtomicInteger(0)
        @JvmField val CREATOR: Parcelable.Creator<TrackedReference<*>> = TrackedReferenceCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TrackedReference<*>) return false
        // Equality and hashCode use only the id, so a freshly unparcelled copy equals the instance
        // that was written.
        return other.uniqueId == this.uniqueId
    }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }

    override fun toString(): String {
        return "TrackedReference(uniqueID=$uniqueId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the id is written, so the receiver can resolve it only against this same in-memory
        // registry.
        out.writeInt(uniqueId)
    }

    class TrackedReferenceCreator : Parcelable.Creator<TrackedReference<*>> {

        override fun createFromParcel(parcel: Parcel): TrackedReference<*> {
            val id = parcel.readInt()
            return TrackedReference<Any>(id)
        }

        override fun newArray(size: Int): Array<TrackedReference<*>?> {
            return arrayOfNulls(size)
        }
    }
}
