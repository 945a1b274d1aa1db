/*
 * Holds a lazily computed value cached per snapshot in DerivedRecord entries linked from
 * firstStateRecord. getValue and currentRecord pick the record readable in the current snapshot
 * and hand it to calculateRecord. calculateRecord either keeps a still-valid record, optionally
 * replaying its recorded dependencies to the snapshot's read observer, or reruns the calculation
 * while a ReadRecorder collects the states it reads into a fresh dependency map. The
 * DerivedStateTracking observers get start and done around both paths. A per-thread nesting level
 * tracks how deep derived calculations are nested.
 */
package unnamed;

public final class DerivedStateImpl extends BaseStateRecord implements DerivedStateValue {
    /**
     * Calculation that is rerun whenever the cached record is not valid for the reading snapshot.
     */
    public final ValueCalculation scope;
    /**
     * Optional; when null, every recomputation produces a new record even if the result is
     * unchanged.
     */
    public final EquivalencePolicy policy;
    public DerivedRecord firstStateRecord;

    public DerivedStateImpl(ValueCalculation calculation, EquivalencePolicy policy) {
        this.scope = calculation;
        this.policy = policy;
        // The initial record is stamped with the id of the snapshot current at construction.
        this.firstStateRecord = new DerivedRecord(SnapshotKernel.currentSnapshot().getId());
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord record) {
        this.firstStateRecord = (DerivedRecord) record;
    }

    /**
     * Returns either the given record unchanged or a record holding the new result; forceEval only
     * matters on the valid path, where it replays dependencies instead of recomputing.
     */
    public final DerivedRecord calculateRecord(DerivedRecord record, RuntimeSnapshot snapshot, boolean forceEval, ValueCalculation supplier) {
        ThreadLocalHolder nestingLevel;
        DerivedRecord resultRecord = record;
        boolean outermost = true;
        // Valid for this snapshot: the calculation is not rerun and the same record is returned.
        if (record.isValid(this, snapshot)) {
            if (forceEval) {
                ObserverList observers = DerivedStateTracking.observers();
                Object[] startObservers = observers.content;
                int startCount = observers.size;
                for (int startIndex = 0; startIndex < startCount; startIndex++) {
                    ((DerivedStateObserver) startObservers[startIndex]).start();
                }
                try {
                    DependencyMap dependencies = record.dependencies;
                    nestingLevel = DerivedStateTracking.nestingLevel;
                    IntHolder level = (IntHolder) nestingLevel.get();
                    // The nesting level holder is created lazily per thread and starts at 0.
                    if (level == null) {
                        level = new IntHolder();
                        nestingLevel.set(level);
                    }
                    final int baseLevel = level.value;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // With fewer than two longs of metadata, lastGroup is negative and no slot is
                    // walked.
                    int lastGroup = metadata.length - 2;
                    // Walks the packed metadata eight slots per long and reports every occupied slot
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = metadata[groupIndex];
                            // A group that matches this mask test holds no occupied slot and is
                            // skipped.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup. With groupIndex 3 and lastGroup 3, ~0 >>> 31 is 1,
                                // giving 7; with groupIndex 2, ~(-1) >>> 31 is 0, giving 8.
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of the shifted group describes the current
                                    // slot; below 128 marks an occupied entry whose key and value
                                    // share index groupIndex*8+slot.
                                    if ((group & 0xffL) < 128L) {
                                        int index = (groupIndex << 3) + slot;
                                        Object key = keys[index];
                                        int value = values[index];
                                        TrackedState state = (TrackedState) key;
                                        // Each dependency is reported at the depth recorded for
                                        // it, offset from the caller's level.
                                        level.value = baseLevel + value;
                                        ReadObserver readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(state);
                                        }
                                    }
                                    group >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    level.value = baseLevel;
                } finally {
                    // Done is sent even if a read observer throws, pairing every start call.
                    Object[] doneObservers = observers.content;
                    int doneCount = observers.size;
                    for (int doneIndex = 0; doneIndex < doneCount; doneIndex++) {
                        ((DerivedStateObserver) doneObservers[doneIndex]).done();
                    }
                }
            }
            return record;
        }
        // On the invalid path dependencies are collected afresh, so states no longer read are
        // dropped.
        DependencyMap newDependencies = new DependencyMap();
        nestingLevel = DerivedStateTracking.nestingLevel;
        IntHolder level = (IntHolder) nestingLevel.get();
        if (level == null) {
            level = new IntHolder();
            nestingLevel.set(level);
        }
        final int baseLevel = level.value;
        ObserverList observers = DerivedStateTracking.observers();
        Object[] startObservers = observers.content;
        int startCount = observers.size;
        for (int startIndex = 0; startIndex < startCount; startIndex++) {
            ((DerivedStateObserver) startObservers[startIndex]).start();
        }
        Object result;
        try {
            // The calculation runs one level deeper than the caller, so nested derived reads
            // record a depth relative to it.
            level.value = baseLevel + 1;
            // ReadRecorder gets this state, the level holder and baseLevel, and adds each state
            // read by supplier to newDependencies.
            result = ThemeUtils.observeReads(new ReadRecorder(this, level, newDependencies, baseLevel), supplier);
            level.value = baseLevel;
        } finally {
            Object[] doneObservers = observers.content;
            int doneCount = observers.size;
            for (int doneIndex = 0; doneIndex < doneCount; doneIndex++) {
                ((DerivedStateObserver) doneObservers[doneIndex]).done();
            }
        }
        // Choosing and filling the record happens under the global snapshot lock.
        Object lock = SnapshotKernel.lock;
        synchronized (lock) {
            RuntimeSnapshot current = SnapshotKernel.currentSnapshot();
            Object previousResult = record.result;
            EquivalencePolicy policy;
            // When a previous result exists and the policy deems the new one equivalent, the old
            // record and its result object are kept; only dependencies and hash are refreshed.
            if (previousResult != DerivedRecord.UNSET && (policy = this.policy) != null && policy.equivalent(result, previousResult)) {
                record.dependencies = newDependencies;
                record.resultHash = record.readableHash(this, current);
            } else {
                DerivedRecord first = this.firstStateRecord;
                SnapshotRecord newRecord;
                synchronized (lock) {
                    // Otherwise a record is obtained from the kernel, copied from first and tagged
                    // with the current snapshot id before it takes the new result.
                    newRecord = SnapshotKernel.newOverwritableRecord(first, this);
                    newRecord.assign(first);
                    newRecord.snapshotId = current.getId();
                }
                resultRecord = (DerivedRecord) newRecord;
                resultRecord.dependencies = newDependencies;
                resultRecord.resultHash = resultRecord.readableHash(this, current);
                resultRecord.result = result;
            }
        }
        // With the level restored, a value of 0 means this was the outermost derived calculation
        // on this thread.
        IntHolder level2 = (IntHolder) DerivedStateTracking.nestingLevel.get();
        if (level2 == null || level2.value != 0) {
            outermost = false;
        }
        // Only the outermost calculation notifies the snapshot and stamps the record with the
        // snapshot id and write count; nested calculations skip this.
        if (outermost) {
            SnapshotKernel.currentSnapshot().notifyObjectsInitialized();
            synchronized (lock) {
                RuntimeSnapshot current = SnapshotKernel.currentSnapshot();
                resultRecord.validSnapshotId = current.getId();
                resultRecord.validSnapshotWriteCount = current.getWriteCount();
            }
        }
        return resultRecord;
    }

    @Override
    public final Object getValue() {
        RuntimeSnapshot snapshot;
        // The read of this object itself is reported first, so the current read observer records
        // it.
        ReadObserver readObserver = SnapshotKernel.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        snapshot = SnapshotKernel.currentSnapshot();
        // forceEval true makes a valid cached record replay its dependencies to the read observer.
        return calculateRecord((DerivedRecord) SnapshotKernel.readable(this.firstStateRecord, snapshot), snapshot, true, scope).result;
    }

    /**
     * Same lookup as getValue, but the read is not reported and forceEval is false, so a valid
     * record comes back without replaying dependencies.
     */
    public final DerivedRecord currentRecord() {
        RuntimeSnapshot snapshot = SnapshotKernel.currentSnapshot();
        return calculateRecord((DerivedRecord) SnapshotKernel.readable(this.firstStateRecord, snapshot), snapshot, false, this.scope);
    }

    @Override
    public final String toString() {
        String valueOf;
        DerivedRecord record = (DerivedRecord) SnapshotKernel.current(this.firstStateRecord);
        StringBuilder stringBuilder = new StringBuilder("DerivedState(value=");
        DerivedRecord currentRecord = (DerivedRecord) SnapshotKernel.current(this.firstStateRecord);
        RuntimeSnapshot snapshot = SnapshotKernel.currentSnapshot();
        // Never triggers a calculation; an invalid record prints as not calculated.
        if (currentRecord.isValid(this, snapshot)) {
            valueOf = String.valueOf(currentRecord.result);
        } else {
            valueOf = "<Not calculated>";
        }
        return stringBuilder.append(valueOf).append(")@").append(hashCode()).toString();
    }
}
