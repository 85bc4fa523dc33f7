/*
 * Describes SqLookStateBean to ObjectBox: its names, entity id, the boxId and mediumId properties,
 * how to read an object's id and how to create its cursor. The static fields are set in textual
 * order, and the getters hand back those values, which MyObjectBox and SqLookStateBeanCursor read.
 */
package com.talbenex.edu.sql.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox生成的实体属性
 */
public final class SqLookStateBean_ implements EntityInfo<SqLookStateBean> {

    public final static String __DB_NAME = "SqLookStateBean";
    public final static int __ENTITY_ID = 2;
    public final static String __ENTITY_NAME = "SqLookStateBean";
    public final static Class<SqLookStateBean> __ENTITY_CLASS = SqLookStateBean.class;
    public final static CursorFactory<SqLookStateBean> __CURSOR_FACTORY = new SqLookStateBeanCursor.Factory();
    final static SqLookStateBeanIdGetter __ID_GETTER = new SqLookStateBeanIdGetter();

    // Must be initialized before the properties, which refer to it
    public final static SqLookStateBean_ __INSTANCE = new SqLookStateBean_();

    /**
     * Ordinal 0 and id 1, flagged as the id property; the id matches the model built in
     * MyObjectBox.
     */
    public final static Property<SqLookStateBean> boxId =
        new Property<>(__INSTANCE, 0, 1, long.class, "boxId", true, "boxId");

    /**
     * Ordinal 1 and id 2; SqlOperationUtil queries on this property.
     */
    public final static Property<SqLookStateBean> mediumId =
            new Property<>(__INSTANCE, 1, 2, int.class, "mediumId");
    public final static Property<SqLookStateBean>[] __ALL_PROPERTIES;
    public final static Property<SqLookStateBean> __ID_PROPERTY = boxId;

    static {
        // Filled after both properties are initialized, since static fields run in order and an
        // earlier array would hold nulls.
        __ALL_PROPERTIES = new Property[]{
                boxId,
                mediumId
        };
    }

    @Override
    public Class<SqLookStateBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SqLookStateBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SqLookStateBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SqLookStateBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SqLookStateBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "SqLookStateBean";
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public String getEntityName() {
        return "SqLookStateBean";
    }

    static final class SqLookStateBeanIdGetter implements IdGetter<SqLookStateBean> {
        @Override
        public long getId(SqLookStateBean object) {
            // The id is read straight from the public field the cursor writes back into after put.
            return object.boxId;
        }
    }
}
