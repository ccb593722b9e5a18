/*
 * Builds, on the first getClient call, the single Retrofit instance that the service calls create
 * their APIs from. Its OkHttp client logs full request and response bodies through MessageLogger.
 * Calls are returned as RxJava 2 types, and JSON is read with the app's shared Jackson
 * ObjectMapper.
 */
package app.logging;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/** The store server's Retrofit client; its base URL is the setting R.string.base_url. */
public final class ApiClient {
    private static Retrofit retrofit;

    /**
     * synchronized so that two first callers cannot each build a client. Later calls return the
     * cached instance.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLoggingInterceptor(MessageLogger.INSTANCE).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
            // The base URL is read from the application's resources, so
            // MobikulApplication.instance must be set before the first call.
            retrofit = new Retrofit.Builder()
                    .baseUrl(MobikulApplication.instance.getString(R.string.base_url))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(JacksonConverterFactory.create(BaseActivity.mObjectMapper))
                    .build();
        }
        return retrofit;
    }
}
