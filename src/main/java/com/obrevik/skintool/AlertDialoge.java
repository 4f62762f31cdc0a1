/*
 * Shows a remotely configured pop-up as the whole of this activity. It sets no layout of its own;
 * onCreate inflates my_dialog, fills it from MyApplication's CpaPopUp fields and shows it in an
 * AlertDialog. Either button ends the activity. The action button first opens CpaPopUpUrl and then
 * stores false under cpaloadcpa in the loadedcpa preferences.
 */
package com.obrevik.skintool;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

public class AlertDialoge extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCustomDialog();
    }

    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // attachToRoot is false, so the content root only supplies layout params and the view ends
        // up in the dialog rather than the activity.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        LottieAnimationView buttonOk = dialogView.findViewById(R.id.buttonOkk);
        ImageView imageView = dialogView.findViewById(R.id.cpaimg);
        Glide.with(this).load(MyApplication.CpaPopUpImage).into(imageView);

        TextView tvtitlecpa = dialogView.findViewById(R.id.titlecpa);
        TextView souscpatitle = dialogView.findViewById(R.id.soustitlecpa);
        souscpatitle.setText(MyApplication.CpaPopUpSousTitle);
        tvtitlecpa.setText(MyApplication.CpaPopUpTitle);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        ImageView close_butn = dialogView.findViewById(R.id.closedialoge);
        close_butn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Finishing matters because the activity has no content of its own, so dismissing
                // alone would leave a blank screen.
                finish();
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.CpaPopUpUrl));
                startActivity(intent);
                finish();
                // These writes still run after finish(), which only schedules the activity's end.
                SharedPreferences sharedPreferences = AlertDialoge.this.getSharedPreferences("loadedcpa", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("cpaloadcpa", false);
                editor.apply();
            }
        });
        // This is set after show() but still takes effect. Back presses and outside taps do
        // nothing, so only the two buttons can close the dialog.
        alertDialog.setCancelable(false);

    }
}
