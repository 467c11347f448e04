/*
 * Checks under Robolectric that the app's manifest theme and label match R entries, that each R
 * field resolves to a resource named after its package, nested class and field, that every layout
 * inflates, and that every id exists in some inflated layout; the layouts must be gathered under
 * one parent before the id search.
 */
package com.belnoro.army.cargo.transport.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void appStartsWithEveryResourceThatRNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // For example, R.string.app_name must resolve to "<package>:string/app_name".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(),
                        app.getResources().getResourceName(f.getInt(null)));
            }
        }
        FrameLayout views = new FrameLayout(app);
        for (Field f : R.layout.class.getFields()) {
            // A null root inflates without attaching, so addView can collect every layout under
            // views.
            views.addView(LayoutInflater.from(app).inflate(f.getInt(null), null));
        }
        for (Field f : R.id.class.getFields()) {
            // The field name becomes the failure message, identifying which id no layout contains.
            assertNotNull(f.getName(), views.findViewById(f.getInt(null)));
        }
    }
}
