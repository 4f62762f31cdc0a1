/*
 * Home screen that loads banner and native ads through AdsLoaded and opens MainActivity3 through
 * AdsLoaded.interloaded when its start button is pressed. It also offers a promotion dialog filled
 * from MyApplication's Cpa fields. The dialog appears on each creation while the cpah flag in the
 * cpahome preferences is true and showCpa is set. Only the dialog's action button clears that
 * flag.
 */
package com.obrevik.skintool;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.obrevik.skintool.Ads.AdsLoaded;

public class MainActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        AdsLoaded.loadbanner(MainActivity2.this);
        AdsLoaded.LoadNative(MainActivity2.this);

        Button btn_str = this.findViewById(R.id.btnstr);
        btn_str.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity3 starts only from the loadads callback, so navigation waits until
                // interloaded calls it.
                AdsLoaded.interloaded(MainActivity2.this, new AdsLoaded.loadedAds() {
                    @Override
                    public void loadads() {
                        startActivity(new Intent(getApplicationContext(), MainActivity3.class));
                    }
                });
            }
        });
        SharedPreferences sharedPreferences = MainActivity2.this.getSharedPreferences("cpahome", MODE_PRIVATE);
        // This defaults to true, so on first launch the dialog is allowed without any stored
        // value. showCpa stays false until MyApplication's config response has been parsed, so a
        // launch before that shows nothing.
        boolean homeLoaded = sharedPreferences.getBoolean("cpah", true);

        if (homeLoaded && MyApplication.showCpa) {
            // Load and show CPA
            showCustomDialog();

        }

    }

    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        LottieAnimationView buttonOk = dialogView.findViewById(R.id.buttonOkk);
        ImageView imageView = dialogView.findViewById(R.id.cpaimg);
        Glide.with(this).load(MyApplication.CpaImage).into(imageView);

        TextView tvtitlecpa = dialogView.findViewById(R.id.titlecpa);
        TextView souscpatitle = dialogView.findViewById(R.id.soustitlecpa);
        tvtitlecpa.setText(MyApplication.CpaTitle);
        souscpatitle.setText(MyApplication.CpaSousTitle);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        ImageView close_butn = dialogView.findViewById(R.id.closedialoge);
        close_butn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the action button, closing writes no flag and leaves this activity open,
                // so the dialog returns on the next onCreate.
                alertDialog.dismiss();
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.CpaUrl));
                startActivity(intent);

                SharedPreferences sharedPreferences = MainActivity2.this.getSharedPreferences("cpahome", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Once this is false, the check in onCreate fails on every later creation, so the
                // dialog is not shown again.
                editor.putBoolean("cpah", false);
                editor.apply();
            }
        });
        // Back presses and outside taps are ignored, which leaves the two buttons as the only ways
        // out.
        alertDialog.setCancelable(false);

    }
}
