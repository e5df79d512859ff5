/*
 * Writes one record through each of three f objects of types b, d and e, then reads it back
 * through a fresh object of the same type. It checks that c(), the c field and the d field come
 * back equal. Both permissions are granted on the shadow application before any write.
 */
package com.tencent.a.a.a.a;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    @Test
    public void aRecordWrittenThroughEachBackEndReadsBackEqual() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted through Robolectric so that a check for either permission succeeds during the
        // writes.
        Shadows.shadowOf(app).grantPermissions("android.permission.WRITE_SETTINGS",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        c record = new c();
        record.a = "device-1";
        record.c = "mid-42";
        record.d = 1700000000123L;

        f[] written = {new b(app), new d(app), new e(app)};
        // Reading back through separate instances means the values must come from where the writer
        // stored them, not from the writing object.
        f[] reread = {new b(app), new d(app), new e(app)};
        for (int i = 0; i < written.length; i++) {
            written[i].a(record);
            c back = reread[i].e();
            assertEquals(record.c(), back.c());
            assertEquals("mid-42", back.c);
            assertEquals(1700000000123L, back.d);
        }
    }
}
