/*
 * Checks that the home screen's speed test button opens IProxySpeedActivity and that this screen
 * ends up showing a positive download speed in Mbps. The app is started against the temporary
 * folder first, so home opens with the config already loaded.
 */
package com.zentetro.superfastvpn.unlimitedproxy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxySpeedActivity;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speed test. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void homeOpensTheSpeedTestWhichShowsTheDownloadSpeed() throws Exception {
        AppRunner.newProcess();
        AppRunner.startApp(folder.getRoot());
        Activity home = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), IProxyActivity.class));

        home.findViewById(R.id.button_speed_test).performClick();
        Activity speed = AppRunner.next();
        assertTrue(speed instanceof IProxySpeedActivity);
        TextView result = speed.findViewById(R.id.text_speed);
        // The speed text fills in only once the measurement ends, so the test waits for the "
        // Mbps" suffix. It then parses the number before it, which must be above zero, and uses
        // the full text as the failure message.
        AppRunner.waitFor(() -> result.getText().toString().endsWith(" Mbps"));
        assertTrue(result.getText().toString(), Double.parseDouble(result.getText().toString().replace(" Mbps", "")) > 0);
    }
}
