// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which needs Google's servers.
// fetch() reads a flat JSON object from the local stand-in server, GET <storefront.server>/remote-config
// (Java system property storefront.server, default http://127.0.0.1:8089); values missing there come
// from the defaults given to setDefaultsAsync (an XML resource <defaultsMap><entry><key/><value/>).
// Tasks complete on the main thread, as the real client's do.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final String SERVER_PROPERTY = "storefront.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8089";
    private static final int FETCH_TIMEOUT_MILLIS = 60_000;

    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Active and fetched values live only in memory, so each process starts with nothing active
     * until fetch and activate succeed; Firebase Remote Config keeps both on disk across restarts.
     */
    private Map<String, String> active = Collections.emptyMap();
    private Map<String, String> fetched;
    /**
     * A value of -1 means no fetch yet in this process, so the first fetch always goes to the
     * server. With an interval of 3600, a second fetch 10 seconds after a successful one returns
     * at once without a request.
     */
    private long lastFetchMillis = -1;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are kept, but nothing in this stub reads them; in Firebase Remote Config they
     * also set the fetch timeout and the interval that fetch() without arguments uses.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Parses the whole XML and swaps in the new defaults before returning, so the task is already
     * complete. An entry without a key is dropped, and an entry without a value maps to the empty
     * string.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = applicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            values.put(key, value == null ? DEFAULT_VALUE_FOR_STRING : value);
                        }
                        key = null;
                        value = null;
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** Values fetched less than minimumFetchIntervalInSeconds ago are served again without a request. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (this) {
            if (lastFetchMillis >= 0
                    && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
                return Tasks.forResult(null);
            }
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                Map<String, String> values = download();
                synchronized (this) {
                    fetched = values;
                    lastFetchMillis = System.currentTimeMillis();
                }
                mainHandler.post(() -> source.setResult(null));
            } catch (Exception e) {
                mainHandler.post(() -> source.setException(e));
            }
        });
        return source.getTask();
    }

    /** Makes the last fetched values active; answers false when there was nothing new to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    /**
     * Values come from a local HTTP endpoint, not Firebase's servers. Every JSON value is turned
     * into its text, so 5 gives "5" and true gives "true".
     */
    private static Map<String, String> download() throws IOException, org.json.JSONException {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/remote-config").openConnection();
        connection.setConnectTimeout(FETCH_TIMEOUT_MILLIS);
        connection.setReadTimeout(FETCH_TIMEOUT_MILLIS);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch failed: HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    // The real client takes its context from FirebaseApp, which a content provider initialises; the
    // app calls getInstance() without one, so the running application is asked for it.
    private static Context applicationContext() throws ReflectiveOperationException {
        Object application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        if (application == null) {
            throw new IllegalStateException("No running application");
        }
        return (Context) application;
    }
}
