/*
 * Checks connectivity on a new background thread by requesting a well-known web page, and reports
 * true only on an HTTP 200 reply through the CheckResponse callback. The callback runs on that
 * background thread, so a caller that updates views must switch to the main thread itself. Any
 * IOException, timeouts included, reports false.
 */
package eagle.bible.all.helpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class InternetCheckAsync {
    private final CheckResponse checkResponse;

    public InternetCheckAsync(CheckResponse checkResponse) {
        this.checkResponse = checkResponse;
    }

    public void checkConnection() {
        new Thread(() -> {

            boolean isConnected = checkInternetConnection();
            if (null != checkResponse) {

                checkResponse.isConnected(isConnected);
            }

        }).start();
    }

    private boolean checkInternetConnection() {
        try {
            URL url = new URL("https://www.google.com/");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("User-Agent", "test");
            // The "Connection: close" header tells the server not to keep the socket open for
            // reuse after this one request.
            connection.setRequestProperty("Connection", "close");
            // A network that drops packets fails the check after 10 s instead of hanging.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            return connection.getResponseCode() == 200;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface CheckResponse {
        void isConnected(boolean connected);
    }
}
