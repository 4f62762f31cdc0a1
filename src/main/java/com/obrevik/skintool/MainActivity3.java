/*
 * Second screen in the chain. Like MainActivity2, it loads banner and native ads, and its next
 * button opens MainActivity only from the loadads callback of AdsLoaded.interloaded.
 */
package com.obrevik.skintool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.obrevik.skintool.Ads.AdsLoaded;

public class MainActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        AdsLoaded.loadbanner(MainActivity3.this);
        AdsLoaded.LoadNative(MainActivity3.this);

        Button nextbtn = this.findViewById(R.id.btnnext);
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsLoaded.interloaded(MainActivity3.this, new AdsLoaded.loadedAds() {
                    @Override
                    public void loadads() {
                        // This screen is not finished here, so MainActivity3 stays on the back
                        // stack beneath MainActivity.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }
                });
            }
        });
    }

}
