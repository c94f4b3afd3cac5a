// Stand-in for xUtils 2 (com.lidroid.xutils.db.sqlite.Selector), written for this project:
// Selector.from(type) names the entity table that DbUtils.findFirst / findAll read (every row, in
// insertion order); the callers use no conditions.
package com.lidroid.xutils.db.sqlite;

public class Selector {

    private final Class<?> entityType;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Class<?> getEntityType() {
        return entityType;
    }
}
