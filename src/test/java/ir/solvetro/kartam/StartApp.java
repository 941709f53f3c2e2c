/*
 * Walks the app's launch chain one activity at a time under Robolectric. It drives each activity
 * through setup, lets Compose settle, then reads which activity was started next. The last
 * activity reached is inspected through ComposeProbe for its semantics texts and through a
 * native-graphics render of its decor view.
 */
package ir.solvetro.kartam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, inside Robolectric: opens the launcher activity, follows
 * each activity it starts, then prints the texts of the screen it reaches and saves a screenshot
 * of it to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The loop ends when an activity starts nothing further, leaving activity as the final
        // screen. If the package has no launch intent the loop never runs and activity stays null.
        while (intent != null) {
            // The class is resolved by name from the intent's component, so only explicit intents
            // can be followed.
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("started: " + next.getSimpleName());
            activity = Robolectric.buildActivity(next, intent).setup().get();
            // Settling runs pending main-looper work, so an activity that forwards from a posted
            // callback or from composition has already issued its start.
            ComposeProbe.settle();
            // getNextStartedActivity consumes the recorded start, so each intent is followed once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("screen texts: " + ComposeProbe.texts());
        System.out.println("screen descriptions: " + ComposeProbe.contentDescriptions());
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view's layout under the configured qualifiers: 400 by 800
        // dp at xhdpi (2x) gives an 800 by 1600 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }
}
