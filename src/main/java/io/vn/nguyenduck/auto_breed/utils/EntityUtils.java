/*
 * Collects the entities of a client world that match a type, lie within a distance of a point and
 * pass a predicate, grouped in lists by each entity's runtime class.
 */
package io.vn.nguyenduck.auto_breed.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_638;

public class EntityUtils {

    /** One list per species, the entity's own class. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> HashMap<Class<T>, List<T>> getEntityMapByClass(class_638 level,
            Class<T> type, class_243 pos, double distance, Predicate<T> predicate) {
        HashMap<Class<T>, List<T>> map = new HashMap<>();
        for (class_1297 entity : level.method_18112()) {
            // The bound is inclusive, so an entity exactly distance away is kept; the predicate
            // only sees entities that already passed the type and distance checks.
            if (type.isInstance(entity) && entity.method_19538().method_1022(pos) <= distance
                    && predicate.test(type.cast(entity))) {
                // The key is the runtime class, so a class_1452 and a plain class_1429 get
                // separate lists even when type is class_1429.
                map.computeIfAbsent((Class<T>) entity.getClass(), k -> new ArrayList<>()).add(type.cast(entity));
            }
        }
        return map;
    }
}
