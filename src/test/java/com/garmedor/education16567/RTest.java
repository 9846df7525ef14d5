/*
 * Checks by reflection that R's nested classes hold unique ids sharing top byte 0x7f and a type
 * byte that differs from class to class.
 */
package com.garmedor.education16567;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheAndroidRule() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            // The type byte is bits 16 to 23 of the first field's value; a nested class with no
            // fields throws here.
            int type = c.getFields()[0].getInt(null) >> 16 & 0xff;
            assertTrue(c.getName(), types.add(type));
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >> 16 & 0xff);
                assertTrue(f.getName(), ids.add(id));
            }
        }
        // Each class added a distinct type, so this requires exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
