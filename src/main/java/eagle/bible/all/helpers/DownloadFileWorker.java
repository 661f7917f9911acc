/*
 * WorkManager worker that downloads the database named by the "filename" input from the base URL
 * in the app's "DB_URL" manifest meta-data, saving it as filename + ".db" in the app's database
 * directory. While bytes arrive it publishes a percentage under "progress". When the byte count
 * equals the server's content length, it appends the name to the "downloaded" preference and
 * succeeds. A short body fails without data, and a lookup or I/O error fails with its message
 * under "error".
 */
package eagle.bible.all.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import eagle.bible.all.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFileWorker extends Worker {
    private final Context context;
    public DownloadFileWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context=context;

    }

    @NonNull
    @Override
    public Result doWork() {
        String filename=getInputData().getString("filename");
        String fileUrl;
        InputStream inputStream = null;
        File file;
        String dbUrl;
        OutputStream outputStream = null;
        URLConnection urlConnection;
        try {
            dbUrl= context.getApplicationContext().getPackageManager().getApplicationInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_META_DATA).metaData.getString("DB_URL");
            fileUrl=dbUrl+"/"+filename+".db";
             urlConnection = new URL(fileUrl).openConnection();
            // A server that stalls while connecting or during a read fails the work after 30 s.
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            urlConnection.connect();
            // getContentLength gives -1 when the server sends no length. Then the percentages come
            // out negative, progress never equals the length, and the work reports failure.
            long contentLength = urlConnection.getContentLength();
            inputStream = urlConnection.getInputStream();
           file = new File(context.getDatabasePath(filename + ".db").getAbsolutePath());
            // An earlier copy is deleted so createNewFile can create a fresh file. If
            // createNewFile still returns false, the copy loop is skipped and the work fails with
            // "Unknown Error".
            if(file.exists()){
                file.delete();
            }

                if(file.createNewFile()) {
                   outputStream = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    long progress = 0;
                    double percentage;
                    int count;
                    while ((count = inputStream.read(buf)) != -1) {
                        progress = progress + count;
                        // For example, 512000 bytes received of 2048000 gives 25.0.
                        percentage = ((double) progress / (double) contentLength) * 100;
                        //sets progress in percentage
                        setProgressAsync(new Data.Builder().putDouble("progress", percentage).build());
                        outputStream.write(buf, 0, count);
                    }
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    // Only a body whose size matches the announced length counts as complete and
                    // is recorded as downloaded.
                    if (progress == contentLength) {
                        updatePrefs(filename);
                       return Result.success( );
                    } else {
                        return Result.failure();
                    }
                }

        } catch (PackageManager.NameNotFoundException | IOException e) {
            // The streams of a download that broke off are closed before the failure is reported.
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {
            }

            return Result.failure( new Data.Builder().putString("error",e.getMessage()).build());
        }
        return Result.failure(new Data.Builder().putString("error","Unknown Error").build());

        }

    /**
     * Appends the name after a space to the stored string, so an empty value becomes " a" and then
     * " a b" after a second download.
     */
    private void updatePrefs(String filename) {
        String downloadedBible= context.getSharedPreferences("main",Context.MODE_PRIVATE).getString("downloaded","") ;
        SharedPreferences.Editor editor = context.getSharedPreferences("main",Context.MODE_PRIVATE).edit();
        downloadedBible=downloadedBible+ " " +filename;
        editor.remove("downloaded");
        editor.putString("downloaded",downloadedBible);
        editor.apply();
    }

}
