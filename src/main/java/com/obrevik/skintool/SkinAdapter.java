/*
 * Feeds a RecyclerView with skin cards from the static wallLists, putting a native ad slot after
 * every two cards. Each card shows two PNGs of the same name from the app assets, one under view/
 * and one under install/. It wires three buttons through AdsLoaded: view is gated on a rewarded ad
 * and then fills MainActivity's static preview views. Download and install run after an
 * interstitial and save the card's rendered install image to disk. getItemCount, getItemViewType
 * and the index mapping in onBindViewHolder must agree on the one-in-three ad pattern.
 */
package com.obrevik.skintool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevik.skintool.Ads.AdsLoaded;
import com.obrevik.skintool.databinding.LayoutAdBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SkinAdapter extends RecyclerView.Adapter {

    /**
     * Data index of the skin bound most recently. Binding follows scrolling, so it need not be the
     * item the user tapped.
     */
    public static int pos;


    private static final int ITEM_VIEW = 0;
    private static final int AD_VIEW = 1;

    /**
     * One slot in this many is an ad. The divisor 3 in onBindViewHolder and the divisor 2 in
     * getItemCount hard-code the same ratio and must change with it.
     */
    private static final int ITEM_FEED_COUNT = 3;

    /**
     * Static, so every adapter instance and any other reader share one list.
     */
    public static List<String> wallLists;
    public Activity context;

    boolean adShown=false;

    /**
     * wallLists is static, so the second list argument is the one kept, and it replaces the list
     * for every SkinAdapter.
     */
    public SkinAdapter(List<String> walList, List<String> wallLists, Activity context) {
        this.wallLists = walList;
        this.wallLists = wallLists;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == ITEM_VIEW) {
            View view = inflater.inflate(R.layout.list_skin, parent, false);
            return new MainViewHolder(view);
        } else if (viewType == AD_VIEW) {
            // Marks that at least one ad slot has been created.
            adShown = true;
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view,context);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progressbar, parent, false);
            return new ProgressViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int slot) {

        if (holder.getItemViewType() == ITEM_VIEW) {

            // Maps the slot to a skin index by dropping the ads before it. Slot 4 gives 4 - 4/3 =
            // 3, because the ad at slot 2 sits in front of it.
            int position = slot - slot / 3;
            pos=position;
            String skinFile = wallLists.get(position);

            // The thumbnail comes from assets/view/. The full install image from assets/install/
            // goes into wallpaper2, which the download and install buttons later save.
            Picasso.get().load("file:///android_asset/view/"+skinFile).into(((MainViewHolder) holder).wallpaper);

            Picasso.get().load("file:///android_asset/install/"+skinFile).into(((MainViewHolder) holder).wallpaper2);
            ((MainViewHolder) holder).skinview.setText(skinFile.replace(".png", ""));


            ((MainViewHolder) holder).viewSkin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only a synchronous throw from rewardeLoaded reaches the catch, which then
                    // shows the skin without an ad. Failures inside the later callbacks are not
                    // covered.
                    try {
                        AdsLoaded.rewardeLoaded(context,new AdsLoaded.loadedAds() {
                            @Override
                            public void loadads() {
                                MainActivity.laySkin.setVisibility(View.VISIBLE);
                                Picasso.get().load("file:///android_asset/view/"+skinFile).into(MainActivity.imgViewSkin);
                                MainActivity.txtViewSkin.setText(skinFile.replace(".png", ""));
                            }

                        });
                    } catch (Exception e) {
                        MainActivity.laySkin.setVisibility(View.VISIBLE);
                        Picasso.get().load("file:///android_asset/view/"+skinFile).into(MainActivity.imgViewSkin);

                        MainActivity.txtViewSkin.setText(skinFile.replace(".png", ""));

                    }

                }
            });
            ((MainViewHolder) holder).download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsLoaded.interloaded(context, new AdsLoaded.loadedAds() {
                        @Override
                        public void loadads() {
                            // The saved bitmap comes from wallpaper2's drawing cache, so it holds
                            // the pixels the view currently renders at its on-screen size, not the
                            // asset file's bytes.
                            Picasso.get().load("file:///android_asset/install/"+skinFile).into(((MainViewHolder) holder).wallpaper2);
                            ((MainViewHolder) holder).wallpaper2.buildDrawingCache();
                            Bitmap bitmap = ((MainViewHolder) holder).wallpaper2.getDrawingCache();
                            // The file is saved under dirDown with the asset's own name, so
                            // downloading the same skin again overwrites it.
                            File mediaFile = new File(MainActivity.dirDown, skinFile);
                            FileOutputStream outputStream = null;
                            try {
                                outputStream = new FileOutputStream(mediaFile);
                                // PNG is lossless, so Android ignores the quality value 100.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                outputStream.close();
                                // Asks the media scanner to index the new file so it shows up in
                                // galleries. On an I/O error only a stack trace is printed and no
                                // toast appears.
                                scanFile(context, Uri.fromFile(mediaFile));
                                Toast.makeText(context, "Saved successfully " + skinFile.replace(".png", ""), Toast.LENGTH_SHORT).show();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });

            ((MainViewHolder) holder).install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsLoaded.interloaded(context, new AdsLoaded.loadedAds() {
                        @Override
                        public void loadads() {

                            Picasso.get().load("file:///android_asset/install/"+skinFile).into(((MainViewHolder) holder).wallpaper2);
                            ((MainViewHolder) holder).wallpaper2.buildDrawingCache();
                            Bitmap bitmap = ((MainViewHolder) holder).wallpaper2.getDrawingCache();
                            // File treats "/custom.png" as a child of dirInstall, so every install
                            // writes the same file and replaces the skin installed before.
                            File mediaFile = new File(MainActivity.dirInstall, "/custom.png");
                            FileOutputStream outputStream = null;
                            try {
                                outputStream = new FileOutputStream(mediaFile);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                outputStream.close();
                                scanFile(context, Uri.fromFile(mediaFile));
                                Toast.makeText(context, "Saved successfully " + skinFile.replace(".png", ""), Toast.LENGTH_SHORT).show();

                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
            });

        }
        else if (holder.getItemViewType() == AD_VIEW) {

            // Load a native ad for this slot
            ((AdViewHolder) holder).bindAdData();
        }

    }


    /**
     * Sends the media scanner broadcast for one file URI through the given context.
     */
    private static void scanFile(Context context, Uri fileUri) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(fileUri);
        context.sendBroadcast(scanIntent);
    }

    @Override
    public int getItemViewType(int position) {
        // Slots 2, 5, 8 and so on are ads; for example, slot 5 gives (5 + 1) % 3 == 0.
        if ((position + 1) % ITEM_FEED_COUNT == 0) {
            // Every ITEM_FEED_COUNT-th slot is an ad
            return AD_VIEW;
        } else {
            // Otherwise it is a skin item
            return ITEM_VIEW;
        }
    }



    @Override
    public int getItemCount() {

        if(wallLists.size() >0) {
            // Adds one ad slot after every two skins: 5 skins give 5 + 2 = 7 slots, with ads at 2
            // and 5. An empty list gives 0.
            return (wallLists.size()+ (wallLists.size() - 1) / 2);
        } else {
            return wallLists.size();
        }

    }

    /**
     * Holds the layout_ad view binding and the activity that LoadNative needs.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {


        LayoutAdBinding binding;
        Activity activity;

        public AdViewHolder(View itemView, Activity activity) {
            super(itemView);

            binding = LayoutAdBinding.bind(itemView);
            this.activity = activity;
        }

        /**
         * Exceptions from the native ad call are caught and printed, so an ad failure does not
         * break binding of the list.
         */
        private void bindAdData() {

            try{

            AdsLoaded.LoadNative(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Caches the image, label and button views of one list_skin card.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {

        public ImageView wallpaper;
        public ImageView wallpaper2;
        public TextView skinview;
        public Button viewSkin, download, install;

        public MainViewHolder(View itemView) {
            super(itemView);
            wallpaper = itemView.findViewById(R.id.imgwall);
            wallpaper2 = itemView.findViewById(R.id.imgwall2);
            skinview = itemView.findViewById(R.id.txtSkin);
            viewSkin = itemView.findViewById(R.id.bt_skinView);
            download = itemView.findViewById(R.id.bt_download);
            install = itemView.findViewById(R.id.bt_install);

        }

    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so it points at the bar of the most recently created holder.
         */
        private static ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

}
