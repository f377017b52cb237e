package com.zentetro.superfastvpn.unlimitedproxy;

import android.app.Activity;

import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.NativeStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app against the stub server's sample files and prints each screen it
 * reaches, from the splash on to NativeStartActivity. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        AppRunner.serve(AppRunner.SAMPLES);
        AppRunner.newProcess();
        Activity screen = AppRunner.launch();
        System.out.println(AppRunner.describe(screen));
        while (!(screen instanceof NativeStartActivity)) {
            screen = AppRunner.next();
            System.out.println(AppRunner.describe(screen));
        }
        AppRunner.stopServer();
    }
}
