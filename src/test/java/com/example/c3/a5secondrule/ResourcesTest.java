/*
 * Checks two things under Robolectric: that Typefaces.get caches fonts by asset path and gives
 * null for a missing one, and that every field of every nested class of R matches the resource the
 * app ships under that name and type.
 */
package com.example.c3.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void typefacesAreCachedByPathAndMissingOnesAreNull() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(Typefaces.get(context, "fonts/ch.ttf"));
        // assertSame shows that a repeated path returns the same instance, not an equal copy.
        assertSame(Typefaces.get(context, "fonts/ch.ttf"), Typefaces.get(context, "fonts/ch.ttf"));
        assertNull(Typefaces.get(context, "fonts/none.ttf"));
    }

    /** Each id in R.java that the app ships must name that resource, so a pin can't drift. */
    @Test
    public void shippedResourcesHaveTheIdsInR() throws IllegalAccessException {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // getIdentifier gives 0 when no resource of that name and type exists, and such
                // fields are skipped.
                int shipped = resources.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName());
                if (shipped != 0) {
                    // The fields are static, so the int is read with a null receiver.
                    int id = field.getInt(null);
                    assertEquals(field.getName(), shipped, id);
                    assertEquals(field.getName(), resources.getResourceEntryName(id));
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    checked++;
                }
            }
        }
        // The count makes the test fail when nearly every lookup returned 0 and little was
        // actually compared.
        assertTrue(checked > 250);
    }
}
