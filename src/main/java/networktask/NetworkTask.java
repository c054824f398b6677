/*
 * Fetches a JSON news feed with Volley and turns its articles into four parallel string arrays,
 * which it sends back through a ResultReceiver. makeRequestQueue must run before getNewsData,
 * because each request is added to the static queue that it creates. Results arrive
 * asynchronously, either as STATUS_FINISHED with a Bundle keyed by Constants or as STATUS_ERROR
 * with a null Bundle.
 */
package networktask;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.Constants;

public class NetworkTask {

    public static final int STATUS_ERROR = 2;
    public static final int STATUS_FINISHED = 1;

    /**
     * Shared by every call; it stays null until makeRequestQueue runs, and calling
     * makeRequestQueue again replaces it.
     */
    private static RequestQueue mRequestQueue;

    public static void makeRequestQueue(Context context) {
        mRequestQueue = Volley.newRequestQueue(context);
    }

    public static void getNewsData(final Context context, String jsonUrl, final ResultReceiver resultReceiver, final int requestCode) {
        Log.e("NetworkTask", "getnewsData called");

        // The listeners run later, after this method has returned, so the caller learns the
        // outcome only through resultReceiver.
        StringRequest request = new StringRequest(Request.Method.GET, jsonUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a top-level status of ok counts as success, and any other value reports
                    // STATUS_ERROR. A missing status key throws JSONException, which also ends in
                    // STATUS_ERROR.
                    if (jsonObject.getString("status").equals("ok")) {
                        JSONArray articlesArray = jsonObject.getJSONArray("articles");
                        String[] titleArray = new String[articlesArray.length()];
                        String[] descriptionArray = new String[articlesArray.length()];
                        String[] urlArray = new String[articlesArray.length()];
                        String[] imageUrlArray = new String[articlesArray.length()];

                        // Index i fills the same slot in all four arrays, so element i of each
                        // array belongs to the same article. If any one article lacks one of the
                        // four keys, the whole response fails. An empty articles array yields four
                        // empty arrays with STATUS_FINISHED.
                        for (int i = 0; i < titleArray.length; i++) {
                            JSONObject articlesObject = articlesArray.getJSONObject(i);
                            titleArray[i] = articlesObject.getString("title");
                            descriptionArray[i] = articlesObject.getString("description");
                            urlArray[i] = articlesObject.getString("url");
                            imageUrlArray[i] = articlesObject.getString("urlToImage");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constants.REQUEST_CODE, requestCode);
                        bundle.putStringArray(Constants.NEWS_TITLE, titleArray);
                        bundle.putStringArray(Constants.NEWS_DESCRIPTION, descriptionArray);
                        bundle.putStringArray(Constants.NEWS_URL, urlArray);
                        bundle.putStringArray(Constants.IMAGE_URL, imageUrlArray);
                        resultReceiver.send(STATUS_FINISHED, bundle);
                    } else {
                        resultReceiver.send(STATUS_ERROR, null);
                    }
                } catch (JSONException e) {
                    Log.e("JSONEXCEPTION:", e.getMessage());
                    resultReceiver.send(STATUS_ERROR, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                resultReceiver.send(STATUS_ERROR, null);
            }
        });
        mRequestQueue.add(request);
    }
}
