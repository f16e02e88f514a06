/*
 * Presets the timeouts of OkHttp clients: 15 s to connect, and 30 s each to read and to write.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The builder of the app's HTTP clients. */
public final class OkHttpUtils {
    private OkHttpUtils() {
    }

    public static OkHttpClient.Builder getClientBuilder() {
        // Each call gives a new builder, so one caller's additions stay its own.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }
}
