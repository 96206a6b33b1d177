package com.zensano.zensano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zensano.zensano.activityorfragment.main.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (not a test: `mvn test -Dtest=AppStart`): the stand-in server, then the launcher screen; follows what the
 * app starts as a new user would (splash → guide → enterprise list), printing each screen and writing a PNG of it to
 * target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen, 1);
        settle(1500);                                   // the splash countdown
        screen = next(screen);
        show(screen, 2);
        ViewPager guide = screen.findViewById(R.id.boot_viewpager);   // the first-run guide: page to its end
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        show(screen, 3);
        withText(screen.getWindow().getDecorView(), "立即体验").performClick();
        screen = next(screen);
        settle(1000);                                   // the enterprise list arrives from the server
        show(screen, 4);
    }

    private static void show(Activity screen, int n) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("screen " + n + ": " + screen.getClass().getSimpleName() + " " + texts(root));
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
