/*
 * Lists the skins bundled in the app's assets and sets up the views and folders that SkinAdapter
 * uses to preview and save them; a banner is requested when the screen is created.
 */
package com.obrevik.skintool;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevik.skintool.Ads.AdsLoaded;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Skin list. Every skin in assets/view/ is listed through SkinAdapter, which reads the preview
 * panel and the two save folders from the statics below.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The folder on external storage that the game reads custom.png from.
     */
    public static final String GAME_SKIN_DIR = "games/skins";

    /**
     * These are static, so each new MainActivity overwrites them; SkinAdapter and the tests reach
     * the latest screen's views through them.
     */
    public static LinearLayout laySkin;
    public static ImageView imgViewSkin;
    public static TextView txtViewSkin;
    public static File dirDown;
    public static File dirInstall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Requested right after setContentView, so banner_container already exists.
        AdsLoaded.loadbanner(MainActivity.this);

        laySkin = findViewById(R.id.laySkin);
        imgViewSkin = findViewById(R.id.imgViewSkin);
        txtViewSkin = findViewById(R.id.txtViewSkin);

        dirDown = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dirInstall = new File(Environment.getExternalStorageDirectory(), GAME_SKIN_DIR);
        // The mkdirs results are ignored; on later starts the folders usually exist already.
        dirDown.mkdirs();
        dirInstall.mkdirs();

        List<String> skins;
        try {
            // Names directly under assets/view; if the listing fails, the activity stops with
            // IllegalStateException rather than showing an empty list.
            skins = Arrays.asList(getAssets().list("view"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same list is passed for both of SkinAdapter's list arguments.
        recyclerView.setAdapter(new SkinAdapter(skins, skins, MainActivity.this));
    }
}
