/*
 * Checks under Robolectric that the application object started from the manifest is
 * FecOneApplication, and that starting it leaves exactly five notification channels, each with the
 * expected id, name, description, importance and badge setting. The test reads the live
 * NotificationManager, and a shared helper compares one channel at a time.
 */
package ai.fec.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric starts the app from src/main/AndroidManifest.xml, as a device would, and the app
 * registers its notification channels.
 */
@RunWith(RobolectricTestRunner.class)
public class FecOneApplicationTest {

    @Test
    public void startRegistersTheFiveChannels() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FecOneApplication);

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Counting first catches an extra channel that the per-id checks below would not notice.
        assertEquals(5, nm.getNotificationChannels().size());
        assertChannel(nm, "fec_ping", "Pings", "Someone is waiting on you",
                NotificationManager.IMPORTANCE_HIGH);
        assertChannel(nm, "fec_requests", "Requests", "Requests assigned to you and updates on yours",
                NotificationManager.IMPORTANCE_DEFAULT);
        assertChannel(nm, "fec_connect", "Connect", "Comments, likes and mentions on the company wall",
                NotificationManager.IMPORTANCE_LOW);
        assertChannel(nm, "fec_projects", "Projects", "Project items assigned to you",
                NotificationManager.IMPORTANCE_DEFAULT);
        assertChannel(nm, "fec_general", "General", "Everything else from FEC One",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The id is passed as each assertion's message, so a failure names the channel that differed.
     */
    private static void assertChannel(NotificationManager nm, String id, String name,
            String description, int importance) {
        NotificationChannel c = nm.getNotificationChannel(id);
        assertEquals(id, name, c.getName().toString());
        assertEquals(id, description, c.getDescription());
        assertEquals(id, importance, c.getImportance());
        // Every channel must allow badges, the low-importance Connect channel included.
        assertTrue(id, c.canShowBadge());
    }
}
