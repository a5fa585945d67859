/*
 * Registers five notification channels when the app process starts. onCreate calls
 * createNotificationChannels, which builds each channel with the channel helper and passes it to
 * the system NotificationManager; the public id constants name those channels for any notification
 * posted under them.
 */
package ai.fec.one;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * Application class. Its only job is to register the notification channels on
 * Android 8.0+.
 */
public class FecOneApplication extends Application {

    /**
     * Android keys a channel by its id, so changing one of these strings creates a new channel
     * instead of altering the existing one.
     */
    public static final String CHANNEL_PING = "fec_ping";
    public static final String CHANNEL_REQUESTS = "fec_requests";
    public static final String CHANNEL_CONNECT = "fec_connect";
    public static final String CHANNEL_PROJECTS = "fec_projects";
    public static final String CHANNEL_GENERAL = "fec_general";

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannels();
    }

    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return; // channels are an Android 8.0+ thing
        NotificationManager nm = getSystemService(NotificationManager.class);
        // With no NotificationManager the method returns early and no channel is registered.
        if (nm == null) return;

        // Recreating an existing channel keeps the importance it already has, so editing these
        // levels later does not affect devices where the channel already exists.
        nm.createNotificationChannel(channel(CHANNEL_PING, "Pings",
                "Someone is waiting on you", NotificationManager.IMPORTANCE_HIGH));
        nm.createNotificationChannel(channel(CHANNEL_REQUESTS, "Requests",
                "Requests assigned to you and updates on yours", NotificationManager.IMPORTANCE_DEFAULT));
        nm.createNotificationChannel(channel(CHANNEL_CONNECT, "Connect",
                "Comments, likes and mentions on the company wall", NotificationManager.IMPORTANCE_LOW));
        nm.createNotificationChannel(channel(CHANNEL_PROJECTS, "Projects",
                "Project items assigned to you", NotificationManager.IMPORTANCE_DEFAULT));
        nm.createNotificationChannel(channel(CHANNEL_GENERAL, "General",
                "Everything else from FEC One", NotificationManager.IMPORTANCE_DEFAULT));
    }

    private NotificationChannel channel(String id, String name, String description, int importance) {
        NotificationChannel c = new NotificationChannel(id, name, importance);
        c.setDescription(description);
        c.setShowBadge(true);
        return c;
    }
}
