package com.evvelix.camera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import loopback.ReplacementServer;
import network.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README): `mvn -q test -Dtest=RunApp`. Starts the replacement server on
 * loopback, points the app at it, starts the launcher as a user who granted the permissions,
 * follows each screen the app starts, prints the last one's view tree and writes
 * target/run-app.png. Its name matches no surefire include, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RunApp {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReplacementServer server = new ReplacementServer(new File("src/main/assets/filters"),
                ReplacementServer.DATA, "placeholder-api-key", "placeholder-net-key-000000000000");
        ServerUrls.setBaseUrl(app, server.start(0));
        app.onCreate(); // the app's start again, now that its server setting names the replacement server
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 0; step < 5; step++) {
            Intent next = waitForNextActivity(app);
            if (next == null) break;
            System.out.println("started: " + next.getComponent().getClassName());
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException notBuilt) {
                System.out.println("not in the build yet: " + notBuilt.getMessage());
                break;
            }
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root, "");
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/run-app.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    /** Runs the main looper (the splash's countdown included) until the app starts a screen. */
    private static Intent waitForNextActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(View view, String indent) {
        String id = "";
        try {
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException notAResource) {
            id = " #" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
