/*
 * Checks by reflection that each int field of R's nested classes has top byte 0x7f, that each
 * nested class keeps its fields under one upper 16-bit prefix not shared with another class, and
 * that no id repeats.
 */
package com.welvilio.porkchopper;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> ranges = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Set from the first field of each type.
            Integer range = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " not in 0x7f", id >>> 24 == 0x7f);
                if (range == null) {
                    // For example, 0x7f020005 gives range 0x7f02.
                    range = id >>> 16;
                    // add returns false when another type already claimed this prefix.
                    assertTrue(name + " shares a range", ranges.add(range));
                }
                assertTrue(name + " out of range", id >>> 16 == range);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
