/*
 * Takes the reply of one Retrofit call that returns a JSON object and passes it on to a
 * ResponseCallback. The constructor can put up a non-cancelable progress dialog at once.
 * onResponse and onFailure take it down first, then sort the outcome by HTTP status or by failure
 * and call the callback, show a toast, or both. The context, callback, flag and original call are
 * kept so that showalert can enqueue a clone of the call with a fresh handler built from the same
 * settings.
 */
package app.ralnolor.customer.api;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ralnolor.customer.R;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseHandler  implements Callback<JsonObject> {

    /**
     * Used for the dialog, the toasts and the connection check; when ShowProgress is true it must
     * be able to host a dialog window.
     */
    Context context;
    ResponseCallback callback;
    /**
     * Kept only for showalert's retry: a Retrofit call runs once, so a retry enqueues a clone of
     * it.
     */
    Call<JsonObject> jsonObjectCall;
    /**
     * Copied into the handler built for a retry, so the retried call shows a progress dialog too.
     */
    boolean showprogress;

    /**
     * Stays null when no progress dialog was asked for, which dismissDialog treats as nothing to
     * do.
     */
    Dialog dialog ;

    /**
     * Leaves every field null; such a handler shows no dialog and skips the callback for 200 and
     * 404 because callback is null.
     */
    public ResponseHandler(){

    }

    /**
     * Shows the dialog before returning, so build the handler on the main thread and before
     * enqueueing; the dialog stays up until onResponse or onFailure dismisses it.
     */
    public ResponseHandler(boolean ShowProgress, Context context, ResponseCallback callback, Call<JsonObject> jsonObjectCall) {
        this.context=context;
        this.callback=callback;
        this.jsonObjectCall=jsonObjectCall;
        this.showprogress=ShowProgress;
        if(ShowProgress) showDialog();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Log.d("responseXXX", "onResponse:  code : "+response.code());
        try {
            // Retrofit leaves body null for non-2xx replies and puts their content in errorBody
            // instead.
            if (response.body()!=null){
                Log.e("responseXXX",  response.body().toString());
            }

            // Dismissing before the switch removes the dialog for every status, including those
            // the switch ignores.
            dismissDialog();
            switch (response.code()){

                // A 200 passes the code and body on; a 200 with no body reaches no one.
                case Responsecode.ok:
                    if(callback != null&&response.body()!=null) {
                        callback.getResponse(response.code(), response.body());
                    }
                    break;
                // Calls the callback with the 404 code and then toasts, but only when both
                // callback and body are present.
                case Responsecode.notfound:
                    if (callback != null && response.body() != null) {
                        Log.e("ContentValues", "onResponse:" + "NotFound " + response.code() + " " + response.body());
                        callback.getResponse(response.code(), response.body());
                        Toast.makeText(context, "Server not responding. Please try again later", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // The error text is read from errorBody and passed to getError with the call;
                // callback isn't checked here, so with no callback the exception goes to the catch
                // below and no toast appears.
                case Responsecode.server_error:
                    String content=convertStreamToString(response.errorBody().byteStream());
                    Log.e("responseXXX error : ",content);
                    callback.getError(call,content);
                    Toast.makeText(context, "Server not responding. Please try again later", Toast.LENGTH_SHORT).show();

                    break;

                // Other codes, including created and unauthorized from Responsecode, are dropped:
                // the dialog closes but neither callback method runs.
                default:
                    break;
            }
        }catch (Exception e){
            // Any exception while handling, including one thrown by the callback, is only logged.
            Log.e("ResponseHandler", "line 113",e );
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        dismissDialog();
        // When RetrofitHelper reports connection type 0, only a toast is shown and the callback is
        // not told at all.
        if(RetrofitHelper.getConnectionType(context)==0) {
                Toast.makeText(context, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
        }else {
            // Otherwise getError gets the throwable's message, which may be null.
            callback.getError(call,t.getMessage());
            Log.e("ContentValues", "onFailure: "+ callback.toString());

            // Messages about lenient JSON parsing or a cancelled job are kept out of the toast;
            // the callback has already received them above.
            if(t.getLocalizedMessage() != null && !t.getLocalizedMessage().contains("JsonReader.setLenient(true)")&&!t.getLocalizedMessage().contains("Job was cancelled"))
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a dialog that back or an outside tap can't close; Retry clones the saved call and
     * enqueues it with a new handler carrying the same progress flag, context and callback, while
     * cancel only closes it.
     */
    private void showalert(String title,String message) {
        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // start call again
                    jsonObjectCall.clone().enqueue(new ResponseHandler(showprogress,context,callback, jsonObjectCall));

                }
            });


            alertDialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDialog.show();
        }catch (Exception e){
            Log.e("TAG", "showalert: ",e );
        }
    }

    private String convertStreamToString(InputStream is) {
        /*
        To convert the InputStream to String we use the BufferedReader.readLine()
        method. We iterate until the BufferedReader return null which means
        there's no more data to read. Each line will appended to a StringBuilder
        and returned as String.
         */
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        // Every line, the last included, is followed by a single '\n', so an input of a, CRLF, b
        // comes back as a, LF, b, LF.
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read error ends the loop, and the lines read before it are still returned.
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading failed.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * A failure while building or showing the dialog is only logged and the request goes on
     * without it; dialog may then refer to a dialog that was never shown.
     */
    public void showDialog() {
        try {
            dialog = new Dialog(context);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background leaves the inflated layout as the only visible
            // part of the dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = LayoutInflater.from(context).inflate(R.layout.dialogue, null);
            dialog.setContentView(view);
            dialog.show();
        }catch (Exception e){
            Log.e("TAG", "showDialog: ",e );
        }


    }
    /**
     * Does nothing when no dialog was created. A dialog whose screen has closed can't be
     * dismissed; that is only logged, so the reply still goes on to the callback.
     */
    public void dismissDialog(){
        try {
            if (dialog!=null) dialog.dismiss();
        } catch (Exception e) {
            Log.e("ResponseHandler", "dismiss", e);
        }
    }
}
