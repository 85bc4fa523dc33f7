/*
 * Builds the ObjectBox model for SqLookStateBean as bytes and returns a BoxStoreBuilder made from
 * it, with the entity's metadata from SqLookStateBean_ registered.
 */
package com.talbenex.edu.sql.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(SqLookStateBean_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These repeat the entity id and its last property id set in buildEntitySqLookStateBean,
        // so the two places change together.
        modelBuilder.lastEntityId(2, 8621301392845376714L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntitySqLookStateBean(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntitySqLookStateBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SqLookStateBean");
        // Entity id 2 and property ids 1 and 2 match __ENTITY_ID and the Property ids declared in
        // SqLookStateBean_.
        entityBuilder.id(2, 8621301392845376714L).lastPropertyId(2, 8641463991496028026L);
        entityBuilder.flags(1);
        entityBuilder.property("boxId", 6).id(1, 6127090119360878619L).flags(1);
        entityBuilder.property("mediumId", 5).id(2, 8641463991496028026L).flags(4);
        entityBuilder.entityDone();
    }
}
