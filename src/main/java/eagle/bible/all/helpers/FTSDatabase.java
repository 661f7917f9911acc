/*
 * Worker that makes sure the full-text search table exists in the Bible database named by the
 * "filename" input. It gets the DatabaseHandler for that file and replaces the shared
 * DatabaseExecutor with one on that connection. It succeeds only when checkIfFTSExists finds the
 * table or builds it, and any exception fails the work.
 */
package eagle.bible.all.helpers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class FTSDatabase extends Worker {
    private final Context context;
    public FTSDatabase(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context=context;

    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String fName=getInputData().getString("filename");
            // A handler already open is reused only when it holds the given file; otherwise one is
            // opened for that file. The executor always wraps the handler's database.
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context.getApplicationContext(), fName, false);
            if (!databaseHandler.getSqLiteDatabase().getPath().equals(context.getDatabasePath(fName + ".db").getAbsolutePath())) {
                databaseHandler = DatabaseHandler.getInstance(context.getApplicationContext(), fName, true);
            }
            // recreate true makes later DatabaseExecutor.getInstance callers get an executor on
            // this file's connection.
            DatabaseExecutor databaseExecutor = DatabaseExecutor.getInstance(databaseHandler.getSqLiteDatabase(), true);
            if(null!=databaseExecutor){
                if(databaseExecutor.checkIfFTSExists()){

                    return Result.success();
                }

                return Result.failure();
            }

            return Result.failure();
        }catch (Exception e){

            e.printStackTrace();
            return Result.failure();
        }

    }
}
