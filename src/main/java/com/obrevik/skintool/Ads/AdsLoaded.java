/*
 * Routes each ad request to one of several ad network classes, chosen per format by the
 * banner_type, native_type, rewarde_type and inter_type strings in MyApplication, compared without
 * regard to case. Rewarded and interstitial flows cover the ad with a progress dialog the user
 * can't dismiss and wait one second. They then run the caller's loadedAds callback once the
 * network class reports completion. When SplashActivity recorded no connection, the callback runs
 * at once with no ad. Banner and native calls hand off to the network class and return without any
 * callback.
 */
package com.obrevik.skintool.Ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.obrevik.skintool.MyApplication;
import com.obrevik.skintool.R;
import com.obrevik.skintool.SplashActivity;

public class AdsLoaded {

    /**
     * Callback for the action an ad gates. The rewarded and interstitial flows invoke it after the
     * ad, or directly when there is no ad to show.
     */
    public interface loadedAds {
        void loadads();
    }

    /**
     * Nothing happens when banner_type matches none of the five names. The value is read on each
     * call, so changing it switches the network for the next banner.
     */
    public static void loadbanner(Activity activity) {

        if (MyApplication.banner_type.equalsIgnoreCase("admob")) {
            admob_ads.loadBanner(activity);
        } else if (MyApplication.banner_type.equalsIgnoreCase("yandex")) {
            yandex_ads.banner(activity);
        } else if (MyApplication.banner_type.equalsIgnoreCase("appodeal")) {

            appodealads.showbanner(activity);

        } else if (MyApplication.banner_type.equalsIgnoreCase("unity")) {

            UnityAds.loadbanner(activity);

        } else if (MyApplication.banner_type.equalsIgnoreCase("facebook")){
            FaceAds.showBanner(activity);
        }
    }

    /**
     * Same dispatch as loadbanner, but for native ads over four networks. Unity is not a native
     * option here, so an unmatched or unity type loads nothing.
     */
    public static void LoadNative(Activity activity) {
        if (MyApplication.native_type.equalsIgnoreCase("admob")) {
            admob_ads.loadNative(activity);

        } else if (MyApplication.native_type.equalsIgnoreCase("appodeal")) {
            appodealads.loadnative(activity);

        } else if (MyApplication.native_type.equalsIgnoreCase("facebook")) {
            FaceAds.loadFacebookNative(activity);

        } else if (MyApplication.native_type.equalsIgnoreCase("yandex")) {
            yandex_ads.loadnative(activity);
        }

    }

    /**
     * When online, it asks the user first, and only a tap on Yes starts the ad; closing the prompt
     * any other way leaves the listener uncalled. Each branch hands the network a callback that
     * both runs the listener and dismisses the progress dialog.
     */
    public static void rewardeLoaded(Activity activity,loadedAds listener) {

        // connected is set once by SplashActivity at start-up.
        if (!SplashActivity.connected) {
            listener.loadads();
        } else {

            AlertDialog.Builder alert= new AlertDialog.Builder(activity);
            alert.setMessage("To View this skin please watch ad video");
            alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The progress dialog is shown before its layout is set, and it covers the
                    // one-second wait plus the ad load.
                    final ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.progress_dialog);
                    // new Handler() binds to the current thread's looper, here the UI thread
                    // running onClick, so the delayed runnable also runs on the UI thread.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (MyApplication.rewarde_type.equalsIgnoreCase("admob")) {
                                admob_ads.RewardeLoad(activity, new admob_ads.inter() {
                                    @Override
                                    public void onfinished() {
                                        listener.loadads();
                                        progressDialog.dismiss();

                                    }
                                });
                            } else if (MyApplication.rewarde_type.equalsIgnoreCase("facebook")) {
                                FaceAds.fanRewa1(activity, new FaceAds.AdFinished() {
                                    @Override
                                    public void onAdFinished() {

                                        progressDialog.dismiss();
                                        listener.loadads();

                                    }

                                });

                            } else if (MyApplication.rewarde_type.equalsIgnoreCase("appodeal")) {
                                appodealads.loadrewarde(activity, new appodealads.inter() {
                                    @Override
                                    public void onfinished() {
                                        listener.loadads();
                                        progressDialog.dismiss();
                                    }
                                });
                            } else if (MyApplication.rewarde_type.equalsIgnoreCase("yandex")) {
                                yandex_ads.rewarde(activity, new yandex_ads.interr() {
                                    @Override
                                    public void inter() {
                                        listener.loadads();
                                        progressDialog.dismiss();
                                    }
                                });
                            } else if (MyApplication.rewarde_type.equalsIgnoreCase("unity")) {

                                UnityAds.DisplayRewarde(activity, new UnityAds.inter() {
                                    @Override
                                    public void inter() {
                                        listener.loadads();
                                        progressDialog.dismiss();

                                    }
                                });
                            } else {
                                // A rewarde_type matching no network still runs the listener, so
                                // the skin still unlocks.
                                listener.loadads();
                                progressDialog.dismiss();
                            }
                        }
                    }, 1000);

                    // The user can't dismiss the progress dialog. Only the ad callback, or an unknown
                    // rewarde_type, closes it.
                    progressDialog.setCancelable(false);
                }
            });
            alert.show();
        }

    }

    /**
     * Works like rewardeLoaded without the prompt. When online, it shows a non-cancelable "please
     * wait" dialog and waits 1000 ms. It then shows an interstitial from the network named by
     * inter_type, dismisses the dialog and runs the listener.
     */
    public static void interloaded(Activity activity,loadedAds listener) {

        if (!SplashActivity.connected) {
            listener.loadads();
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(activity);

            progressDialog.setMessage("please wait");

            // The Handler is created on the caller's thread, so interloaded must be called from a
            // thread with a looper, such as the UI thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (MyApplication.inter_type.equalsIgnoreCase("admob")) {
                        admob_ads.loadinter(activity, new admob_ads.inter() {
                            @Override
                            public void onfinished() {
                                progressDialog.dismiss();
                                listener.loadads();

                            }
                        });
                    } else if (MyApplication.inter_type.equalsIgnoreCase("facebook")) {
                        FaceAds.showInter(activity, new FaceAds.AdFinished() {
                            @Override
                            public void onAdFinished() {
                                progressDialog.dismiss();
                                listener.loadads();

                            }
                        });
                    } else if (MyApplication.inter_type.equalsIgnoreCase("appodeal")) {
                        appodealads.loadinter(activity, new appodealads.inter() {
                            @Override
                            public void onfinished() {
                                progressDialog.dismiss();
                                listener.loadads();

                            }
                        });
                    } else if (MyApplication.inter_type.equalsIgnoreCase("yandex")){
                        yandex_ads.inter(activity, new yandex_ads.interr() {
                            @Override
                            public void inter() {
                                progressDialog.dismiss();
                                listener.loadads();

                            }
                        });
                    } else if (MyApplication.inter_type.equalsIgnoreCase("unity")) {
                        UnityAds.DisplayInterstitialAd(activity, new UnityAds.inter() {
                            @Override
                            public void inter() {
                                progressDialog.dismiss();
                                listener.loadads();

                            }
                        });

                    } else {
                        // As in rewardeLoaded, an unknown inter_type skips the ad but still runs
                        // the listener.
                        listener.loadads();
                        progressDialog.dismiss();
                    }
                }
            }, 1000);
            progressDialog.setCancelable(false);
            // show() runs before the posted runnable because the runnable waits 1000 ms, so the
            // dialog is already up when a branch dismisses it.
            progressDialog.show();

        }

    }

    /**
     * Puts an ad view into the screen's banner or native container, replacing the one before.
     */
    static void place(Activity activity, int containerId, View ad) {
        ViewGroup container = activity.findViewById(containerId);
        // removeAllViews runs first so the container holds only the new ad. The ad view must not
        // already have another parent, or ViewGroup.addView throws.
        container.removeAllViews();
        container.addView(ad);
    }

}
