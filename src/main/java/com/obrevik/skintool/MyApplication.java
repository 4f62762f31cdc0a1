/*
 * When the process starts, this class starts the Yandex Mobile Ads SDK, sends one Volley GET for a
 * JSON config and initialises OneSignal. The config's ADS object is copied into public static
 * fields that the activities read directly: the Cpa texts and URLs, showCpa, and ad unit
 * identifiers for several networks. The request is asynchronous. Until a successful response is
 * parsed, every String field is null, showCpa is false and end is 0. A failed request sets end to
 * 2 and leaves everything else untouched.
 */
package com.obrevik.skintool;

import android.app.Application;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    public static String inter_type;
    public static String rewarde_type;
    public static String native_type;
    public static String banner_type;
    public static String unity_id;
    /**
     * MainActivity2's home dialog reads the four Cpa fields and AlertDialoge reads the four
     * CpaPopUp fields. MainActivity2 checks showCpa, but AlertDialoge shows its pop-up without
     * checking it.
     */
    public static String CpaImage;
    public static String CpaSousTitle;
    public static String CpaTitle;
    public static String CpaUrl;
    public static boolean showCpa;
    public static String CpaPopUpImage;
    public static String CpaPopUpTitle;
    public static String CpaPopUpSousTitle;
    public static String CpaPopUpUrl;


    public static String INTERSTITIAL_YANDEX;
    public static String BANNER_YANDEX;
    public static String NATIVE_YANDEX;
    public static String YANDEX_REWARDE;

    public static String INTERSTITIAL_ADMOB;
    public static String BANNER_ID_ADMOB;

    public static String NATIVE_ADMOB;
    public static String ADMOB_REWARDE;

    public static String INTERSTITIAL_ADMOB1;
    public static String NATIVE_ADMOB1;
    public static String ADMOB_REWARDE1;

    public static String INTERSTITIAL_ADMOB2;
    public static String NATIVE_ADMOB2;
    public static String ADMOB_REWARDE2;

    public static String INTERSTITIAL_FACEBOOK;
    public static String NATIVE_FACEBOOK;
    public static String BANNER_ID_FACEBOOK;
    public static String FACEBOOK_REWARDE;

    public static String INTERSTITIAL_FACEBOOK1;
    public static String FACEBOOK_REWARDE1;

    public static String INTERSTITIAL_FACEBOOK2;
    public static String FACEBOOK_REWARDE2;

    /**
     * Set to 2 by the request's error listener and otherwise left at its default of 0.
     */
    public static int end;

    public static String APPODEALAPPKEY;

    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";

    public static boolean testmode;

    /**
     * Config location fetched by callAds. Because it is an instance field, each call uses whatever
     * value it holds at that moment.
     */
    public String url = "https://config.example/neonmod/main/data%20skin.json";

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialization is asynchronous and the listener only logs, so the config request is sent
        // without waiting for the SDK.
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
                Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized");
            }
        });

        // This only enqueues the request. Volley delivers the response on the main thread later,
        // so parsing happens after onCreate returns.
        callAds();

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

    }

    public void callAds() {
        // Each call builds a new queue, and Volley.newRequestQueue starts that queue's worker
        // threads, so repeated calls create one queue each.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getJSONObject and getString throw JSONException for a missing key or
                            // a non-convertible value, so parsing stops at the first bad key.
                            // Fields assigned before it keep their new values, the rest keep their
                            // previous ones, and end is not changed.
                            JSONObject adsObject = response.getJSONObject("ADS");
                            //ad types and unity

                            inter_type = adsObject.getString("inter_type");
                            rewarde_type = adsObject.getString("rewarde_type");
                            native_type = adsObject.getString("native_type");
                            banner_type = adsObject.getString("banner_type");
                            unity_id = adsObject.getString("unity_id");

                            //cpa home
                            CpaImage = adsObject.getString("cpa_image");
                            CpaTitle = adsObject.getString("cpa_title");
                            CpaSousTitle = adsObject.getString("cpa_sous_title");
                            CpaUrl = adsObject.getString("cpa_url");
                            // cpa pop up
                            showCpa = adsObject.getBoolean("show_cpa");
                            CpaPopUpImage = adsObject.getString("cpa_popup_image");
                            CpaPopUpTitle = adsObject.getString("cpa_popup_title");
                            // Unlike its neighbours, this key is read in camel case, so the JSON
                            // must spell it exactly CpaPopUpSousTitle.
                            CpaPopUpSousTitle = adsObject.getString("CpaPopUpSousTitle");
                            CpaPopUpUrl = adsObject.getString("cpa_popup_url");
                            //ads yandex

                            INTERSTITIAL_YANDEX = adsObject.getString("interstitial_yandex");
                            NATIVE_YANDEX = adsObject.getString("native_yandex");
                            BANNER_YANDEX = adsObject.getString("banner_yandex");
                            YANDEX_REWARDE = adsObject.getString("rewarde_yandex");
                            //ads admob
                            INTERSTITIAL_ADMOB = adsObject.getString("interstitial_admob");
                            BANNER_ID_ADMOB = adsObject.getString("banner_admob");
                            NATIVE_ADMOB = adsObject.getString("native_admob");
                            ADMOB_REWARDE = adsObject.getString("rewarde_admob");
                            //ads admob1
                            INTERSTITIAL_ADMOB1 = adsObject.getString("interstitial_admob1");
                            NATIVE_ADMOB1 = adsObject.getString("native_admob1");
                            ADMOB_REWARDE1 = adsObject.getString("rewarde_admob1");
                            //ads admob2
                            INTERSTITIAL_ADMOB2 = adsObject.getString("interstitial_admob2");
                            NATIVE_ADMOB2 = adsObject.getString("native_admob2");
                            ADMOB_REWARDE2 = adsObject.getString("rewarde_admob2");
                            //ads facebook
                            INTERSTITIAL_FACEBOOK = adsObject.getString("facebook_interstitial");
                            BANNER_ID_FACEBOOK = adsObject.getString("facebook_banner");
                            NATIVE_FACEBOOK = adsObject.getString("facebook_native");
                            FACEBOOK_REWARDE = adsObject.getString("facebook_rewarde");
                            //ads facebook1
                            INTERSTITIAL_FACEBOOK1 = adsObject.getString("facebook_interstitial1");
                            FACEBOOK_REWARDE1 = adsObject.getString("facebook_rewarde1");
                            //ads facebook2
                            INTERSTITIAL_FACEBOOK2 = adsObject.getString("facebook_interstitial2");
                            FACEBOOK_REWARDE2 = adsObject.getString("facebook_rewarde2");
                            //appodeal
                            APPODEALAPPKEY = adsObject.getString("appodeal_app_key");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only this error path changes end. A response that fails to parse is just printed
                // by printStackTrace.
                end = 2;

            }
        });
        // Adding the request starts it, and no reference to the queue is kept afterwards.
        queue.add(jsonRequest);
    }
}
