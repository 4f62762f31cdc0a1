/*
 * Covers the path from MainActivity3 to the skin list, and what each skin row does. Setup loads
 * the config, marks the app connected, starts Picasso's provider, opens MainActivity and keeps the
 * first row's view holder. Each test then clicks one of that row's buttons and checks the preview
 * panel, the saved file, the toast and the media-scan broadcast.
 */
package com.obrevik.skintool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import configserver.ConfigServer;

/** The second screen, the skin list, and viewing, downloading and installing a skin. */
@RunWith(RobolectricTestRunner.class)
public class SkinsTest {
    private ConfigServer server;
    private MainActivity list;
    private RecyclerView.ViewHolder firstSkin;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.loadConfig();
        SplashActivity.connected = true;
        // Android creates the manifest's PicassoProvider at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        list = Robolectric.setupActivity(MainActivity.class);
        // Holder of adapter position 0, shared by every test.
        firstSkin = ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String firstSkinName() {
        // The row's label is the skin name that the save and preview checks compare against.
        return ((TextView) firstSkin.itemView.findViewById(R.id.txtSkin)).getText().toString();
    }

    @Test
    public void secondScreenOpensTheSkinList() {
        MainActivity3 second = Robolectric.setupActivity(MainActivity3.class);
        second.findViewById(R.id.btnnext).performClick();
        // peek leaves the intent in place for getNextStartedActivity below.
        TestSupport.waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsEverySkinWithAnAdSlotAfterEveryTwo() throws Exception {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) types[i] = adapter.getItemViewType(i);
        // Type 1 is an ad slot after every two skins: five skins become seven rows, with slots at
        // positions 2 and 5.
        assertArrayEquals(new int[]{0, 0, 1, 0, 0, 1, 0}, types);
        // SkinAdapter's static wallLists must equal the names under assets/install, in the same
        // order.
        assertEquals(Arrays.asList(list.getAssets().list("install")), SkinAdapter.wallLists);
        // Row labels drop the .png extension of the file name.
        assertEquals(SkinAdapter.wallLists.get(0).replace(".png", ""), firstSkinName());
        ViewGroup nativeAds = list.findViewById(R.id.native_container);
        TestSupport.waitFor(() -> nativeAds.getChildCount() == 1);
    }

    @Test
    public void viewShowsTheSkinInThePreviewPanelAfterTheRewardedAd() {
        firstSkin.itemView.findViewById(R.id.bt_skinView).performClick();
        // The view button asks through a dialog first; the positive button leads to the rewarded
        // ad and then to the preview.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> MainActivity.laySkin.getVisibility() == View.VISIBLE);
        assertEquals(firstSkinName(), MainActivity.txtViewSkin.getText().toString());
    }

    private void assertSaved(int button, File file) throws Exception {
        firstSkin.itemView.findViewById(button).performClick();
        TestSupport.waitFor(file::exists);
        byte[] png = Files.readAllBytes(file.toPath());
        // Bytes 1 to 3 of every PNG file read PNG, so this checks that a real image was written.
        assertEquals("PNG", new String(png, 1, 3));
        assertEquals("Saved successfully " + firstSkinName(), ShadowToast.getTextOfLatestToast());
        // The first broadcast sent must be the media scan for the saved file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
    }

    @Test
    public void downloadSavesThePngUnderItsOwnName() throws Exception {
        assertSaved(R.id.bt_download, new File(MainActivity.dirDown, firstSkinName() + ".png"));
    }

    @Test
    public void installSavesThePngAsCustomPng() throws Exception {
        // Install writes custom.png under dirInstall rather than the skin's own name.
        assertSaved(R.id.bt_install, new File(MainActivity.dirInstall, "custom.png"));
    }
}
