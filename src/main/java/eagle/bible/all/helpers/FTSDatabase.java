package eagle.bible.all.helpers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Background job that opens the downloaded database named in the input and makes sure its FTS
 * search table exists and is filled.
 */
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
            // With recreate false, any handler or executor already created is reused and the given
            // filename is ignored.
            DatabaseHandler databaseHandler = DatabaseHandler.getInstance(context.getApplicationContext(), fName, false);
            DatabaseExecutor databaseExecutor = DatabaseExecutor.getInstance(databaseHandler.getSqLiteDatabase(), false);
            if(null!=databaseExecutor){
                // checkIfFTSExists also builds the table when needed, so success means it either
                // already had rows or was just built.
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
