package host;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: runs MainActivity under Robolectric against the backend replacement (started
 * beforehand, see the README) and prints what the home screen shows. Not a test: Surefire skips it
 * unless it is named with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylce_view);
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        System.out.println("== " + ((TextView) activity.findViewById(R.id.nav_title)).getText() + " ==");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  * " + ((TextView) list.getChildAt(i).findViewById(R.id.text_view)).getText());
        }
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        System.out.print("Menu:");
        for (int i = 0; i < menu.size(); i++) {
            System.out.print(" [" + menu.getItem(i).getTitle() + "]");
        }
        System.out.println();
    }
}
