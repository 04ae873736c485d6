/*
 * Starts a local HTTP server that serves a JSON array at /moreapp.json, launches MainActivity
 * under Robolectric, and runs the main looper until appDetails fills or the polling gives up. One
 * test checks the rows, the market link started on a tap, and a cached copy of the body. The other
 * test checks what happens when an entry lacks keys.
 */
package com.belvalix.theme.window.go.locker.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A complete entry with all five keys, used by both tests.
     */
    static final String ONE = "{\"appName\":\"One\",\"packageName\":\"a.one\",\"iconImageName\":\"1.png\",\"price\":\"Free\",\"desc\":\"First\"}";

    @Test
    public void listsServedAppsAndOpensTappedOneInMarket() throws Exception {
        String json = "[" + ONE + ",{\"appName\":\"Two\",\"packageName\":\"b.two\",\"iconImageName\":\"2.png\",\"price\":\"$1\",\"desc\":\"Second\"}]";
        MainActivity activity = start(json);

        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(2, activity.listView.getAdapter().getCount());
        View row = activity.listView.getAdapter().getView(1, null, activity.listView);
        assertEquals("Two", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // The second row's text2 joins price and desc with two spaces.
        assertEquals("$1  Second", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        activity.listView.performItemClick(row, 1, 1);
        assertEquals("market://details?id=b.two", shadowOf(activity).getNextStartedActivity().getDataString());
        // The raw body is expected to be saved unchanged under 999+/moreapp.json on external
        // storage.
        File cache = new File(Environment.getExternalStorageDirectory(), "999+/moreapp.json");
        assertEquals(json, new String(Files.readAllBytes(cache.toPath()), "UTF-8"));
    }

    @Test
    public void entryMissingKeyHidesProgressAndShowsError() throws Exception {
        // The middle entry has only appName, and the test expects exactly one loaded entry, both
        // views hidden and an error toast.
        MainActivity activity = start("[" + ONE + ",{\"appName\":\"Two\"}," + ONE + "]");

        assertEquals(1, activity.appDetails.size());
        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals("The apps could not be loaded.", ShadowToast.getTextOfLatestToast());
    }

    static MainActivity start(String json) throws Exception {
        // Uses the fixed port 8089. A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/moreapp.json", exchange -> {
            byte[] body = json.getBytes("UTF-8");
            // The content length is the UTF-8 byte count, not the string length, so multibyte text
            // is sent in full.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Polls up to 100 times at 50 ms each, about five seconds in total. Each pass idles
            // the main looper so work posted back to the UI thread runs. A load that adds no entry
            // waits the full time.
            for (int i = 0; i < 100 && activity.appDetails.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return activity;
        } finally {
            // Runs even if setup throws, so the port is freed for the next test.
            server.stop(0);
        }
    }
}
