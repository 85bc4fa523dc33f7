/*
 * Writes SqLookStateBean objects through a native ObjectBox cursor: put hands boxId and mediumId
 * to the store and writes back the id it assigns. The nested Factory creates a cursor for each
 * transaction.
 */
package com.talbenex.edu.sql.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for SqLookStateBean
 */
public final class SqLookStateBeanCursor extends Cursor<SqLookStateBean> {
	private final static SqLookStateBean_.SqLookStateBeanIdGetter ID_GETTER = SqLookStateBean_.__ID_GETTER;

    /**
     * Taken from SqLookStateBean_, so the property id the cursor writes under is the one the model
     * declares.
     */
    private final static int __ID_mediumId = SqLookStateBean_.mediumId.id;


    public SqLookStateBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SqLookStateBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SqLookStateBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as returned by {@link #getId})
     */
    @Override
    public final long put(SqLookStateBean entity) {
		int __id3 = __ID_mediumId;
        long __assignedId = collect004000(cursor, entity.boxId, 3,
                __id3, entity.mediumId,
                0, 0, 0, 0,
                0, 0);
        // Writing the id back means a new object with boxId 0 holds its assigned key after put.
        entity.boxId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SqLookStateBean> {
        @Override
        public Cursor<SqLookStateBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SqLookStateBeanCursor(tx, cursor, boxStore);
        }
    }
}
